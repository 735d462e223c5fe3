/*
 * Shows a bottom-sheet dialog that is nearly full height and holds a web page for editing a cover.
 * The page's host comes from the h5Host config value. The init block inflates the layout, keeps
 * the sheet expanded and not draggable, loads the URL into the web view, and registers for a
 * framework notification. That notification cancels the dialog. Both the notification and a user
 * cancel unregister the listener.
 */
package com.zalbemex.ping.mine.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.util.DeviceInfo
import ext.DensityUtil.dpToPx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalbemex.boom.R
import com.zalbemex.ping.widget.BiubiuWebViewLayout
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.INotify
import com.zalbemex.ping.business.base.config.ConfigService
import service.ServiceLocator

class EditCoverDialog(context: Context) : BottomSheetDialog(context), INotify {

    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.layout_edit_cover_dialog, null, false))
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        setDismissWithAnimation(true)
        window?.setWindowAnimations(R.style.bottom_sheet_anim)
        // The sheet container belongs to the material library's layout, so it is found by that
        // library's id and changed directly.
        delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            it.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            // Leaves a 44dp gap at the top; on a 3x density screen 2000px tall, the sheet is 2000
            // - 132 = 1868px.
            it.layoutParams.height = DeviceInfo.getDisplayHeight(context) - dpToPx(44f)
            val behavior = BottomSheetBehavior.from<View>(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With dragging off, the sheet cannot be swiped away; it closes by an outside touch,
            // back, or the cancel notification.
            behavior.isDraggable = false
            // Hiding the sheet goes straight to hidden without stopping at a collapsed height.
            behavior.skipCollapsed = true
            behavior.isHideable = true
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {

                }
            })
        }
        val webViewSection: BiubiuWebViewLayout? = findViewById(R.id.web_view)
        webViewSection?.setBundleWithWhite(Bundle().apply {
            putString("url", getEditCoverUrl())
        })
        webViewSection?.loadUrlFromArgs()
        registerNotification()
        // Runs on cancel only, such as an outside touch or back; a plain dismiss() does not call
        // this listener.
        setOnCancelListener {
            unRegisterNotification()
        }
    }

    private fun getEditCoverUrl(): String {
        return "https://${ServiceLocator.getService(ConfigService::class.java).getConfigValue("h5Host")}/public/def/editcover.html?&ui_fullscreen=true"
    }

    override fun onNotify(notification: GundamEvent?) {
        // Events with any other message name are ignored.
        notification?.takeIf { it.messageName == CANCEL_EDIT_COVER_DIALOG }?.let {
            unRegisterNotification()
            // cancel() also fires the cancel listener, so unregisterNotification runs a second
            // time on this path.
            cancel()
        }
    }

    private fun registerNotification() {
        FrameworkFacade.getInstance().environment.registerNotification(CANCEL_EDIT_COVER_DIALOG, this)
    }

    private fun unRegisterNotification() {
        FrameworkFacade.getInstance().environment.unregisterNotification(CANCEL_EDIT_COVER_DIALOG, this)
    }

    companion object {
        /**
         * The same name is used to register, to unregister and to match incoming events in
         * onNotify.
         */
        private const val CANCEL_EDIT_COVER_DIALOG = "cancel_edit_cover_dialog"
    }
}
