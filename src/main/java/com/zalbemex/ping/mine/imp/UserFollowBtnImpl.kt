/*
 * Drives a follow button for one user: setData takes a SessionState whose state is one of the
 * STATUS_* constants, and updateButtonText with updateButtonStyle turns that status plus a style
 * number into the label, background and text colour. A tap checks the network and asks for
 * confirmation before an unfollow. It then calls postFollowRequest, which runs only through
 * LoginHelper.runIfLoggedIn, sends the change through UserFollowServerImp and switches the button
 * at once. The server callback either logs a click or rolls the status back, and each switch is
 * passed to the status change listener. reportExposure has to run before a successful request so
 * that its spm values and Bundle go into that log.
 */
package com.zalbemex.ping.mine.imp

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.boom.R as CoreR
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.widget.FollowStatusApi
import com.zalbemex.ping.mine.widget.IUserFollowBtn
import com.zalbemex.ping.mine.widget.UserFollowBtn
import com.r2.diablo.sdk.metalog.MetaLogManager
import ui.dialog.RTDialog
import account.login.LoginHelper
import com.r2.diablo.arch.library.base.util.NetworkUtil
import app.session.SessionState

internal class UserFollowBtnImpl(mUserFollowBtn: UserFollowBtn) :
    IUserFollowBtn, View.OnClickListener {
    /**
     * Set only in setData; reportClick and postFollowRequest check isInitialized, so neither logs
     * nor sends anything before setData.
     */
    private lateinit var mUserFollow: SessionState
    /**
     * 0 and 1 pick the blue scheme for unfollowed states, and any other value picks light blue or
     * transparent; 0, 1 and 2 give grey for followed states.
     */
    private var style = 0
    /**
     * The relation from the last setData, kept fixed across taps so postFollowRequest can tell
     * whether the other side's follow (2 or 3) must survive an unfollow.
     */
    private var originalStatus = 0

    // 最后一次点击的状态
    private var status = 0
    private var statusChangeListener: UserFollowBtn.OnStatusChangeListener? = null
    private var context: Context
    private val followButton: UserFollowBtn
    /**
     * spmc, spmd and params are only stored by reportExposure and read only by the success log in
     * postFollowRequest.
     */
    private var spmc: String? = null
    private var spmd: String? = null
    private var params: Bundle? = null
    private val followServer: FollowStatusApi = UserFollowServerImp()

    init {
        followButton = mUserFollowBtn
        context = mUserFollowBtn.context
    }

    /**
     * Sends nothing itself; it only keeps the values for a later successful follow change.
     */
    override fun reportExposure(spmc: String, spmd: String, param: Bundle) {
        this.spmc = spmc
        this.spmd = spmd
        this@UserFollowBtnImpl.params = param
    }

    /**
     * Binds a track record to the button only after setData. Status labels: 0 gives "follow", 1
     * and 3 give "following", and 2 or any other value gives an empty string. The "biuid" value is
     * mUserFollow.updateTime.
     */
    override fun reportClick(spmc: String, spmd: String, param: Bundle) {
        if (this::mUserFollow.isInitialized) {
            val build =
                MetaLogManager.getInstance().bindTrackPage(followButton, spmc)
                    .put(
                        "spmd",
                        spmd
                    )
                    .put(
                        "biuid",
                        mUserFollow.updateTime
                    )
                    .put(
                        "status",
                        when (status) {
                            0 -> "follow"
                            1 -> "following"
                            3 -> "following"
                            else -> ""
                        }
                    )
            build.put(param)
        }
    }

    override fun init(attrs: AttributeSet?) {
        // attrs is not read; this listener is what routes taps into onClick.
        followButton.setOnClickListener(this)
        followButton.gravity = Gravity.CENTER
    }

    private fun updateButtonStyle() {
        // A disabled button gets grey whatever its status, and the status branches are skipped.
        if (!followButton.isEnabled) {
            followButton.setBackgroundResource(R.drawable.shape_follow_btn_grey_bg)
            followButton.setTextColor(ContextCompat.getColor(context, R.color.color_text_grey_4))
            return
        }
        when (status) {
            // Example: status 2 with style 1 gives the blue background with the selector text
            // colour, and style 2 gives light blue.
            STATUS_NOT_CONCERN, STATUS_LIKE_TO_ME -> if (style == 0 || style == 1) {
                followButton.setBackgroundResource(R.drawable.shape_follow_btn_blue_bg)
                followButton.setTextColor(
                    AppCompatResources.getColorStateList(
                        context,
                        R.color.selector_blue_text_color
                    )
                )
            } else {
                followButton.setBackgroundResource(R.drawable.shape_follow_btn_light_blue_bg)
                followButton.setTextColor(ContextCompat.getColor(context, R.color.color_text_light))
            }
            // Style 3 or above gives the transparent background with half-white text.
            STATUS_CONCERN, STATUS_CONCERN_EACH_OTHER -> when (style) {
                0, 2 -> {
                    followButton.setBackgroundResource(R.drawable.shape_follow_btn_grey_bg)
                    followButton.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_text_grey_3
                        )
                    )
                }
                1 -> {
                    followButton.setBackgroundResource(R.drawable.shape_follow_btn_grey_bg)
                    followButton.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_text_grey_3
                        )
                    )
                }
                else -> {
                    followButton.setBackgroundResource(R.drawable.shape_follow_btn_transparent_bg)
                    followButton.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_text_white_50
                        )
                    )
                }
            }
        }
    }

    private fun updateButtonText() {
        // STATUS_LIKE_TO_ME shows the same text as not following. A value outside 0 to 3 leaves
        // the text as it was, though the style is still refreshed.
        when (status) {
            STATUS_CONCERN -> followButton.text =
                followButton.resources.getText(R.string.btn_concerned_text)
            STATUS_NOT_CONCERN, STATUS_LIKE_TO_ME -> followButton.text =
                followButton.resources.getText(R.string.btn_concern_text)
            STATUS_CONCERN_EACH_OTHER -> followButton.text =
                followButton.resources.getText(R.string.btn_intercorrelation_text)
        }
        updateButtonStyle()
    }

    override fun onClick(v: View?) {
        // Without a network the status is not touched and no dialog or request is made.
        if (!NetworkUtil.isNetworkConected(context)) {
            NGToast.showToast(context.getString(R.string.follow_no_network))
            return
        }

        // Only the followed states (1 and 3) need confirmation. The negative button runs the
        // unfollow, while the positive button only closes the dialog.
        if (status == STATUS_CONCERN || status == STATUS_CONCERN_EACH_OTHER) {
            RTDialog.DialogBuilder(context)
                .setMessageWithGravity(
                    context.getString(R.string.confirm_no_more_attention),
                    Gravity.CENTER
                )
                .setSuppressDismissCallback(true)
                .setNegativeButtonRes(
                    R.string.cancel_attention
                ) { di: DialogInterface, i: Int ->
                    di.dismiss()
                    postFollowRequest(STATUS_NOT_CONCERN)
                }
                .setPositiveButtonRes(
                    CoreR.string.cancel
                ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                .createAndShow()
        } else {
            // States 0 and 2 follow straight away, with no dialog.
            postFollowRequest(STATUS_CONCERN)
        }
    }

    /**
     * Resets both originalStatus and status, which drops any local switches made by earlier taps.
     */
    override fun setData(userFollow: SessionState) {
        this.mUserFollow = userFollow
        originalStatus = userFollow.state
        status = userFollow.state
        updateButtonText()
    }

    /**
     * Re-renders at once, so the style can be set before or after setData.
     */
    override fun setStyle(style: Int) {
        this.style = style
        updateButtonText()
    }

    private fun postFollowRequest(requestStatus: Int) {
        LoginHelper.runIfLoggedIn {
            // Captured before the switch below, so a failure restores what was shown before this
            // tap rather than originalStatus. Example: originalStatus 0, a follow shows 1, and a
            // failure brings back 0.
            val previousStatus = status
            if (this::mUserFollow.isInitialized) {
                // The request is asynchronous and its callback comes later on the UI thread, so
                // the status switch below always runs first.
                followServer.changeFollowStatus(mUserFollow.updateTime, requestStatus
                ) { isSuccess: Boolean, msg: String? ->
                    if (isSuccess) {
                        val innerTracker =
                            MetaLogManager.newBuilder()
                                .setSpmCell(spmc)
                                .setSpmDetail(
                                    spmd
                                )
                                .addProperty(
                                    "biuid",
                                    mUserFollow.updateTime
                                )
                                .addProperty(
                                    "status",
                                    when (requestStatus) {
                                        1 -> "follow_success"
                                        0 -> "unfollow"
                                        else -> ""
                                    }
                                )
                        // Copies each key of the exposure Bundle onto the click record, after the
                        // fixed properties.
                        if (params != null && !params!!.isEmpty) {
                            val keys: Set<String> = params!!.keySet()
                            for (k in keys) {
                                innerTracker.addProperty(k, params!![k])
                            }
                        }
                        innerTracker.sendClick()
                    } else {
                        // The listener is told again so it ends up with the restored status. A
                        // null or empty message shows no toast.
                        status = previousStatus
                        updateButtonText()
                        statusChangeListener?.onStatusChanged(status)
                        if (!TextUtils.isEmpty(msg)) {
                            NGToast.showToast(msg)
                        }
                    }
                }
            }

            // The button switches as soon as the request is sent. A failed request restores the
            // previous status. Example: originalStatus 2, a follow gives 3, then an unfollow gives
            // 2 again. With originalStatus 3, an unfollow gives 0.
            status = when (requestStatus) {
                STATUS_CONCERN -> if (originalStatus == STATUS_LIKE_TO_ME || originalStatus == STATUS_CONCERN_EACH_OTHER) {
                    STATUS_CONCERN_EACH_OTHER
                } else {
                    STATUS_CONCERN
                }
                else -> if (originalStatus == STATUS_LIKE_TO_ME) {
                    STATUS_LIKE_TO_ME
                } else {
                    STATUS_NOT_CONCERN
                }
            }
            // The label and style follow the new status, and the listener hears about it before
            // any server reply.
            updateButtonText()
            statusChangeListener?.onStatusChanged(status)
        }
    }

    override fun setStatusChangeListener(listener: UserFollowBtn.OnStatusChangeListener) {
        statusChangeListener = listener
    }

    companion object {
        private const val STATUS_NOT_CONCERN = 0
        private const val STATUS_CONCERN = 1
        private const val STATUS_LIKE_TO_ME = 2
        private const val STATUS_CONCERN_EACH_OTHER = 3
    }

}
