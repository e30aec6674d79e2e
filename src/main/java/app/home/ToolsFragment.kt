/*
 * Keeps the tab's tool rows in one map from row id to the activity that row opens. initView
 * registers the fragment as click listener on every key of that map. onClick looks the clicked id
 * up in the same map, so adding a tool takes only one new entry.
 */
package app.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ui.BaseTopFragment
import app.ui.BigPhotoActivity
import app.ui.BigVideoActivity
import app.ui.BlurryPhotoActivity
import app.ui.CompressLoadingActivity
import app.ui.ScanLoadingActivity2
import app.ui.ScreenshotPhotoActivity
import app.ui.SimilarPhotoActivity
import app.ui.VideoLoadingActivity
import app.ui.VideoScanActivity
import i.e.v.x.a.R

/**
 * Tools tab: each row of the photo and video tools opens its scan once storage access is granted.
 */
class ToolsFragment : BaseTopFragment() {

    private val tools = mapOf(
        R.id.mFttPhotoSimilarLl to SimilarPhotoActivity::class.java,
        R.id.mFttPhotoBlurryLl to BlurryPhotoActivity::class.java,
        R.id.mFttPhotoScreenshotLl to ScreenshotPhotoActivity::class.java,
        R.id.mFttPhotoBigLl to BigPhotoActivity::class.java,
        R.id.mFttPhotoHiddenLl to ScanLoadingActivity2::class.java,
        R.id.mFttPhotoCompressLl to CompressLoadingActivity::class.java,
        R.id.mFttVideoBigLl to BigVideoActivity::class.java,
        R.id.mFttVideoHiddenLl to VideoLoadingActivity::class.java,
        R.id.mFttVideoCompressLl to VideoScanActivity::class.java,
    )

    override fun initView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.fragment_tcuab_tcuools, container, false)
        tools.keys.forEach { view.findViewById<View>(it).setOnClickListener(this) }
        return view
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        // A null view or an id that is not in the map gives null, and the click is ignored.
        val page = tools[v?.id] ?: return
        // The activity starts only when checkAllFile returns true for this tab's title.
        if (checkAllFile(getString(R.string.title_tab_tools))) {
            startActivity(Intent(requireContext(), page))
        }
    }
}
