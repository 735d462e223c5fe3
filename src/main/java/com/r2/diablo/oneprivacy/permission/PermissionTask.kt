/*
 * Wraps a RuntimePermissionTask in a chainable builder. Each setter forwards to the wrapped task
 * and returns this, and execute runs the wrapped task. The constructor registers one result
 * listener on the wrapped task. That listener passes every result to each callback in a set, as a
 * map from permission to result code plus an all-granted flag. The companion holds shared objects
 * for the process: the rationale text transfer, dialog factory, router and statistics. The dialog
 * listeners in this package reach these through PermissionTask, and the companion also has a
 * helper that opens the settings page.
 */
package com.r2.diablo.oneprivacy.permission

import android.content.Context
import com.alibaba.wireless.aliprivacy.router.listener.OnOpenSettingListener
import com.r2.diablo.base.DiablobaseApp
import com.r2.diablo.oneprivacy.permission.impl.PermissionStat
import com.r2.diablo.oneprivacy.permission.impl.request.IPermissionDialog
import com.r2.diablo.oneprivacy.permission.impl.request.IPermissionRouter
import com.r2.diablo.oneprivacy.permission.impl.request.PermissionFlow
import com.r2.diablo.oneprivacy.permission.impl.request.Router
import com.taobao.runtimepermission.request.RuntimePermissionTask
import com.taobao.runtimepermission.listener.IPermissionResultListener
import logging.Logger
import opensetting.OpenSettingHelper
import appcontext.AppContextHolder

/**
 * PermissionTask是一个采用链式调用的方式，保证权限请求有效的工具
 */
class PermissionTask private constructor(internal val mTask: RuntimePermissionTask) : PermissionFlow.PermissionRequestTask() {
    /**
     * 这个权限请求的描述
     */
    internal var permissionRequest : PermissionStub? = null
    /**
     * 申请权限的时候，如果权限申请没有回应的时间
     */
    val REQUEST_NOT_RESPONE_TIME_IN_MILLS: Long = 800
    /**
     * 一个任务，对它的监听器可以是多个的
     */
    private val mPermissionRequestResultListenerSet = HashSet<PermissionRequestResultCallback>()

    /**
     * 权限申请结果的回调，把结果分发给所有注册的结果监听器
     */
    internal val mPermissionResultListener = IPermissionResultListener { permissions, results ->

        permissions?.indices?.forEach {
            // results is indexed in step with permissions, so it needs an entry for every index of
            // permissions. When permissions is null, nothing is logged.
            index -> Logger.log("PermissionTask# %s: %s", permissions[index], results[index])
        }

        // A fresh map is built for each callback, so no callback sees changes that another makes
        // to its map.
        for (permissionRequestResultListener in mPermissionRequestResultListenerSet) {
            val map = HashMap<String, Int>()
            // If either array is null, the callback is still called, with an empty map.
            if (permissions != null && results != null) {
                permissions.indices.forEach { i ->
                    val permission = permissions[i]
                    // For permissions [A, B] with results [0, -1], the map is {A=0, B=-1}. A
                    // permission name that appears twice keeps the result from its later index.
                    map[permission] = results[i]
                }
            }
            permissionRequestResultListener.onResult(OnePermissionManager.isAllGranted(map), map)
        }
    }

    init {
        // This is the same listener object that setTaskResultCallback and
        // setPermissionResultListener register again, so every result goes through the fan-out
        // above.
        mTask.setPermissionResultListener(mPermissionResultListener)
        // The router is attached only when the wrapped task is also a
        // PermissionFlow.PermissionRequestTask. permissionRouter is read once here, so assigning a
        // new router in the companion later does not reach tasks already built.
        if (mTask is PermissionFlow.PermissionRequestTask) {
            mTask.setRequestPermissionJumper(permissionRouter)
        }

    }

