/*
 * Shares one popup that offers a "no prompt" action on a moment card. obtain reuses the single
 * instance and retargets it to a moment id, showAt places it near the anchor and logs an exposure,
 * and a tap logs a click and dismisses it. After the login check it sends an unlike request; on a
 * success code it broadcasts a notification carrying the id so listeners can drop the card.
 */
package com.zalbemex.ping.community.moments.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import account.login.LoginHelper
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.UnlikeResponse
import com.zalbemex.ping.community.moments.model.remote.ping_community.MomentServiceImpl
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.dpToPx
import com.r2.diablo.arch.library.base.util.NetworkUtil

/**
 * 动态列表 pop menu
 */
class MomentsPopMenu private constructor() {

    /**
     * Rewritten by every obtain call and read by both log events and the click handler.
     */
    private var momentsId: Long = 0

    private val context: Context = FrameworkFacade.getContext()
    private val popupView = LayoutInflater.from(context).inflate(R.layout.layout_moments_pop_menu, null)
    private val noPromptView = popupView.findViewById<View>(R.id.tv_no_prompt)
    private val popupWindow = PopupWindow(
        popupView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        false
    )

    init {
        popupView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // The click handler is bound once, since the view and window are built once per instance.
        noPromptView.setOnClickListener { onNoPromptClick() }
    }

    private fun onNoPromptClick() {
        MetaLogManager.getInstance().sendClickForSpm("card", "feedback", LinkedHashMap<String, String>().apply {
            put("moment_id", momentsId.toString())
        })
        popupWindow.dismiss()
        // Copied before the login step so that a later obtain with another id can't change which
        // moment is unliked.
        val id = momentsId
        LoginHelper.runIfLoggedIn {
            unlikeMoment(id)
        }
    }

    private fun unlikeMoment(id: Long) {
        // When offline, shows a toast and sends no request.
        if (!NetworkUtil.isNetworkConnected()) {
            NGToast.showToast(context.getString(R.string.network_unavailable))
            popupWindow.dismiss()
        } else {
            MomentServiceImpl.INSTANCE.unlike(id).asynExecCallbackOnUI(object : NGCallback<UnlikeResponse> {
                override fun onResponse(call: Call<UnlikeResponse>, response: UnlikeResponse?) {
                    if (response != null) {
                        val code = response.state.code
                        // Either code counts as success; any other code shows the
                        // network-unavailable toast, and a null response shows nothing.
                        if (code == 2000000 || code == 200) {
                            // 发送通知
                            FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_delete_moments_card", Bundle().apply {
                                putLong("moment_id", id)
                            })
                        } else {
                            NGToast.showToast(context.getString(R.string.network_unavailable))
                        }
                    }
                }

                override fun onFailure(call: Call<UnlikeResponse>, ngState: NGState?) {
                    NGToast.showToast(context.getString(R.string.network_unavailable))
                }
            })
        }
    }

    fun showAt(moreView: View) {
        val locations = IntArray(2)
        moreView.getLocationOnScreen(locations)
        // Measured with UNSPECIFIED specs because the popup isn't laid out yet and its width is
        // needed for the offset.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Right-aligns the popup with the anchor, then shifts it 16 dp right; e.g. anchor x 900,
        // width 60, popup 300, 16 dp = 48 px gives x 708.
        val xOffset = locations[0] - popupView.measuredWidth + moreView.width + 16f.dpToPx()
        val yOffset = locations[1] + 12f.dpToPx()
        popupWindow.showAtLocation(moreView, Gravity.NO_GRAVITY, xOffset, yOffset)
        MetaLogManager.getInstance().sendExposeForSpm("card", "feedback", LinkedHashMap<String, String>().apply {
            put("moment_id", momentsId.toString())
        })
    }

    fun updateMomentsId(momentsId: Long) {
        this.momentsId = momentsId
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: MomentsPopMenu? = null

        /**
         * Creates the shared instance on the first call; each call overwrites momentsId, so the
         * latest caller's id is the one used.
         */
        fun obtain(id: Long): MomentsPopMenu {
            if (instance == null) {
                instance = MomentsPopMenu()
            }
            return instance!!.apply { updateMomentsId(id) }
        }
    }
}
