package app.config

/**
 * Build-time ad switches.
 */
object AdConfig {
    /** Native ads are placed on the screens that have a slot for one. */
    const val IS_SHOW_ADN = true

    /**
     * The app-open ad manager is created and shown on return to the foreground. Off: this version
     * loads no app-open ad (AdGate.maybeNeedLoadADK does nothing).
     */
    const val IS_INIT_OPEN_AD = false
}
