package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.garrilix.common.bean.UpdateInfoBean

/** Tells of a newer version of the app: its version and what changed. */
class UpdateDialog {

    fun show(fragment: Fragment, info: UpdateInfoBean) {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle("发现新版本 v${info.versionName}")
            .setMessage(info.content)
            .setPositiveButton("知道了", null)
            .show()
    }
}
