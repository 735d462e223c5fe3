/*
 * Holds the process-wide consent state: the agreement flag, time and app version code are kept in
 * local storage under the protocol namespace, while the protocol factory, service and stat hook
 * are held in memory. saveAgreement and hasAgreed back the checks in PrivacyDialogHelper.
 * checkPrivacyUpgrade asks the service for protocols changed since the last agreement time and, if
 * any come back, shows an upgrade prompt. initPrivacyService must run first or the check returns
 * at once, and a factory must be set before any non-empty result arrives.
 */
package com.r2.diablo.oneprivacy.protocol

import android.app.Activity
import app.privacy.PrivacyBootstrap
import app.executor.TaskExecutor
import com.r2.diablo.base.DiablobaseApp
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import java.util.LinkedList

class PrivacyProtocolManager {

    private var protocolFactory: IPrivacyProtocol.Factory? = null
    private var privacyService: IPrivacyService? = null
    private var protocolStat: IPrivacyProtocolStat? = null

    private val localStorage : DiablobaseLocalStorage = DiablobaseLocalStorage.getInstance(IPrivacyProtocol.PROTOCOL, true)


    /**
     * 进行隐私协议提供者的初始化
     *
     * @param privacyProtocolFactory   隐私协议Factory
     */
    fun setProtocolFactory(privacyProtocolFactory : IPrivacyProtocol.Factory?) {
        this.protocolFactory = privacyProtocolFactory
    }

    fun initPrivacyService(privacyServiceFactory : IPrivacyService.Factory) {
        this.privacyService = privacyServiceFactory.create()
    }

    /**
     * May be null; callers in PrivacyDialogHelper use safe calls, so reporting is skipped when no
     * stat hook is held.
     */
    fun getProtocolStat(): IPrivacyProtocolStat? {
        return protocolStat
    }

    /**
     * 上次同意隐私协议的时间
     *
     * @return  ms级别时间戳
     */
    fun getLastAgreeTime(): Long {
        return localStorage.getLong("privacy_last_agree_protocol_time")
    }

    /**
     * 保存同意协议
     */
    fun saveAgreement() {
        // Same key as IPrivacyProtocol.HAS_AGREE_PROTOCOL and the one hasAgreed reads.
        localStorage.put("has_agree_protocol", true)
        localStorage.put("privacy_last_agree_protocol_time", System.currentTimeMillis())
        localStorage.put("privacy_last_agree_protocol_version_code", DiablobaseApp.getInstance().options.appVersionCode)
    }

    /**
     * 是否同意协议
     *
     * @return true :   已经同意
     * false:  未同意
     */
    fun hasAgreed(): Boolean {
        // Defaults to false when nothing has been saved yet.
        return localStorage.getBool("has_agree_protocol",false)
    }

    /**
     * 检查是否有协议升级信息
     *
     * @param activity  activity
     */
    fun checkPrivacyUpgrade(activity: Activity?) {
        if (privacyService == null) {
            return
        }

        privacyService!!.getProtocolUrls(
            getLastAgreeTime(),
            object : IPrivacyService.DataCallback<LinkedList<ProtocolInfo>> {
                override fun onSuccess(data: LinkedList<ProtocolInfo>?) {
                    // A null or empty result, like a failure, leaves the user without any prompt.
                    if (data != null && !data.isEmpty()) {
                        TaskExecutor.post {
                            // Skipped when the activity is null or finishing by the time the
                            // posted task runs.
                            activity?.takeUnless { it.isFinishing }?.let {
                                // Created with isUpgrade true from the returned list; if the
                                // factory was never set, the non-null assertion throws here.
                                val privacyProtocol: IPrivacyProtocol =
                                    protocolFactory!!.create(true, data)
                                PrivacyBootstrap.showPrivacyDialog(it,
                                    privacyProtocol,
                                    object : IPrivacyDialog.OnDialogActionListener {
                                        override fun onConfirm() {}
                                        override fun onCancel() {}
                                    })
                            }
                        }
                    }
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {}
            })
    }

    companion object {
        /**
         * 获取一个单例对象
         *
         * @return      PrivacyProtocolManager
         */
        private val INSTANCE = PrivacyProtocolManager()
        /**
         * Returns the single eagerly created instance that all callers share.
         */
        fun getInstance(): PrivacyProtocolManager {
            return INSTANCE
        }
    }
}
