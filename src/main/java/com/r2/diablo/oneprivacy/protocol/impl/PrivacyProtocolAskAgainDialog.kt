/*
 * Shows the second-round consent prompt as a non-cancelable centred alert. Its title, message and
 * button labels come from string resources, and the app name is substituted into the title. show
 * first records the "again" ask type on the shared protocol object. It then wires each button to
 * dismiss the dialog before telling the listener of cancel or confirm.
 */
package com.r2.diablo.oneprivacy.protocol.impl

import android.app.Activity
import android.text.SpannableString
import android.text.TextUtils
import com.r2.diablo.base.DiablobaseApp
import com.r2.diablo.oneprivacy.protocol.IPrivacyDialog
import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocol
import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocolDialog
import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocolStat
import com.zalbemex.boom.R
import dialog.CustomAlertDialog
import dialog.UiKitConfig

class PrivacyProtocolAskAgainDialog(privacyProtocol: IPrivacyProtocol) : IPrivacyProtocolDialog {


    private val privacyProtocol: IPrivacyProtocol = privacyProtocol

    override fun buildAgreementText(activity: Activity?): SpannableString {
        // The activity parameter is ignored; the message is read from the application context.
        val message = DiablobaseApp.getInstance().applicationContext.getString(R.string.privacy_ask_agagin_message)
        return SpannableString(message)
    }

    override fun buildTipsText(): SpannableString? {

        return null
    }

    override fun cancelText(): String {

        return DiablobaseApp.getInstance().applicationContext.getString(R.string.privacy_again_cancel)
    }

    override fun confirmText(): String {
        return DiablobaseApp.getInstance().applicationContext.getString(R.string.privacy_again_confirm)
    }

    override fun getTitle(): CharSequence {
        val titleTemplate =
            DiablobaseApp.getInstance().applicationContext.getString(R.string.privacy_ask_agagin_title)
        val appName = DiablobaseApp.getInstance().options.getAppName()
        // expandTemplate replaces ^1 in the title resource with the app name; a template without
        // ^1 comes back unchanged.
        return TextUtils.expandTemplate(titleTemplate, appName)
    }

    override fun show(activity: Activity?, listener: IPrivacyDialog.OnDialogActionListener) {


        // Recorded on the shared protocol before the builder runs, so askType is already changed
        // if building or showing later throws.
        privacyProtocol.askType = IPrivacyProtocolStat.AskType.getTypeAgain()


        val builder = CustomAlertDialog.Builder(activity)
            .setTitle(getTitle())
            .setMessage(buildAgreementText(activity))
            .setNegativeButton(cancelText()
            ) { dialog, _ ->
                dialog.dismiss()
                // Dismiss runs before the callback, so the listener is notified after the dialog
                // has closed.
                listener.onCancel()
            }
            .setPositiveButton(
                confirmText()
            ) { dialog, _ ->
                dialog.dismiss()
                listener.onConfirm()
            }.setPositiveTextColor(UiKitConfig.getDefault().highlightColor)
            .setCancelable(false)

        // The window is made transparent and the custom style applied after create and before
        // showCenter displays it.
        val dialog = builder.create()
        dialog.makeWindowTransparent()
        dialog.setCustomStyle(true)
        dialog.showCenter()

    }
}
