/*
 * Runs runtime-permission requests end to end. newTask builds a PermissionRequestTask bound to the
 * application context and the requested names. execute() either reports the outcome at once or
 * parks the task in the single pendingTask slot and routes an Intent to PermissionActivity. The
 * screen reports back through handlePermissionResult or handleOverlayResult, which pass the
 * outcome to onPermissionGranted and clear the slot. Because there is one slot, a task executed
 * while another is waiting replaces it.
 */
package com.r2.diablo.oneprivacy.permission.impl.request

import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.taobao.runtimepermission.PermissionRationale
import com.taobao.runtimepermission.request.RuntimePermissionTask
import com.taobao.runtimepermission.listener.IPermissionResultListener

import java.util.Arrays
import java.util.Objects

import app.permission.PermissionConfigManager
import app.permission.PermissionCheckUtil

object PermissionFlow {
    /**
     * The one task waiting for a screen result. It is set just before each jump to
     * PermissionActivity and cleared by both handle methods and by clearPendingTask.
     */
    private var pendingTask: PermissionRequestTask? = null

    /**
     * Returns a new task object
     * @param context application or activity; the task keeps the application context
     * @param permissions permission items
     */
    fun newTask(context: Context?, permissions: Array<String>?): PermissionRequestTask {
        // requireNonNull throws a NullPointerException carrying this message when context is null.
        @Suppress("RedundantExplicitType")
        val safeCtx: Context = Objects.requireNonNull<Context>(context, "context can not be null")
        // An empty array is rejected with the same exception type, so every task built here has at
        // least one permission.
        if (permissions == null || permissions.isEmpty()) {
            throw NullPointerException("permissions can not be null")
        }
        val request = PermissionRequestTask()
        // Any non-Application context is swapped for its applicationContext. For tasks built here,
        // the `context !is Activity` test in execute is therefore true, and FLAG_ACTIVITY_NEW_TASK
        // is added.
        if (safeCtx is Application) {
            request.context = safeCtx
        } else {
            request.context = safeCtx.applicationContext
        }
        request.permissions = permissions
        return request
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun handleOverlayResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The grant is read from Settings.canDrawOverlays at callback time. requestCode,
        // resultCode and data are not consulted.
        pendingTask?.onPermissionGranted(Settings.canDrawOverlays(pendingTask!!.context))
        pendingTask = null
    }


