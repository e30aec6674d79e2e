/*
 * Shows live battery details (level, temperature, voltage, technology, health and estimated
 * capacity) on one screen, and sends the user on to CleanDonePage when they leave it. Two paths
 * feed the views. A receiver for ACTION_BATTERY_CHANGED fills temperature, voltage, technology and
 * health. updatePageInfo polls BatteryManager for level and capacity, then reschedules itself
 * every 5 seconds through RefreshHandler and RefreshRunnable. binding must be set by initView
 * before either path writes to it. The poll loop is stopped in onPause and restarted in onResume,
 * and the receiver registered in initData is unregistered in onDestroy.
 */
package app.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.ui.BaseActivity
import app.databinding.BatteryInfoBinding
import app.util.AdGate
import app.util.BatteryUtils
import app.util.EventLogger
import app.util.ViewAnimUtils
import i.e.v.x.a.R
import app.common.Logger
import app.common.PrefsUtils
import app.config.AdConfig
import app.callback.ActivityCallback
import java.lang.ref.SoftReference
import unnamed.showAd

class BatteryInfoActivity : BaseActivity(), ActivityCallback {

    /**
     * Animator passed in through notifyAnimFlash; it stays null until then and is handed as is to
     * ViewAnimUtils on pause and resume.
     */
    private var animFlash: ObjectAnimator?=null

    /**
     * handler and runnable are both null while refreshing is stopped; startRefresh creates them
     * lazily and stopRefresh clears them.
     */
    private var handler: RefreshHandler?=null

    private var runnable: RefreshRunnable?=null

    private lateinit var binding: BatteryInfoBinding

    /**
     * Last capacity read by updatePageInfo, shared with updateLevel as the animation target.
     */
    private var level = 0

    class RefreshHandler(looper: Looper) : Handler(looper){

    }

    /**
     * Holds the activity only through a SoftReference, so a queued callback does not keep the
     * activity reachable; once the reference is cleared, run does nothing.
     */
    class RefreshRunnable : Runnable {
        override fun run() {
            if (sr == null) {
                return
            }
            val activity = sr?.get() ?: return
            activity.updatePageInfo(false)
        }

        /**
         * Must be called before the runnable is posted, otherwise run finds no reference and
         * returns.
         */
        fun use(activity: BatteryInfoActivity) {
            sr = SoftReference(activity)
        }

        private var sr: SoftReference<BatteryInfoActivity>? = null
    }

