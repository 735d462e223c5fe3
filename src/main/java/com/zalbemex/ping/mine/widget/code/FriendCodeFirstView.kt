/*
 * Renders a horizontal row of friend-code chips and animates which one is expanded. showCodes
 * clears state through reset, keeps every code in main state or only bound and existing ones
 * otherwise, inflates one item per kept code, wires copy and tap actions, applies starting alphas,
 * computes availableWidth from the display width and then selects the current index. selectItem
 * shrinks the previous chip toward minWidth while growing the new one, cross-fading their
 * background, code text and copy button over 200 ms. Child view j always corresponds to
 * friendCodes[j], so both must be rebuilt together.
 */
package com.zalbemex.ping.mine.widget.code

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.DeviceInfo
import ui.recycler.AchievementManager
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.edit.EditCoverManager
import click.ClickBinder
import ext.DensityUtil2
import ext.DensityUtil.dpToPx
import ext.hide
import ext.show
import app.navigation.PageNavigator
import toast.ToastUtils

class FriendCodeFirstView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * Index of the expanded chip, used for both the child views and friendCodes; reset returns it
     * to 0.
     */
    private var selectedIndex = 0
    /**
     * Chip that was expanded before the latest selectItem call; equal to selectedIndex when the
     * same chip is selected again.
     */
    private var previousIndex = 0
    /**
     * Target width for an expanded chip whose code exists; stays 0 until showCodes sets it.
     */
    private var availableWidth = 0f
    /**
     * Collapsed chip width, also the start of the animator's value range.
     */
    private var minWidth = dpToPx(36f).toFloat()
    /**
     * Expanded width for a chip whose code does not exist, computed once in init.
     */
    private var editWidth = 0f
    /**
     * Icon alphas: unbound chips go from 0.3 collapsed to 0.5 selected, bound chips from 0.7 to
     * 1.0.
     */
    private var dimAlpha = 0.3f
    private var halfAlpha = 0.5f
    private var boundDimAlpha = 0.7f
    private var boundFullAlpha = 1.0f
    /**
     * Codes currently shown, in the same order as the child views.
     */
    private val friendCodes: MutableList<FriendCode> = ArrayList()
    /**
     * Page opened when the code text of an unbound chip is tapped; read once at construction.
     */
    private var bindHint = AchievementManager.config.getAchievementBindIfEmpty()

    init {
        orientation = HORIZONTAL
        // A standalone Paint at the 12dp text size measures the go_to_edit label; e.g. a 60px
        // label plus 58dp (174px at 3x density) gives editWidth 234px.
        val paint = Paint()
        paint.textSize = dpToPx(12f).toFloat()
        editWidth = paint.measureText(context.getString(R.string.go_to_edit)) + dpToPx(58f)
    }

    fun showCodes(data: List<FriendCode>, isMainState: Boolean) {
        reset()
        val list: MutableList<FriendCode> = ArrayList()
        for (friendCode in data) {
            if ((friendCode.bindingStatus && friendCode.isExist) || isMainState) {
                list.add(friendCode)
            }
        }
        val showFriendCodes: List<FriendCode> = list
        this.friendCodes.addAll(showFriendCodes)
        var i = 0
        val size = showFriendCodes.size
        while (i < size) {
            val friendCode = showFriendCodes[i]
            if (isMainState || (friendCode.bindingStatus && friendCode.isExist)) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_my_friend_code_first_item, this, false)
                val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
                val tvCode = view.findViewById<TextView>(R.id.tv_code)
                val tvCopy = view.findViewById<TextView>(R.id.tv_copy)
                val ivArrow = view.findViewById<ImageView>(R.id.iv_arrow)
                // Copy button is hidden outside main state when the code is not visible, or in
                // main state when the code is absent; otherwise it copies the code (empty text
                // when null) and shows a toast.
                if (!isMainState && !friendCode.visibleStatus) {
                    hide(tvCopy)
                } else if (isMainState && !friendCode.isExist) {
                    hide(tvCopy)
                } else {
                    show(tvCopy)
                    DensityUtil2.setHorizontalPadding(tvCopy, dpToPx(4f))
                    tvCopy.setOnClickListener {
                        DeviceInfo.copyToClipboard(getContext(), friendCode.friendCode ?: "")
                        ToastUtils.show(getContext(), "复制成功")
                    }
                }
                // Tapping the code text opens the bind page when unbound, or the edit dialog with
                // the whole list when bound but missing; a bound, existing code does nothing here.
                ClickBinder.bindClick(tvCode) {
                    if (!friendCode.bindingStatus) {
                        PageNavigator.openPageWithEmptyParams(bindHint)
                    } else if (!friendCode.isExist) {
                        EditCoverManager.showEditDialog(context, friendCodes)
                    }
                }
                // This block runs after the one above and decides the final state: copy stays
                // visible only for a bound, existing code that is either in main state or has
                // visibleStatus.
                if (!friendCode.bindingStatus) {
                    show(ivArrow)
                    hide(tvCopy)
                } else if (!friendCode.isExist) {
                    show(ivArrow)
                    hide(tvCopy)
                } else {
                    hide(ivArrow)
                    show(tvCopy)
                    if (!isMainState && !friendCode.visibleStatus) {
                        hide(tvCopy)
                    }
                }
                ivIcon.setImageResource(friendCode.platformIcon)
                tvCode.text = friendCode.getFriendCodeWithNull(context)
                tvCode.paint.isFakeBoldText = friendCode.isExist
                // Every chip except the first gets a 10dp gap on its left.
                if (i != 0) {
                    val layoutParams = view.layoutParams as MarginLayoutParams
                    layoutParams.leftMargin = dpToPx(10f)
                }
                addView(view)
            }
            i++
        }
        // An unspecified measure lets the children report their natural size before selectItem
        // changes widths.
        val measureSpec =
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        measure(measureSpec, measureSpec)
        for (j in 0 until childCount) {
            val childAt = getChildAt(j)
            // Tapping anywhere on a chip selects it; each listener captures its own j.
            childAt.setOnClickListener { view ->
                selectItem(
                    j
                )
            }
            // The item layout's root must be a FrameLayout or this cast throws.
            val parent = childAt as FrameLayout
            val mViewBg = parent.findViewById<View>(R.id.view_bg)
            val mIvIcon = parent.findViewById<View>(R.id.iv_icon)
            // Starting alphas match the animation end points: the selected chip's background is
            // opaque, the others' hidden.
            if (friendCodes.get(j).bindingStatus) {
                if (j == selectedIndex) {
                    mViewBg.alpha = 1.0f
                    mIvIcon.alpha = 1.0f
                } else {
                    mViewBg.alpha = 0.0f
                    mIvIcon.alpha = boundDimAlpha
                }
            } else {
                if (j == selectedIndex) {
                    mViewBg.alpha = 1.0f
                    mIvIcon.alpha = 0.5f
                } else {
                    mViewBg.alpha = 0.0f
                    mIvIcon.alpha = 0.3f
                }
            }
        }
        // For example, a 1080px display at 3x density: 216dp is 648px, leaving 432px.
        availableWidth = (DeviceInfo.getDisplayWidth(context) - dpToPx(216f)).toFloat()
        // With no chips this is skipped, so selectItem never reads a missing child.
        if (childCount > selectedIndex) {
            selectItem(selectedIndex)
        }
    }

    /**
     * Clears codes, views and indices; showCodes calls this first so repeated calls never stack
     * chips.
     */
    fun reset() {
        friendCodes.clear()
        removeAllViews()
        selectedIndex = 0
        previousIndex = 0
        availableWidth = 0f
    }


    fun selectItem(position: Int) {
        previousIndex = selectedIndex
        selectedIndex = position
        val measureSpec  = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val mItemPre = getChildAt(previousIndex)
        val mItemNow = getChildAt(selectedIndex)
        mItemPre.measure(measureSpec, measureSpec)
        mItemNow.measure(measureSpec, measureSpec)
        val mParamPre = mItemPre.layoutParams as LayoutParams
        val mParamNow = mItemNow.layoutParams as LayoutParams
        val mViewPreBg = mItemPre.findViewById<View>(R.id.view_bg)
        val mCodePre = mItemPre.findViewById<View>(R.id.tv_code)
        val mCopyPre = mItemPre.findViewById<View>(R.id.tv_copy)
        val mIconPre = mItemPre.findViewById<View>(R.id.iv_icon)
        val mViewNowBg = mItemNow.findViewById<View>(R.id.view_bg)
        val mCodeNow = mItemNow.findViewById<View>(R.id.tv_code)
        val mCopyNow = mItemNow.findViewById<View>(R.id.tv_copy)
        val mIconNow = mItemNow.findViewById<View>(R.id.iv_icon)
        // An existing code expands to availableWidth; a missing one expands only to editWidth.
        val nowWidth = if (friendCodes.get(selectedIndex).isExist) availableWidth else editWidth
        val preWidth = if (friendCodes.get(previousIndex).isExist) availableWidth else editWidth
        if (previousIndex != selectedIndex) {
            // Weight is dropped so the explicit width controls the size, starting the previous
            // chip at its expanded width.
            mParamPre.weight = 0.0f
            mParamPre.width = preWidth.toInt()
            mItemPre.layoutParams = mParamPre
            // Only the animator's progress is used; the actual widths come from nowWidth and
            // preWidth.
            val mAnimator = ValueAnimator.ofFloat(minWidth, availableWidth)
            mAnimator.duration = 200
            mAnimator.addUpdateListener { animation ->
                // Animation progress from 0 to 1, derived from the animated width
                val fraction =
                    (animation.animatedValue as Float - minWidth) / (availableWidth - minWidth)
                mParamNow.width =
                    (minWidth + (nowWidth - minWidth) * fraction).toInt()
                mParamPre.width =
                    (preWidth - (preWidth - minWidth) * fraction).toInt()
                mItemPre.layoutParams = mParamPre
                mItemNow.layoutParams = mParamNow
                val nowAlpha: Float
                val preAlpha: Float
                // Bound icons fade in from 0.7 to 1.0, so fraction 0.5 gives 0.85; unbound icons
                // go from 0.3 to 0.5.
                if (friendCodes.get(selectedIndex).bindingStatus) {
                    nowAlpha =
                        boundDimAlpha + (boundFullAlpha - boundDimAlpha) * fraction
                } else {
                    nowAlpha =
                        dimAlpha + (halfAlpha - dimAlpha) * fraction
                }
                if (friendCodes.get(previousIndex).bindingStatus) {
                    preAlpha =
                        boundFullAlpha - (boundFullAlpha - boundDimAlpha) * fraction
                } else {
                    preAlpha =
                        halfAlpha - (halfAlpha - dimAlpha) * fraction
                }
                // The previous chip's background, code and copy fade out exactly as the new chip's
                // fade in.
                mViewPreBg.alpha = 1 - fraction
                mCodePre.alpha = 1 - fraction
                mCopyPre.alpha = 1 - fraction
                mIconPre.alpha = preAlpha
                mViewNowBg.alpha = fraction
                mCodeNow.alpha = fraction
                mCopyNow.alpha = fraction
                mIconNow.alpha = nowAlpha
            }
            mAnimator.start()
        } else {
            mParamPre.weight = 0.0f
            mParamPre.width = dpToPx(36f)
            mParamNow.weight = 0.0f
            mParamNow.width = nowWidth.toInt()
            mItemPre.layoutParams = mParamPre
            mItemNow.layoutParams = mParamNow
        }
    }

    companion object
}
