/*
 * Declares what a follow button does: report exposure and clicks, read layout attributes, bind a
 * SessionState, notify a status listener and take a style.
 */
package com.zalbemex.ping.mine.widget

import android.os.Bundle
import android.util.AttributeSet
import app.session.SessionState

interface IUserFollowBtn {
    fun reportExposure(spmc: String, spmd: String, param: Bundle)
    fun reportClick(spmc: String, spmd: String, param: Bundle)
    fun init(attrs: AttributeSet?)
    fun setData(userFollow: SessionState)
    fun setStatusChangeListener(l: UserFollowBtn.OnStatusChangeListener)
    fun setStyle(style: Int)
}