    /**
     * 设置权限请求的回调
     */
    fun setTaskResultCallback(listener: PermissionRequestResultCallback?) : PermissionTask {
        // A null listener is ignored. A callback already in the set, by equals, is not added
        // again, so it is notified once per result.
        if (listener != null && !mPermissionRequestResultListenerSet.contains(listener)) {
            mPermissionRequestResultListenerSet.add(listener)
        }
        // The fan-out listener is registered again on every call, so it is the wrapped task's
        // listener even if another was set since init.
        mTask.setPermissionResultListener(mPermissionResultListener)
        return this
    }

    override fun setBizName(bizName: String?): PermissionTask {
        mTask.setBizName(bizName)
        return this
    }

    /**
     * SDK内部使用，不对外开放，设置无效
     */
    @Deprecated( message = "SDK内部使用，不对外开放，设置无效")
    override fun setPermissionResultListener(listener: IPermissionResultListener?): PermissionTask {
        //RuntimePermission 需要它来回调结果
        mTask.setPermissionResultListener(mPermissionResultListener)
        return this
    }

    /**
     * 设置权限申请前的说明文本
     */
    override fun setRationalStr(explain: String?) : PermissionTask {
        mTask.setRationalStr(explain)
        return this
    }

    override fun setShowRational(isShowRational: Boolean) : PermissionTask {
        mTask.setShowRational(isShowRational)
        return this
    }

    /**
     * 设置权限都授权了后的task
     */
    override fun setTaskOnPermissionGranted(runnable: Runnable?) : PermissionTask {
        mTask.setTaskOnPermissionGranted(runnable)
        return this
    }

    /**
     * 设置权限被拒绝后的task
     */
    override fun setTaskOnPermissionDenied(runnable: Runnable?) : PermissionTask {
        mTask.setTaskOnPermissionDenied(runnable)
        return this
    }

    override fun execute() {
        realExecute()
    }

    override fun getContext(): Context {
        return mTask.getContext()
    }

    /**
     * 实际执行任务的地方
     */
    fun realExecute() {
        // execute and the rationale dialog's confirm path both end here and run the wrapped task.
        mTask.execute()
    }

    fun setPermissionRequest(permissionRequest: PermissionStub?): PermissionTask {
        return this
    }

    fun withNext(permissionRequest: PermissionStub): PermissionTask {
        throw NullPointerException()
    }

    companion object {
        /**
         * This is created when the companion is first used. Its init loads the items from
         * DefaultPermissions.
         */
        val permissionTransfer = PermissionTransfer()
        /**
         * These are vars shared by every task. The listeners read permissionStat through
         * PermissionTask on each report, so a replacement takes effect for later reports.
         */
        var permissionDialogFactory: IPermissionDialog.Factory = IPermissionDialog.Default()
        var permissionRouter: IPermissionRouter = Router.Default()
        var permissionStat = PermissionStat()

        @JvmStatic
        fun buildTask(permissionRequest: PermissionStub): PermissionTask {
            throw NullPointerException()
        }

        @JvmStatic
        fun buildTasks(permissionRequest: PermissionStub): PermissionTask {
            buildTask(permissionRequest)
            throw NullPointerException()
        }

        /**
         * 去设置页获取权限
         */
        @JvmStatic
        fun goSetting(activityOrApplication: Context?, openSettingListener: OnOpenSettingListener?) {
            // The application context is stored in AppContextHolder before OpenSettingHelper runs,
            // even when the caller passes a null context.
            AppContextHolder.applicationContext = DiablobaseApp.getInstance().applicationContext
            // The second argument is the hashCode of the PermissionTask class object, which stays
            // the same for every call within one process.
            OpenSettingHelper.openSetting(activityOrApplication, PermissionTask::class.java.hashCode(), openSettingListener)
        }

        /**
         * 代理Task做请求
         */
        @JvmStatic
        fun request(permissionRequest: PermissionStub) {
            buildTasks(permissionRequest).execute()
        }
    }

}
