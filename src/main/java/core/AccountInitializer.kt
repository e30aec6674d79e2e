/*
 * Resolves the name, type and authority from string resources and adds the account once. It then
 * marks the account syncable, syncing automatically and syncing every hour for that authority. Any
 * failure is caught and logged, so init never throws to its caller.
 */
package core

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import app.common.Logger

/**
 * Adds the app's own account and lets the system sync it periodically (the keep-alive account of
 * res/xml/account_authenticator.xml and sync_adapter.xml). Without the authenticator service
 * the system refuses the account; that is only logged.
 */
object AccountInitializer {

    /**
     * One hour: 60 × 60 = 3600 seconds.
     */
    private const val SYNC_PERIOD_SECONDS = 60 * 60L

    fun init(context: Context, @StringRes appName: Int, @StringRes accountType: Int, @StringRes accountAuthority: Int) {
        try {
            val type = context.getString(accountType)
            val authority = context.getString(accountAuthority)
            val account = Account(context.getString(appName), type)
            val manager = AccountManager.get(context)
            // Adds the account only when none of that type exists, so repeated calls add no
            // duplicates.
            if (manager.getAccountsByType(type).isEmpty()) {
                manager.addAccountExplicitly(account, null, Bundle())
            }
            ContentResolver.setIsSyncable(account, authority, 1)
            ContentResolver.setSyncAutomatically(account, authority, true)
            // A periodic sync with the same account, authority and extras is updated in place
            // rather than added a second time.
            ContentResolver.addPeriodicSync(account, authority, Bundle(), SYNC_PERIOD_SECONDS)
        } catch (e: Throwable) {
            Logger.error("init keep-alive account error?", e)
        }
    }
}
