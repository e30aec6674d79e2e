/*
 * An about screen whose rows send feedback by email, share the app, open its store page and open
 * the privacy policy. Each row launches an external intent. A failed launch is logged and shown as
 * a toast instead of crashing. The base class must call initView before initData or
 * getPageRootView, because both use the lateinit binding. onResume refreshes the stored
 * delete-size label and fills the ad container only while it is empty. onPause and onDestroyView
 * pause and recycle the animation view.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ads.AdMobManager
import app.base.ui.BaseVipRewardFragment
import app.common.ErrorReporter
import app.common.Logger
import app.config.AdConfig
import app.databinding.FragmentTcuabMcueBinding
import app.util.AdGate
import app.util.EventLogger
import app.util.ViewAnimUtils
import i.e.v.x.a.R
import unnamed.formatterSize
import unnamed.showAd

class AboutFragment : BaseVipRewardFragment() {

    private lateinit var binding: FragmentTcuabMcueBinding

    private val url = "https://policy.example/privacy"
    private val email = "feedback@contact.example"

    /**
     * Builds an https store link from this app's own package name, so no store app is needed; any
     * browser can handle it.
     */
    private fun rate() {
        try {
            val marketUri = Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
            val marketIntent = Intent(Intent.ACTION_VIEW)
            marketIntent.data = marketUri
            startActivity(marketIntent)
        } catch (e: Exception) {
            Logger.error("Do jump app store error!", e)
            showToast("Jump app store error, try again later.")
        }

        // Logged after the try/catch, so the event counts taps even when the launch failed.
        EventLogger.logEvent(55)
    }

    /**
     * Sends plain text made of the app name and its store link through a chooser, so the user
     * picks the target app.
     */
    private fun share() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "share")
        intent.putExtra(Intent.EXTRA_TEXT,
            "${getString(R.string.app_name)}:https://play.google.com/store/apps/details?id=${requireContext().packageName}")

        val share = Intent.createChooser(intent, "${getString(R.string.app_name)} Share")
        try {
            startActivity(share)
        } catch (e: Exception) {
            Logger.error("Do share app error!", e)
            showToast("Share app store error, try again later.")
        }

        EventLogger.logEvent(56)
    }

    /**
     * EXTRA_EMAIL takes an array of addresses, so the single feedback address is wrapped.
     * setPackage limits the intent to that one mail package.
     */
    private fun toFeed() {
        val arrays = arrayOf(email)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "plain/text"
        intent.putExtra(Intent.EXTRA_EMAIL, arrays)
        intent.setPackage("com.google.android.gm")
        try {
            startActivity(Intent.createChooser(intent, "Feedback"))
        } catch (e: Exception) {
            Logger.error("Do feedback error!", e)
            showToast("Send feedback error, try again later.")
        }

        EventLogger.logEvent(57)
    }

    /**
     * Reads the binding, so it is valid only after initView has inflated the layout.
     */
    override fun getPageRootView(): ViewGroup {
        return binding.mPageRootCl
    }

    override fun initData() {
        binding.itemFeedback.setOnClickListener {
            toFeed()
        }
        binding.itemShare.setOnClickListener {
            share()
        }
        binding.itemRate.setOnClickListener {
            rate()
        }
        // resolveActivity checks for a handler first, so a missing browser gives a toast, not an
        // exception. Other failures are logged, shown and reported.
        binding.itemPrivacy.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    requireContext().startActivity(intent)
                } else {
                    showToast("No application found on device to open view!")
                }
            } catch (e: Exception) {
                Logger.error("Do open browser error!", e)
                showToast("Open browser error, try again later.")
                ErrorReporter.report(e)
            }
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tcuab_mcue, container, false)
        return binding.root
    }

    /**
     * Frees the animation once the view is gone, since the binding's view is not reused.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ViewAnimUtils.recycle(binding.animView)
    }

    override fun onPause() {
        super.onPause()
        ViewAnimUtils.pauseAnim(binding.animView)
    }

    override fun onResume() {
        super.onResume()
        ViewAnimUtils.resumeAnim(binding.animView)

        // Reads the stored "delete_size" value, with 0 if nothing was ever stored, and formats it
        // for the label on each resume.
        val size = AdMobManager.getInstance().sp.getLong("delete_size", 0)
        binding.tvDeleteSize.setText(formatterSize(size))

        EventLogger.logEvent(54)

        // A filled container means an ad was already shown for this view. Returning here keeps it
        // visible and avoids loading a second one.
        if (binding.ad.childCount > 0) {
            return
        }

        if (AdConfig.IS_SHOW_ADN && AdGate.isADNReady()) {
            if (binding.ad.childCount == 0) {
                showAd(requireActivity(), binding.ad, 1)
                binding.ad.visibility = View.VISIBLE
                return
            }
        }
        // Reached when ads are turned off or not ready, so the empty container takes no space.
        binding.ad.visibility = View.GONE
    }
}