    /**
     * Only grantResults decides the outcome; requestCode and permissions are ignored. Inside
     * apply, pendingTask resolves to this object's slot, which is cleared after the task's
     * callbacks have run.
     */
    fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        pendingTask?.apply {
            onPermissionGranted(allGranted(grantResults))
            pendingTask = null
        }
    }


    /**
     * An empty array gives false, as Android delivers for an interrupted request. Example:
     * [GRANTED, DENIED] gives false and [GRANTED] gives true.
     */
    fun allGranted(grantResults: IntArray): Boolean {
        return grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * A builder-style task: each setter returns this for chaining, and nothing is requested until
     * execute() is called.
     */
    open class PermissionRequestTask : RuntimePermissionTask() {
        /**
         * Becomes null after destroy(), so onPermissionGranted and execute must not run on a task
         * that has already completed.
         */
        internal var context: Context ?= null

        lateinit var permissions: Array<String>
        private var mPermissionResultListener: IPermissionResultListener?= null
        private var permissionGrantedRunnable: Runnable?=null
        private var permissionDeniedRunnable: Runnable?=null
        private var bizName: String ? = null
        private var explain: String ? = null
        private var showRational = false
        /**
         * Carries out the actual navigation to PermissionActivity and can be replaced through
         * setRequestPermissionJumper.
         */
        private var requestPermissionJumper: IPermissionRouter = Router.Default()

        fun setRequestPermissionJumper(jumper: IPermissionRouter): PermissionRequestTask {
            requestPermissionJumper = jumper
            return this
        }

        /**
         * Drops the context and every callback so a finished task cannot fire twice. permissions
         * is left set.
         */
        private fun destroy() {
            context = null
            permissionGrantedRunnable = null
            permissionDeniedRunnable = null
            mPermissionResultListener = null
        }

        /**
         * Returns true only for a permission that is not yet held. On API 29+ a missing
         * READ_PHONE_STATE returns false, so it is never sent to the screen. Example: a denied
         * CAMERA gives true at any API level, while a denied READ_PHONE_STATE gives false on API
         * 29.
         */
        private fun isNeedPermission(permission: String): Boolean {
            val denied = PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context!!, permission)
            val targeQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            val isReadPhoneState = permission.endsWith("READ_PHONE_STATE")
            if (denied) {
                // READ_PHONE_STATE is not requested on Android Q and above
                if (targeQ) {
                    return !isReadPhoneState
                } else {
                    return true
                }
            }
            return false
        }

        /**
         * Three paths: API 23+ with overlay only, API 23+ with regular permissions, and below API
         * 23 with no dialog at all.
         */
        override fun execute() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Overlay handling applies only when SYSTEM_ALERT_WINDOW is the sole entry. Mixed
                // with other permissions, it goes through the regular check below.
                if (permissions.size == 1 && permissions[0] == "android.permission.SYSTEM_ALERT_WINDOW") {
                    if (!Settings.canDrawOverlays(context)) {
                        val permissonIntent = Intent()
                                .setClass(context!!, PermissionActivity::class.java)
                                .putExtra("permissions", permissions)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The slot must be set before the jump so the result callback can find
                        // this task.
                        PermissionFlow.pendingTask = this
                        requestPermissionJumper.jumpTo(context!!, permissonIntent)
                    } else {
                        // If overlay is already allowed, the result is reported directly.
                        // pendingTask is not touched and destroy() is not called on this path.
                        if (permissionGrantedRunnable != null) {
                            permissionGrantedRunnable!!.run()
                        }
                        if (mPermissionResultListener != null) {
                            val grantResults = intArrayOf(PackageManager.PERMISSION_GRANTED)
                            mPermissionResultListener!!.onRequestPermissionResult(permissions, grantResults)
                        }
                    }
                } else {
                    // Only the missing permissions go to the screen. The listener later still
                    // receives a result for every entry of the original array.
                    val needRequestPermissions = ArrayList<String>()
                    for (permission in permissions!!) {
                        if (isNeedPermission(permission)) {
                            needRequestPermissions.add(permission)
                        }
                    }
                    // If nothing is missing, the granted runnable runs and the listener gets all
                    // GRANTED. No screen opens and the task is not destroyed.
                    if (needRequestPermissions.isEmpty()) {
                        if (permissionGrantedRunnable != null) {
                            permissionGrantedRunnable!!.run()
                        }
                        if (mPermissionResultListener != null) {
                            val grantResults = IntArray(permissions!!.size)
                            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED)
                            mPermissionResultListener!!.onRequestPermissionResult(permissions, grantResults)
                        }
                    } else {
                        val permissionIntent = Intent()
                                .setClass(context!!, PermissionActivity::class.java)
                        if (context !is Activity) {
                            permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        val needRequestPermissionArray = needRequestPermissions.toTypedArray()

                        // Config can only switch the rationale off, never on. Example:
                        // setShowRational(true) with a null bizName still sends false.
                        val config = PermissionConfigManager.getInstance().getConfig()
                        if (config != null) {
                            if (!config.enable) {
                                showRational = false
                            }
                            if (config.newStyleDisableBizList != null && config.newStyleDisableBizList!!.contains(
                                    bizName
                                )
                            ) {
                                showRational = false
                            }
                        }

                        if (TextUtils.isEmpty(bizName)) {
                            showRational = false
                        }
                        // These extra keys are the ones PermissionRequester reads from its args.
                        permissionIntent.putExtra("permissions", needRequestPermissionArray)
                                .putExtra("explain", PermissionRationale().transfer(context, needRequestPermissionArray, explain))
                                .putExtra("showRational",showRational)
                        PermissionFlow.pendingTask = this
                        requestPermissionJumper.jumpTo(context!!, permissionIntent)

                    }
                }
            } else {
                // Below API 23 permissions are install-time, so the outcome is all-or-nothing. The
                // listener gets every entry GRANTED or every entry DENIED.
                if (PermissionCheckUtil.hasPermissions(context!!, permissions!!)) {
                    if (permissionGrantedRunnable != null) {
                        permissionGrantedRunnable!!.run()
                    }
                    if (mPermissionResultListener != null) {
                        val grantResults = IntArray(permissions!!.size)
                        Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED)
                        mPermissionResultListener!!.onRequestPermissionResult(permissions, grantResults)
                    }
                } else {
                    if (permissionDeniedRunnable != null) {
                        permissionDeniedRunnable!!.run()
                    }
                    if (mPermissionResultListener != null) {
                        val grantResults = IntArray(permissions!!.size)
                        Arrays.fill(grantResults, PackageManager.PERMISSION_DENIED)
                        mPermissionResultListener!!.onRequestPermissionResult(permissions, grantResults)
                    }
                }
            }
        }


        /**
         * The flag picks which runnable runs. The listener gets a fresh checkSelfPermission
         * result for every permission in the original array, not the dialog's grant results;
         * an overlay-only task reports the flag instead.
         */
        fun onPermissionGranted(result: Boolean) {
            if (result) {
                if (permissionGrantedRunnable != null) permissionGrantedRunnable!!.run()
            } else {
                if (permissionDeniedRunnable != null) permissionDeniedRunnable!!.run()
            }

            if (mPermissionResultListener != null) {
                // The array is sized to the full original permissions array, not to the subset
                // that was actually requested.
                val grantResults = IntArray(permissions!!.size)

                val overlayOnly = permissions.size == 1 && permissions[0] == "android.permission.SYSTEM_ALERT_WINDOW"
                for (index in permissions!!.indices) {
                    grantResults[index] = if (overlayOnly) {
                        if (result) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                    } else {
                        ContextCompat.checkSelfPermission(context!!, permissions!![index])
                    }
                }

                mPermissionResultListener!!.onRequestPermissionResult(permissions, grantResults)
            }
            // destroy() runs after the listener, so the callbacks fire exactly once per completed
            // request.
            destroy()
        }


        override fun setBizName(bizName: String?): PermissionRequestTask {
            this.bizName = bizName
            return this
        }

        override fun setPermissionResultListener(permissionResultListener: IPermissionResultListener ?): PermissionRequestTask {
            this.mPermissionResultListener = permissionResultListener
            return this
        }

        override fun setRationalStr(explain: String ?): PermissionRequestTask {
            this.explain = explain
            return this
        }

        override fun setShowRational(showRational: Boolean): PermissionRequestTask {
            this.showRational = showRational
            return this
        }

        override fun setTaskOnPermissionDenied(runnable: Runnable?): PermissionRequestTask {
            this.permissionDeniedRunnable = runnable
            return this
        }

        override fun setTaskOnPermissionGranted(runnable: Runnable?): PermissionRequestTask {
            // Unlike the denied runnable, a null granted runnable is rejected with a
            // NullPointerException.
            this.permissionGrantedRunnable = Objects.requireNonNull(runnable, "permissionGrantedRunnable is null")
            return this
        }

        /**
         * Returns null once the task has been destroyed.
         */
        override fun getContext(): Context? {
            return context
        }
    }

    /**
     * Called from PermissionRequester.finish, so a screen that closes without delivering a result
     * leaves the task with no callback.
     */
    fun clearPendingTask() {
        pendingTask = null
    }

}
