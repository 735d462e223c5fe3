/*
 * Builds one intent for this package's app details screen, starts it, and tells the listener
 * whether starting it threw.
 */
package opensetting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.alibaba.wireless.aliprivacy.router.listener.OnOpenSettingListener

/**
 * 打开本应用在系统设置里的详情页（权限在那里开关），结果告诉 listener
 */
object OpenSettingHelper {
    @JvmStatic
    fun openSetting(context: Context?, requestCode: Int, listener: OnOpenSettingListener?) {
        // A null context ends the call at once, and the listener hears nothing.
        val ctx = context ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + ctx.packageName))
        try {
            // Only an Activity can get a result back under requestCode; any other context needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity from outside a task.
            if (ctx is Activity) {
                ctx.startActivityForResult(intent, requestCode)
            } else {
                ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            // Success here means only that starting the screen did not throw.
            listener?.onOpenSuccess(intent)
        } catch (e: Exception) {
            listener?.onOpenFailed(e, intent)
        }
    }
}
