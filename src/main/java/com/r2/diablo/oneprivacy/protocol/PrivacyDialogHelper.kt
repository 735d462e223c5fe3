/*
 * Runs the consent flow: the main protocol dialog and, on refusal, up to two follow-up prompts,
 * where confirming either one returns to the main dialog. Before showing anything, it confirms at
 * once when agreement is already on record for a non-upgrade request, or when an upgrade request
 * arrives after the main dialog was shown in this process. The caller's listener is wrapped once
 * so that agree and refuse are reported to the stat hook. The wrapper carries the marker
 * interface, so re-entries from the follow-up prompts reuse it instead of wrapping again.
 * Agreement is saved before the caller receives onConfirm.
 */
package com.r2.diablo.oneprivacy.protocol

import android.app.Activity

object PrivacyDialogHelper {

    /**
     * Set only after a non-upgrade main dialog is shown, and it lasts as long as the object, so a
     * later upgrade request in the same process confirms without showing anything.
     */
    private var privacyShown = false

    /**
     * Marker for the wrapper created below, letting a re-entered call recognise a listener that
     * already reports stats.
     */
    private interface StatReportingListener

    fun showPrivacyDialog(
            activity: Activity,
            privacyProtocol: IPrivacyProtocol,
            dialogActionListener: IPrivacyDialog.OnDialogActionListener?
    ) {
        // 如果已经展示过隐私对话框，并且是更新对话框，则直接认为同意
        if (privacyProtocol.isUpgrade == true && privacyShown == true) {
            dialogActionListener?.onConfirm()
            return
        }

        // 如果已经同意过协议，并且不是更新对话框，则直接认为同意
        if (privacyProtocol.isUpgrade == false
            && PrivacyProtocolManager.getInstance().hasAgreed() == true
        ) {
            dialogActionListener?.onConfirm()
            return
        }
        // Example: cancel, then confirm on ask-again, then confirm on the main dialog reports one
        // agree, not two, because the re-entered call receives this wrapper and keeps it.
        val actionListener: IPrivacyDialog.OnDialogActionListener =
            if (dialogActionListener is StatReportingListener) dialogActionListener else
            object : IPrivacyDialog.OnDialogActionListener, StatReportingListener {
                override fun onCancel() {
                    val protocolStat: IPrivacyProtocolStat? = PrivacyProtocolManager.getInstance().getProtocolStat()
                    protocolStat?.onRefuseProtocols(privacyProtocol)
                    dialogActionListener?.onCancel()
                }

                override fun onConfirm() {
                    val protocolStat: IPrivacyProtocolStat? = PrivacyProtocolManager.getInstance().getProtocolStat()
                    protocolStat?.onAgreeProtocols(privacyProtocol)
                    dialogActionListener?.onConfirm()
                }
            }
        privacyProtocol.privacyDialog.show(
            activity,
            object : IPrivacyDialog.OnDialogActionListener {
                override fun onConfirm() {
                    // Saved first so that hasAgreed already returns true when the caller's
                    // onConfirm runs.
                    PrivacyProtocolManager.getInstance().saveAgreement()
                    actionListener.onConfirm()
                }

                override fun onCancel() {
                    showPrivacyAskAgain(
                        activity,
                        privacyProtocol,
                        actionListener
                    )
                }
            })
        // Reported after every show, including each return from a follow-up prompt.
        val stat = PrivacyProtocolManager.getInstance().getProtocolStat()
        stat?.onProtocolsShown(privacyProtocol)
        if (privacyProtocol?.isUpgrade == false) {
            privacyShown = true
        }
    }

    // 用户拒绝后再次询问
    private fun showPrivacyAskAgain(
            activity: Activity,
            privacyProtocol: IPrivacyProtocol,
            dialogActionListener: IPrivacyDialog.OnDialogActionListener
    ) {
        privacyProtocol
            .askAgainDialog
            .show(
                activity,
                object : IPrivacyDialog.OnDialogActionListener {
                    override fun onConfirm() {
                        showPrivacyDialog(activity, privacyProtocol, dialogActionListener)
                    }

                    override fun onCancel() {
                        showPrivacyAskThree(
                                activity,
                                privacyProtocol,
                                dialogActionListener
                        )
                    }
                })
    }

    // 第三次询问，再次拒绝则回调取消
    private fun showPrivacyAskThree(
            activity: Activity,
            privacyProtocol : IPrivacyProtocol ,
            dialogActionListener: IPrivacyDialog.OnDialogActionListener
    ) {
        privacyProtocol
            .askThreeDialog
            .show(
                activity,
                object : IPrivacyDialog.OnDialogActionListener {
                    override fun onConfirm() {
                        showPrivacyDialog(activity, privacyProtocol, dialogActionListener)
                    }

                    override fun onCancel() {
                        // Only path that reports refusal, since both earlier cancels lead to
                        // another prompt.
                        dialogActionListener.onCancel()
                    }
                })
    }

}
