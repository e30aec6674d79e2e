/*
 * Shows a guide screen whose description text is rendered from an HTML string resource, and closes
 * itself when the close view or the empty area is tapped.
 */
package app.ui

import android.text.Html
import android.view.View
import androidx.databinding.DataBindingUtil
import i.e.v.x.a.R
import app.base.ui.BaseActivity
import app.databinding.ActivityTopBarBinding

class PermissionGuideActivity : BaseActivity() {
    private lateinit var binding: ActivityTopBarBinding

    override fun initData() {
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_pcuermission_gcuuide_scutorage)
        binding.descText.text =
            Html.fromHtml(this.getString(R.string.des_permission_find_app))
        // Both listeners route to onClick below, which finishes the activity when the clicked
        // view's id matches one of the two ids it handles.
        binding.closeView.setOnClickListener(this)
        binding.emptyLayout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == null){
            return
        }
        when (v.id) {
            R.id.mCloseIv, R.id.mEmptyLl -> {
                finish()
            }
        }
    }


}
