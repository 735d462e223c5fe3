/*
 * Provides a TextView follow button whose behavior lives in a separate implementation obtained
 * from the MineApi service. Each constructor calls init, which creates that implementation with
 * this view and passes it the layout attributes. Every other IUserFollowBtn call is then forwarded
 * to it unchanged.
 */
package com.zalbemex.ping.mine.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.IntDef
import app.session.SessionState
import com.zalbemex.ping.mine.MineApi
import com.zalbemex.ping.mine.model.pojo.UserFollow
import service.ServiceLocator

/**
 * 关注按钮
 */
class UserFollowBtn : TextView, IUserFollowBtn {

    /**
     * Set only in init. Because the property is lateinit, any forwarding call made before init
     * would throw.
     */
    lateinit var mIUserFollowBtn: IUserFollowBtn

    constructor(context: Context) : super(context) {
        init(null)
    }

    /**
     * Calling init again replaces the delegate with a fresh one.
     */
    override fun init(attrs: AttributeSet?) {
        mIUserFollowBtn = ServiceLocator.get(MineApi::class.java).createUserFollowBtnImpl(this)
        mIUserFollowBtn.init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    override fun reportExposure(spmc: String, spmd: String, param: Bundle) {
        mIUserFollowBtn.reportExposure(spmc, spmd, param)
    }

    override fun reportClick(spmc: String, spmd: String, param: Bundle) {
        mIUserFollowBtn.reportClick(spmc, spmd, param)
    }

    override fun setData(userFollow: SessionState) {
        mIUserFollowBtn.setData(userFollow)
    }

    override fun setStatusChangeListener(l: OnStatusChangeListener) {
        mIUserFollowBtn.setStatusChangeListener(l)
    }

    override fun setStyle(style: Int) {
        mIUserFollowBtn.setStyle(style)
    }

    /**
     * Passed through to the implementation, which decides when to call it.
     */
    interface OnStatusChangeListener {
        fun onStatusChanged(currentStatus: Int)
    }

    /**
     * The follow request a button offers: follow, or cancel a follow.
     */
    @IntDef(UserFollow.REQUEST_STATUS_FOLLOW, UserFollow.REQUEST_STATUS_FOLLOW_CANCEL)
    @Retention(AnnotationRetention.SOURCE)
    annotation class FollowRequestStatus
}