    /**
     * Back is consumed (returns true) and routed to the same exit as the back button; every other
     * key goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var result = true
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            jumpAnimPage(true)
        } else {
            result = super.onKeyDown(keyCode, event)
        }
        return result
    }

    /**
     * Opens CleanDonePage, finishes this activity so it is not kept on the back stack, then logs
     * the event.
     */
    private fun jumpAnimPage(isFromBackEvent : Boolean = false) {
        val intent = Intent(this@BatteryInfoActivity, CleanDonePage::class.java)
        intent.putExtra("form", "page_battery_info_anim")
        intent.putExtra("extra_from_back_event", isFromBackEvent)
        startActivity(intent)
        finish()
        EventLogger.logEvent(150061)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null) return
        val id = v.id
        // The two ids are checked independently; only the back view passes true as the back-event
        // flag.
        if (id == R.id.mBidBackLl) {
            jumpAnimPage(true)
        }
        if (id == R.id.mBidBottomBt) {
            jumpAnimPage()
        }
    }


    override fun defaultInitStatusBar() {
        makeStatusBarTransDark()
    }

    override fun initADLocation(): String {
        return "FunctionAd"
    }

    /**
     * An ad is requested only when both flags allow it and the container is still empty, and the
     * container is shown then; in every other case the container is hidden.
     */
    override fun initAD() {
        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()){
            if (binding.mBidADContainerFl.childCount == 0) {
                showAd(this, binding.mBidADContainerFl, 5)
                binding.mBidADContainerFl.visibility = View.VISIBLE
                return
            }
        }
        binding.mBidADContainerFl.visibility = View.GONE
    }


    override fun initNavigationBarColor(): Int {
        return R.color.bg_gray_content
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bcuattery_icunfo_dcuo)
        binding.actionButton.setOnClickListener(this)
        binding.mBidBackLl.setOnClickListener(this)
        ViewAnimUtils.setAnimFlash(binding.flashImage, binding.actionButton, this)
    }

    override fun initData() {
        val batteryIntentFilter = IntentFilter()
        batteryIntentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver also gets the current
        // battery state right after registering.
        registerReceiver(batteryReceiver, batteryIntentFilter)
        updatePageInfo(true)
        PrefsUtils.saveBoolean("isBattery", true)
    }

    private val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                return
            }
            if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                // Temperature and voltage sit in separate try blocks so a failure in one still
                // lets the other and the remaining fields update.
                try {
                    var temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
                    binding.temperatureText.text = BatteryUtils.getTemperature(temperature).toString()
                } catch (throwable: Exception) {
                    Logger.logError("update battery info error?", throwable)
                }
                try {
                    var voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)
                    binding.voltageText.text = BatteryUtils.getVoltage(voltage).toString()
                } catch (exception: java.lang.Exception) {
                    Logger.logError("update battery info error??", exception)
                }
                val technology: String? = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
                // The extra can be absent, in which case the text is set to null.
                binding.technologyText.text = technology
                val health: Int = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)
                // Any value not listed, including the -1 default for a missing extra, leaves the
                // previous health text in place.
                when(health) {
                    1 -> {
                        binding.healthText.text = "Unknown"
                    }
                    2 -> {
                        binding.healthText.text = "Good"
                    }
                    3 -> {
                        binding.healthText.text = "Over Heat"
                    }
                    4 -> {
                        binding.healthText.text = "No Power"
                    }
                    5 -> {
                        binding.healthText.text = "Over voltage"
                    }
                    7 -> {
                        binding.healthText.text = "Cold"
                    }
                }
            }
        }
    }
    /**
     * Each call posts one delayed run; since run calls updatePageInfo, which calls back here, this
     * forms a repeating 5-second loop.
     */
    private fun startRefresh() {
        if (handler == null) {
            handler = RefreshHandler(getMainLooper())
        }
        if (runnable == null) {
            runnable = RefreshRunnable()
        }
        runnable!!.use(this)
        if (handler != null) {
            handler!!.postDelayed(runnable!!, 5000L) //every 5s
        }
    }

    /**
     * Removing the pending callback and dropping both objects ends the loop, because nothing else
     * reposts.
     */
    private fun stopRefresh() {
        if (handler != null && runnable != null) {
            handler!!.removeCallbacks(runnable!!)
        }
        handler = null
        runnable = null
    }


    override fun onPause() {
        super.onPause()
        stopRefresh()
        ViewAnimUtils.pauseAnim(animFlash)
    }

    override fun onResume() {
        super.onResume()
        // Stopping first ensures only one callback is pending even if a run was already queued,
        // such as the one posted by initData.
        stopRefresh()
        startRefresh()
        ViewAnimUtils.resumeAnim(animFlash)
    }

    private fun updatePageInfo(anim: Boolean) {
        try {
            val batteryManager = getSystemService(BATTERY_SERVICE) as BatteryManager
            // Only the first load (anim true) animates; the periodic refreshes set the progress
            // and text directly.
            level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            if (anim) {
                updateLevel()
            } else {
                binding.levelProgress.progress = level
                binding.levelText.text = "$level%"
            }

            // update remaining time
            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
            val divisor = 34
            // Worked example: a counter of 244800 divided by 34 gives 7200, so hours is 2 and
            // minutes is 0, giving "02:00 remaining".
            val current = (batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) / divisor).toLong()
            val hours = current / 3600
            val minutes = current / 60 % 60
            binding.remainingTimeText.text = "%02d:%02d".format(hours, minutes) + " remaining"
            // The label is filled and then hidden, so the estimate is never visible.
            binding.remainingTimeText.visibility = View.GONE

            // update capacity
            val mAh = BatteryUtils.getBatteryCapacity(this)
            binding.totalCapacityText.text = "$mAh mAh"
            // At 100 the total text is copied verbatim; otherwise the current charge is scaled by
            // level, for example level 57 with 4000 mAh gives 2280.
            if (level == 100) {
                binding.currentCapacityText.text = binding.totalCapacityText.text
                binding.currentCapacityValue.text = mAh.toString()
            } else {
                val currentMah = level * mAh / 100
                binding.currentCapacityText.text = "$currentMah mAh"
                binding.currentCapacityValue.text = currentMah.toString()
            }
        } catch (throwable: Exception) {
            Logger.logError("refresh battery info error?", throwable)
        }
        Logger.info("refresh battery info... " + System.currentTimeMillis())
        // Runs even after an exception above, so a failed read does not stop the refresh loop.
        startRefresh()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData.
        unregisterReceiver(batteryReceiver)
    }

    override fun notifyAnimFlash(anim: ObjectAnimator?) {
        animFlash = anim
    }

    private fun updateLevel() {
        // A negative level skips the animation and leaves the views as they were.
        if (level < 0) {
            return
        }
        try {
            val animator = ValueAnimator.ofInt(0, level)
                .setDuration((level / 100f * 2000).toLong())
            animator.addUpdateListener {
                binding.levelProgress.progress = it.animatedValue as Int
                binding.levelText.text = "${it.animatedValue as Int}%"
            }
            animator.start()
        } catch (throwable: java.lang.Exception) {
            Logger.debug("update battery level error?", throwable)
        }
    }
}
