/*
 * Drives the permission screen hosted by an Activity. onCreateView reads the "permissions",
 * "explain" and "showRational" args and then chooses one action: open the overlay settings screen,
 * ask the IPermissionRequester for a runtime request, or finish at once. Results come back through
 * onRequestPermissionsResult or onActivityResult, which forward to PermissionFlow and then always
 * call finish(). finish clears shared state and cancels any rationale banner still pending.
 */
package com.r2.diablo.oneprivacy.permission.impl.request

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat

import app.permission.PermissionConfigManager
import com.r2.diablo.oneprivacy.permission.DefaultPermissions
import com.zalbemex.boom.R

/**
 * activity supplies the window, resources and startActivityForResult. args carries the extras, and
 * requester performs the request and the close.
 */
class PermissionRequester constructor(val activity: Activity, private val args: Bundle?, private val requester: IPermissionRequester) :
    ActivityCompat.OnRequestPermissionsResultCallback {
    companion object {
        /**
         * Held in the companion, so it is shared across instances. It is set in onCreateView and
         * reset in finish.
         */
        private var isShowing: Boolean = false
    }
    val TAG = "PermissionFragment"
    private val OVERLAY_PERMISSION_REQ_CODE = 123
    /**
     * Every runtime request uses this code, and onRequestPermissionsResult forwards a result only
     * when the code matches it.
     */
    private var PERMISSION_REQUEST = 0
    private lateinit var contentView: View
    /**
     * Bound to the main looper so the banner runnable touches views on the UI thread.
     */
    private val mDelayShowHandler: Handler = Handler(Looper.getMainLooper())
    private var mShowRationalRunnable: Runnable? = null
    private var mShouldDShowRationalView = false


    /**
     * Every branch issues the same request. Only the first, with showRational set and a non-empty
     * explain, also schedules the rationale banner.
     */
    private fun requestCustomPermission(permissions: Array<String>, explain: String ?) {
        if (mShouldDShowRationalView && !TextUtils.isEmpty(explain)) {
            requester.requestPermissions(permissions, PERMISSION_REQUEST)
            showRationalView(permissions, explain!!)
        } else if (shouldShowRequestPermissionRationale(permissions)
            && !TextUtils.isEmpty(explain)
        ) {
            requester.requestPermissions(permissions, PERMISSION_REQUEST)
        } else {
            requester.requestPermissions(permissions, PERMISSION_REQUEST)
        }
    }

    /**
     * True if the requester reports a rationale for any one of the permissions.
     */
    private fun shouldShowRequestPermissionRationale(permissions: Array<String>) : Boolean {
        for (item in permissions) {
            if (requester.shouldShowRequestPermissionRationale(item)) {
                return true
            }
        }
        return false
    }


    private fun showRationalView(permissions: Array<String>, explain: String) {
        val layout = contentView.findViewById<View>(R.id.permission_reason_layout) as RelativeLayout
        val tipsTitle = contentView.findViewById<View>(R.id.reason_tips_title) as TextView
        val tipsExplain = contentView.findViewById<View>(R.id.reason_tips_explain) as TextView
        tipsTitle.text = activity.resources.getString(R.string.default_title)
        // The title starts as the default string and is replaced by the tips of the first
        // DefaultPermissions item whose isSame matches.
        for (item in DefaultPermissions.getPermissionItems()) {
            if (item.isSame(permissions)) {
                tipsTitle.text = item.tips
                break
            }
        }
        // Slides the banner down from one of its own heights above its position to its resting
        // place.
        val animation : TranslateAnimation = TranslateAnimation(Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
            -1.0f, Animation.RELATIVE_TO_SELF,0.0f)
            .apply {
                duration = 300
            }
        tipsExplain.text = explain
        val config = PermissionConfigManager.getInstance().getConfig()
        // Without a config the delay is 400 ms.
        val delayShowTime = config?.newStyleCheckTime ?: 400
        mShowRationalRunnable = Runnable {
            layout.startAnimation(animation)
            layout.visibility = View.VISIBLE
        }
        // The runnable is kept so finish() can cancel it if the screen closes before it fires.
        mDelayShowHandler.postDelayed(mShowRationalRunnable!!, delayShowTime)
    }

    fun finish() {
        isShowing = false
        requester.finish()
        // don't show animation effect when the fragment stop activity.
        activity.overridePendingTransition(0, 0)
        // Clearing the slot here also covers paths that close the screen without a result, so no
        // stale task remains.
        PermissionFlow.clearPendingTask()

        if (mShowRationalRunnable != null) {
            mDelayShowHandler.removeCallbacks(mShowRationalRunnable!!)
        }
    }


    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code still finishes the screen without notifying PermissionFlow.
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            PermissionFlow.handleOverlayResult(requestCode, resultCode, data)
        }
        finish()
    }



    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentView = inflater.inflate(R.layout.privacy_fragment_request_permission, null)

        // 状态栏透明
        setStatusBarFullTransparent()

        val permissions = args?.getStringArray("permissions")
        val explain = args?.getString("explain")
        // Defaults to false when args is missing.
        mShouldDShowRationalView = args != null && args!!.getBoolean("showRational", false)
        isShowing = true
        // The overlay grant can only be given in system settings. That screen returns through
        // onActivityResult with code 123.
        if (permissions != null && permissions!!.size == 1 && permissions!![0] == "android.permission.SYSTEM_ALERT_WINDOW") {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.packageName)
            )
            activity.startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
        } else if (permissions != null && permissions!!.isNotEmpty()) {
            requestCustomPermission(permissions!!, explain)
        } else {
            // With nothing to ask, the screen closes at once and the pending task is cleared, so
            // its callbacks never run.
            finish()
        }

        return contentView
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // A mismatched request code closes the screen without notifying the pending task.
        if (requestCode == PERMISSION_REQUEST) {
            PermissionFlow.handlePermissionResult(requestCode, permissions, grantResults)
        }
        finish()
    }

    fun setStatusBarFullTransparent() {
        // A null window skips the status-bar styling.
        val window= activity!!.window ?: return

        //clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //　通过添加 FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS 属性，使状态栏为透明色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //　设置全透明
        window.setStatusBarColor(Color.TRANSPARENT)
    }

    /**
     * Returns true for every key, reporting each one as handled.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent ?): Boolean {
        return true
    }

    fun onKeyUp(keyCode: Int, event: KeyEvent ?): Boolean {
        return true
    }
}
