/*
 * Builds a pull-to-refresh header for a DinamicX recycler. A full-size white background holds one
 * of two inflated refresh layouts, pinned bottom-center, and state changes drive the Lottie view
 * found inside that layout. The refresh container calls changeToState as the pull goes on; each
 * transition notifies the inherited listener, stores the new state, then plays or cancels the
 * animation and picks one of four tip strings. Custom tips replace the defaults only as a complete
 * set of four. Progress, animation assets and second-floor replacement are accepted but ignored,
 * so the header's look depends only on the constructor flag and the state.
 */
package com.zalbemex.boom.powerpage.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.airbnb.lottie.LottieAnimationView
import com.zalbemex.boom.powerpage.R
import com.taobao.android.dinamicx.widget.recycler.refresh.TBAbsRefreshHeader
import logging.Logger

class BibiDXRefreshHeaderView(context: Context?, lightStatusBar: Boolean = true) :
    TBAbsRefreshHeader(context) {
    private var lottieView: LottieAnimationView? = null
    private var refreshTips: TextView? = null

    /**
     * Tip text is indexed by state: 0 for pull, 1 for release, 2 for refreshing, and 3 shown on
     * NONE. These are used whenever mRefreshTips is null.
     */
    private val mDefaultRefreshTips = arrayOf("松开刷新", "松开刷新", "刷新中", "刷新完成")
    private var mSecondFloorView: FrameLayout? = null
    private var mRefreshTips: Array<String>? =
        arrayOf("松开刷新", "松开刷新", "刷新中", "刷新完成")

    /**
     * The property initializers above run before this block, so the tip arrays are ready when
     * changeToState(NONE) reads them at its end.
     */
    init {
        //这一个View只是简单的用来做背景View，背景内容完全由业务自定义
        val backgroundView = FrameLayout(context!!)
        backgroundView.setBackgroundResource(R.color.color_bg_white)
        val layoutParams =
            FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        backgroundView.id = R.id.uik_refresh_header
        addView(backgroundView, layoutParams)
        //refreshView内部可以通过设置Visibility的方式让内部View进行状态切换，也可以构造
        //自己的RefreshView的View，根据不同的状态添加内部View
        mSecondFloorView =
            FrameLayout(context)
        // lightStatusBar true picks the colored-layout variant and false the white one. Both must
        // contain R.id.lottie_view, or the non-null cast below throws.
        val refreshView = if (lightStatusBar) {
            DXRefreshLoadLayout(context)
        } else {
            DXWhiteRefreshLayout(context)
        }
        lottieView = refreshView.findViewById<View>(R.id.lottie_view) as LottieAnimationView
        val refreshViewLayoutParams = FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        refreshViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        backgroundView.addView(refreshView, refreshViewLayoutParams)
        //初始化为none的状态
        changeToState(RefreshState.NONE)
    }

    override fun getRefreshView(): View {
        return this
    }

    override fun getSecondFloorView(): View? {
        return mSecondFloorView
    }

    override fun setProgress(progress: Float) {

    }

    override fun setRefreshAnimation(jsonAnim: Array<String>?, assetFolder: String?) {
    }

    override fun setRefreshTipColor(@ColorInt color: Int) {
        if (refreshTips != null) {
            refreshTips!!.setTextColor(color)
        }
    }

    override fun setRefreshTips(tips: Array<String>?) {
        // Anything but exactly four entries clears the custom tips. For example, a three-item
        // array leaves mRefreshTips null, and the defaults are shown.
        if (tips != null && tips.size == 4) {
            this.mRefreshTips = tips
        } else {
            this.mRefreshTips = null
        }
    }

    override fun changeToState(state: RefreshState?) {
        Logger.debug("JymDXRefreshHeaderView change to state==>${state?.name}")
        // Repeated calls with the same state return before the listener fires, so each transition
        // is reported once.
        if (mState == state) {
            Logger.debug("JymDXRefreshHeaderView state not change ==>")
            return
        }
        if (mPullRefreshListener != null) {
            // The listener gets the old state before mState is overwritten.
            mPullRefreshListener.onRefreshStateChanged(mState, state)
        }
        mState = state
        when (state) {
            RefreshState.NONE -> {
                if (lottieView != null && lottieView!!.isAnimating) {
                    lottieView!!.cancelAnimation()
                }
                if (refreshTips != null) {
                    refreshTips!!.text =
                        (if (mRefreshTips != null) mRefreshTips!![3] else mDefaultRefreshTips[3]) as String
                }
            }
            RefreshState.PULL_TO_REFRESH -> {
                if (lottieView != null) {
                    lottieView!!.playAnimation()
                }
                if (refreshTips != null) {
                    refreshTips!!.text =
                        (if (mRefreshTips != null) mRefreshTips!![0] else mDefaultRefreshTips[0]) as String
                }
            }
            RefreshState.RELEASE_TO_REFRESH -> {
                if (refreshTips != null) {
                    refreshTips!!.text =
                        (if (mRefreshTips != null) mRefreshTips!![1] else mDefaultRefreshTips[1]) as String
                }
            }
            RefreshState.REFRESHING -> {
                if (refreshTips != null) {
                    refreshTips!!.text =
                        (if (mRefreshTips != null) mRefreshTips!![2] else mDefaultRefreshTips[2]) as String
                }
            }
            else -> {
            }
        }
    }

    override fun setSecondFloorView(secondFloorView: View?) {
    }
}
