/*
 * Shows the third-round consent prompt, using the same non-cancelable centred alert as the
 * ask-again dialog but with no message body. buildAgreementText and buildTipsText both return
 * null. Title and button labels come from string resources through the application context. show
 * records the "three" ask type on the shared protocol, then routes each button to dismiss the
 * dialog and notify the listener.
 */
package com.r2.diablo.oneprivacy.protocol.impl

import android.app.Activity
import android.text.SpannableString
import com.r2.diablo.base.DiablobaseApp
import com.r2.diablo.oneprivacy.protocol.IPrivacyDialog
import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocol
import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocolDialog
import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocolStat
import com.zalbemex.boom.R
import dialog.CustomAlertDialog
import dialog.UiKitConfig

class PrivacyProtocolAskThreeDialog(privacyProtocol: IPrivacyProtocol) : IPrivacyProtocolDialog {


    private val privacyProtocol: IPrivacyProtocol = privacyProtocol


    override fun buildAgreementText(activity: Activity?): SpannableString? {
        return null
    }

    override fun buildTipsText(): SpannableString? {
        return null
    }

    override fun cancelText(): String {
        val context = DiablobaseApp.getInstance().applicationContext
        return context.getString(R.string.privacy_three_cancel)
    }

    override fun confirmText(): String {
        val context = DiablobaseApp.getInstance().applicationContext
        return context.getString(R.string.privacy_three_confirm)
    }

    override fun getTitle(): CharSequence {
        val context = DiablobaseApp.getInstance().applicationContext
        return context.getString(R.string.privacy_ask_three_title)
    }

    override fun show(activity: Activity?, listener: IPrivacyDialog.OnDialogActionListener) {


        // Written before the dialog exists, so askType changes even if the builder throws.
        privacyProtocol.askType = IPrivacyProtocolStat.AskType.getTypeThree()


        // setMessage receives null from buildAgreementText, leaving only the title and the two
        // buttons.
        val builder = CustomAlertDialog.Builder(activity)
            .setTitle(getTitle())
            .setMessage(buildAgreementText(activity))
            .setNegativeButton(cancelText()
            ) { dialog, _ ->
                dialog.dismiss()
                listener.onCancel()
            }
            .setPositiveButton(confirmText()
            ) { dialog, _ ->
                dialog.dismiss()
                listener.onConfirm()
            }.setPositiveTextColor(UiKitConfig.getDefault().highlightColor)
            .setCancelable(false)

        // Window transparency and custom style are applied between create and showCenter.
        val dialog = builder.create()
        dialog.makeWindowTransparent()
        dialog.setCustomStyle(true)
        dialog.showCenter()


    }
}
