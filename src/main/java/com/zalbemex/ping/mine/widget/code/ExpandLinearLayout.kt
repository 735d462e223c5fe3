/*
 * Lays out a list of friend codes as rows of tappable items in a vertical LinearLayout and
 * animates it between a collapsed height and the full height of all rows. setData must run first.
 * It rebuilds the rows, binds an outside summary view and an expand button, and measures the two
 * heights that the animators move between. Tapping the button flips mExpanded and starts two 200
 * ms animators together. Their listeners read mExpanded to pick a direction: one resizes this
 * view, and the other rotates the arrow and cross-fades this view against the summary view.
 */
package com.zalbemex.ping.mine.widget.code

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.navigation.PageNavigator
import app.util.DeviceInfo
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.edit.EditCoverManager
import click.bindClick
import ext.ScreenUtils
import ext.DensityUtil.dpToPx
import ext.hide
import ext.show
import ui.recycler.AchievementManager
import toast.ToastUtils

class ExpandLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    companion object


    /**
     * Codes from the last setData call; the edit dialog also receives the whole list.
     */
    private val mCodes = mutableListOf<FriendCode>()
    private var mLoaded = false

    private var mExpanded = false
    /**
     * Target height when collapsed; once non-zero, it is also set as the minimum height of each
     * item added later.
     */
    private var mFirstItemHeight = 0
    /**
     * Height measured with every row added, used as the target when expanding.
     */
    private var mExpandedHeight = 0
    private lateinit var mFirstItemView: FriendCodeFirstView
    private lateinit var mExpandView: LinearLayout
    private lateinit var mTvExpand: TextView
    private lateinit var mIvExpand: View
    private var mAnimPercent = 0F
    /**
     * Measured width of the previously added item, which decides whether the next item must start
     * a new row.
     */
    private var mLastWidth = 0
    /**
     * Row that can still take a second narrow item; null when the next narrow item has to open a
     * new row.
     */
    private var mCurrentRowLayout: LinearLayout? = null

    private val mExpandAnimator: ObjectAnimator = ObjectAnimator.ofFloat(this, "mAnimPercent", 0f, 1f)

    private var bindUrl: String = AchievementManager.config.getAchievementBindIfEmpty()

    /**
     * Drives the arrow rotation and the cross-fade; the value runs from 0 to 180 and is divided by
     * 180 to give alpha.
     */
    private val mRotateAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 180f)


    init {

        orientation = VERTICAL

        mExpandAnimator.duration = 200
        mExpandAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // A collapse ends with this view hidden, while the rotate animator shows the
                // summary view again.
                if (!mExpanded) {
                    hide()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                if (mExpanded) {
                    show()
                }
            }
        })
        mExpandAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            val params = layoutParams
            // Example: with a first height of 60 and an expanded height of 240, value 0.5 gives 60
            // + 180 * 0.5 = 150 while expanding and 240 - 90 = 150 while collapsing.
            if (mExpanded) {
                params.height = mFirstItemHeight + ((mExpandedHeight - mFirstItemHeight) * value).toInt()
            } else {
                params.height = mExpandedHeight - ((mExpandedHeight - mFirstItemHeight) * value).toInt()
            }
            requestLayout()
        }

        mRotateAnimator.duration = 200
        mRotateAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            val animateRatio = value / 180F
            if (mExpanded) {
                // Expanding turns the arrow from 90 to -90 degrees and fades the summary out and
                // this view in; collapsing mirrors this and ends at the 90 degrees that bindViews
                // sets.
                mIvExpand.rotation = 90 - value
                mFirstItemView.alpha = 1 - animateRatio
                alpha = animateRatio
            } else {
                mIvExpand.rotation = value - 90
                mFirstItemView.alpha = animateRatio
                alpha = 1 - animateRatio
            }
        }

        mRotateAnimator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                if (mExpanded) {
                    mFirstItemView.hide()
                } else {
                    mFirstItemView.show()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                // The summary is made visible in both directions so that it can fade, and it is
                // hidden again when an expand ends.
                mFirstItemView.show()
            }

        })

    }

    private fun setAnimPercent(animPercent: Float) {
        mAnimPercent = animPercent

    }

    /**
     * The view must already have layout params, because the collapsed height is written straight
     * into them. Row items are built only in the main state or for bound, existing codes, although
     * showCodes receives every code.
     */
    fun setData(firstItemView: FriendCodeFirstView, expandView: LinearLayout, codeList: List<FriendCode>, isMainState: Boolean) {

        reset()
        mCodes.addAll(codeList)

        bindViews(firstItemView, expandView)

        mFirstItemView.showCodes(mCodes, isMainState)
        mExpandView.setOnClickListener { toggleExpanded() }

        mCodes.forEachIndexed { index, friendCode ->

            if (isMainState || friendCode.bindingStatus && friendCode.isExist) {
                measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                addFriendCodeItem(friendCode, isMainState)
                // Only the code at index 0 sets mFirstItemHeight, from the measure taken just
                // before its item is added.
                if (index == 0) {
                    mFirstItemHeight = measuredHeight
                }
            }

        }

        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        mExpandedHeight = measuredHeight

        // Starts collapsed; reset cleared mExpanded, so the first tap expands.
        layoutParams.height = mFirstItemHeight
        mLoaded = true
        requestLayout()
    }

    private fun bindViews(firstItemView: FriendCodeFirstView, expandView: LinearLayout) {

        mFirstItemView = firstItemView
        firstItemView.show()
        firstItemView.alpha = 1F

        mExpandView = expandView
        // This view starts transparent and the summary opaque, which matches the state the rotate
        // animator leaves after a collapse.
        alpha = 0F
        mTvExpand = expandView.findViewById(R.id.tv_expand)
        mTvExpand.text = context.getString(R.string.expand)
        mIvExpand = expandView.findViewById(R.id.iv_expand)
        mIvExpand.rotation = 90F

    }

    private fun addFriendCodeItem(item: FriendCode, isMainState: Boolean) {

        // Available width is the screen width less 32 dp; for example, 1080 px at density 3 gives
        // 1080 - 96 = 984, so half is 492.
        val measuredWidth = ScreenUtils.getScreenWidth(context) - dpToPx(32F)

        val itemView: View = LayoutInflater.from(context).inflate(R.layout.layout_friend_code_item, this, false)
        itemView.minimumWidth = measuredWidth / 2
        "measuredWidth = $measuredWidth lastWidth = $mLastWidth"
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvCopy: TextView = itemView.findViewById(R.id.tv_copy)
        val ivArrow: ImageView = itemView.findViewById(R.id.iv_arrow)

        // Outside the main state, a code marked not visible gets no copy button; a tap copies only
        // bound, existing codes and shows a toast.
        if (!isMainState && !item.visibleStatus) {
            tvCopy.hide()
        } else {
            tvCopy.show()
            tvCopy.setOnClickListener {
                if (item.bindingStatus && item.isExist) {
                    DeviceInfo.copyToClipboard(context, item.friendCode ?: "")
                    ToastUtils.show(context, "复制成功")
                }
            }
        }

        // Unbound or missing codes swap the copy button for an arrow; bound, existing codes show
        // the copy button unless the visibility rule above hides it.
        if (!item.bindingStatus) {
            ivArrow.show()
            tvCopy.hide()
        } else {
            if (!item.isExist) {
                ivArrow.show()
                tvCopy.hide()
            } else {
                ivArrow.hide()
                tvCopy.show()

                if (!isMainState && !item.visibleStatus) {
                    tvCopy.hide()
                }
            }
        }


        ivIcon.setImageResource(item.platformIcon)

        if (!item.bindingStatus) {
            ivIcon.alpha = 0.5f
        } else {
            ivIcon.alpha = 1f
        }

        tvContent.text = item.getFriendCodeWithNull(context)
        // An unconstrained measure gives the item's natural width, which the row rules below
        // compare with half the available width.
        itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        bindItemClick(itemView, item)

        if (mFirstItemHeight != 0) {
            itemView.minimumHeight = mFirstItemHeight
        }

        // With half = 492: after a previous item wider than 492, this item starts a new row; an
        // item wider than 492 sits alone directly in this layout; otherwise it opens a row or
        // joins the open one.
        if (mLastWidth > measuredWidth / 2) {
            //上一个item大于可用空间一半就新建一行并放入新建的一行
            mCurrentRowLayout = LinearLayout(context)
            mCurrentRowLayout!!.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            mCurrentRowLayout!!.addView(itemView)
            addView(mCurrentRowLayout)
        } else if (itemView.measuredWidth > measuredWidth / 2) {
            //自身宽度大于一半的独占一行
            addView(itemView)
            mCurrentRowLayout = null
        } else {
            //小于一半比较特殊，需要创建新行或者放入现有的该行
            if (mCurrentRowLayout == null || mCurrentRowLayout!!.childCount >= 2) {
                //不存在新行或者行号已经满2了(说明有两个小于一半的item),需要新建行
                mCurrentRowLayout = LinearLayout(context)
                mCurrentRowLayout!!.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                addView(mCurrentRowLayout)
            }
            val minWidth = measuredWidth/ 2
            "minWidth = $minWidth"
            val curLayout = mCurrentRowLayout!!
            val layoutParams = itemView.layoutParams as LinearLayout.LayoutParams
            // A second narrow item makes both items share the row at weight 1 and width 0, 5 dp
            // apart, and closes the row; a first narrow item gets a fixed half width.
            if (curLayout.childCount >= 1) {
                //已经有一个item，weight设置1均分
                layoutParams.weight = 1f
                layoutParams.marginStart = dpToPx(5F)
                layoutParams.width = 0
                val params = curLayout.getChildAt(0).layoutParams as? LayoutParams
                if (params != null) {
                    params.weight = 1F
                }
                curLayout.getChildAt(0).layoutParams.width = 0
                mCurrentRowLayout = null
            } else {
                layoutParams.width = minWidth
            }
            itemView.layoutParams = layoutParams
            curLayout.addView(itemView)
        }

        mLastWidth = itemView.measuredWidth
    }

    /**
     * Tapping an unbound item opens the binding page, and tapping a bound item without a code
     * opens the edit dialog; other taps do nothing.
     */
    private fun bindItemClick(itemView: View, item: FriendCode) {
        itemView.bindClick {
            if (!item.bindingStatus) {
                PageNavigator.openPageWithEmptyParams(bindUrl)
            } else if (!item.isExist) {
                EditCoverManager.showEditDialog(context, mCodes)
            }
        }

    }

    private fun reset() {
        removeAllViews()
        mCodes.clear()
        setAnimPercent(1F)
        mExpanded = false
        mLoaded = false
        mCurrentRowLayout = null
    }

    @SuppressLint("AnimatorKeep")
    private fun startAnimations() {
        mExpandAnimator.start()
        mRotateAnimator.start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun toggleExpanded(): Boolean {
        // The flag flips before the animators start, because every listener reads it to choose a
        // direction.
        mExpanded = !mExpanded
        if (mExpanded) {
            mTvExpand.text = context.getString(R.string.collapse)
        } else {
            mTvExpand.text = context.getString(R.string.expand)
        }

        startAnimations()
        return mExpanded
    }




}
