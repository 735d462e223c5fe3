/*
 * Shows the privacy consent dialog and a bottom sheet with the protocol detail. show builds an
 * alert whose message comes from buildAgreementText, where each protocol name is wrapped in a
 * ProtocolClickSpan. A click on that span adds query parameters to the url and calls back into
 * showProtocol, which opens a bottom dialog at 80% of the screen height holding a
 * PrivacyProtocolDetail view. Titles and texts come from application string resources, using the
 * upgrade variants when privacyProtocol.isUpgrade is set.
 */
package com.r2.diablo.oneprivacy.protocol.impl

import android.app.Activity
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.r2.diablo.arch.library.base.util.DisplayUtil
import com.r2.diablo.base.DiablobaseApp
import com.r2.diablo.oneprivacy.protocol.IPrivacyDialog
import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocol
import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocolDetail
import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocolDialog
import com.r2.diablo.oneprivacy.protocol.IPrivacyProtocolStat
import com.r2.diablo.oneprivacy.protocol.PrivacyProtocolManager
import com.r2.diablo.oneprivacy.protocol.ProtocolInfo
import com.zalbemex.boom.R
import dialog.CustomAlertDialog
import dialog.UiKitConfig

class PrivacyProtocolDialog(val privacyProtocol: IPrivacyProtocol) : IPrivacyProtocolDialog, IPrivacyProtocolDetail {
    override fun show(activity: Activity?, listener: IPrivacyDialog.OnDialogActionListener) {
        // Sets the default ask type on the shared protocol object before any dialog is built.
        privacyProtocol.askType = IPrivacyProtocolStat.AskType.getTypeDefault()
        CustomAlertDialog.Builder(activity)
            .setTitle(getTitle())
            .setMessage(buildAgreementText(activity))
            .setMessageTextSize(14)
            .setCancelable(false)
            .setNegativeButton(cancelText()){dialog,_->
                dialog.dismiss()
                // Each button dismisses the dialog first and then reports the choice to the
                // listener.
                listener.onCancel()
            }
            .setPositiveButton(confirmText()){dialog,_->
                dialog.dismiss()
                listener.onConfirm()
            }
            .setPositiveTextColor(UiKitConfig.getDefault().highlightColor)
            .create().apply {
                makeWindowTransparent()
                setCustomStyle(true)
            }
            .showCenter()
    }

    override fun showProtocol(activity: Activity?, protocolInfo: ProtocolInfo) {
        // With no live activity, neither the stat call nor the dialog happens.
        if (activity == null || activity.isFinishing) return
        PrivacyProtocolManager.getInstance().getProtocolStat()?.onProtocolDetailClick(privacyProtocol, protocolInfo)

        val privacyProtocolDetail = PrivacyProtocolDetail()
        val dialog = CustomAlertDialog.Builder(activity)
                .setView(privacyProtocolDetail.buildDetailView(activity))
            .create()
        // Clears the decor padding so the detail view can reach the screen edges.
        dialog.getWindow()?.decorView?.setPadding(0,0,0,0)
        val screenHeight = DisplayUtil.getScreenHeight(activity)
        // Full width, 80% of the screen height
        val window: Window? = dialog.getWindow()
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // For example, a screen height of 2000 px gives a window 1600 px tall.
        layoutParams?.height = (screenHeight * 0.8f).toInt()

        // Assigns the edited attributes back so the window applies the new size.
        dialog.getWindow()?.attributes = layoutParams
        dialog.setCustomStyle(true)
        dialog.showAtBottom()
        // Releases the detail view through onDestroy when the sheet closes by any route.
        dialog.setDismissListener{
            privacyProtocolDetail.onDestroy()
        }
        // The title and close views are looked up after buildDetailView has created them, and each
        // step is skipped if its getter returns null.
        privacyProtocolDetail.getTvTitle()?.text=protocolInfo.name
        privacyProtocolDetail.getIvClose()?.setOnClickListener {
            dialog.dismissSafely()
        }

        privacyProtocolDetail.showProtocol(activity, protocolInfo)
    }

    override fun buildTipsText(): SpannableString? = null

    override fun getTitle(): CharSequence = DiablobaseApp.getInstance().applicationContext.getString(if (privacyProtocol.isUpgrade) R.string.dialog_privacy_upgrade_title else R.string.dialog_privacy_title)

    override fun buildAgreementText(activity: Activity?): SpannableString {
        val linkText = SpannableStringBuilder()
        privacyProtocol.licenseUrls.forEach { protocol->
            val licenseUrl =String.format("《%s》",protocol!!.name)
            val csTitle = SpannableString(licenseUrl).apply {
                // The span covers index 1 to length-1, so only the name is clickable and the
                // brackets are not. For a name "ABC" the text has length 5 and the span covers 1
                // to 4.
                setSpan(ProtocolClickSpan(activity,protocol,this@PrivacyProtocolDialog),1,licenseUrl.length-1,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Puts "和" between entries but not before the first one.
            if (linkText.toString().isNotEmpty()) {
                linkText.append("和")
            }
            linkText.append(csTitle)

        }
        val template = DiablobaseApp.getInstance().applicationContext.getString(if (privacyProtocol.isUpgrade) R.string.privacy_upgrade_content else R.string.privacy_content)
        // expandTemplate puts the app name in for ^1 and the linked names for ^2, and the spans in
        // linkText are kept.
        val span = TextUtils.expandTemplate(template, DiablobaseApp.getInstance().options.appName, linkText)
        return SpannableString(span)
    }

    override fun cancelText(): String = DiablobaseApp.getInstance().applicationContext.getString(R.string.privacy_disagree)

    override fun confirmText(): String = DiablobaseApp.getInstance().applicationContext.getString(R.string.privacy_agree)

    class ProtocolClickSpan(private val activity: Activity?,private val info: ProtocolInfo,
                            private val dialog: PrivacyProtocolDialog)
        : ClickableSpan() {
        // Adds the channel, app version, application id, flavor and os to the url's query string.
        private fun buildProtocolUrl(url: String, protocol: IPrivacyProtocol): String? {
            return Uri.parse(url).buildUpon()
                .appendQueryParameter("ch", DiablobaseApp.getInstance().options.channelId)
                .appendQueryParameter("ver", DiablobaseApp.getInstance().options.appVersion)
                .appendQueryParameter("appId", DiablobaseApp.getInstance().options.applicationId)
                .appendQueryParameter("flavor", protocol.getFlavor())
                .appendQueryParameter("os","android")
                .build().toString()
        }

        override fun onClick(widget: View) {
            val url=buildProtocolUrl(info.url,dialog.privacyProtocol)
            // Opens the detail sheet with the decorated url and the original name.
            dialog.showProtocol(activity, ProtocolInfo(info.name,url!!))
        }

        override fun updateDrawState(ds: TextPaint) {
            // Needs a non-null activity to resolve the link colour.
            ds.color = ContextCompat.getColor(activity!!, R.color.text_link)
            ds.isUnderlineText = false
        }
    }
}
