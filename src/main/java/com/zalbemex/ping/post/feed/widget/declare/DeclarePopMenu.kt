/*
 * Shows a popup bubble holding a horizontal list of declare configs next to an anchor view, and
 * reports the tapped item to one listener. show() loads the list, installs a BubbleDrawable
 * background and calls updatePosition(). That method measures the content and places the window
 * above the anchor, or below it when above would reach anchorMinY, adding indicator padding on the
 * side where the pointer is drawn. topOffset and bottomOffset remember that padding so the next
 * placement can remove it first. A single shared instance comes from getOrCreate().
 */
package com.zalbemex.ping.post.feed.widget.declare

import account.login.LoginHelper
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalbemex.ping.business.base.declare.DeclareConfig
import com.zalbemex.boom.R
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import ext.DensityUtil2
import ext.DensityUtil.dpToPx
import ui.recycler.AchievementManager

class DeclarePopMenu(context: Context) {
    private val declareAdapterLazy: Lazy<DeclareAdapter> = lazy<DeclareAdapter> { DeclareAdapter() }
    private val context: Context
    private val popupView: View
    private val recyclerView: RecyclerView
    private val popupWindow: PopupWindow
    private var shadowPadding = 0f
    private var indicatorHeight = 0
    private var cornerRadius = 0
    private var anchorView: View? = null
    private var anchorMinY = 0
    private var topOffset = 0
    private var bottomOffset = 0
    private var listener: DeclareSelectListener? = null

    init {
        // Only the application context is held, since the shared instance lives in the companion
        // object beyond any one caller.
        this.context = context.applicationContext
        popupView = LayoutInflater.from(this.context).inflate(R.layout.declare_bubble_view, null)
        shadowPadding = dpToPx(2.5f).toFloat()
        indicatorHeight = dpToPx(7f)
        cornerRadius = dpToPx(29f)
        // Extra 2.5dp padding on every side matches BubbleDrawable's shadow inset, keeping the
        // list inside the drawn bubble rather than under its shadow.
        popupView.setPadding(
            (popupView.paddingLeft + shadowPadding).toInt(),
            (popupView.getPaddingTop() + shadowPadding).toInt(),
            (popupView.getPaddingRight() + shadowPadding).toInt(),
            (popupView.getPaddingBottom() + shadowPadding).toInt()
        )
        recyclerView = popupView.findViewById<View>(R.id.rv_declare) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        (recyclerView.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        getDeclareAdapter()!!.setOnItemClickListener({ adapter, view, position ->
            onItemClick(
                adapter,
                view,
                position
            )
        })
        recyclerView.adapter = getDeclareAdapter()
        val declareImgInfoList: List<DeclareConfig> =
            AchievementManager.getDeclareConfigs()
        getDeclareAdapter()!!.setList(declareImgInfoList)
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )
        // A background drawable is set so that, together with outside touchable, a tap outside the
        // window dismisses it.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.setTouchable(true)
        popupWindow.setOutsideTouchable(true)
        popupWindow.setFocusable(true)
        popupWindow.animationStyle = R.style.declare_top_anim
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        v: View,
        position: Int
    ) {
        // The popup closes before LoginHelper.runIfLoggedIn decides whether the selection is
        // delivered.
        dismiss()
        LoginHelper.runIfLoggedIn { onDeclareSelected(position) }
    }

    private fun onDeclareSelected(position: Int) {
        if (listener != null) {
            listener!!.onSelect(
                position,
                getDeclareAdapter()!!.data[position] as DeclareConfig
            )
        }
        // The guide flag is cleared on every delivered selection, whether or not a listener is
        // set.
        DiablobaseLocalStorage.getInstance().put("post_declare_first_guide", false)
    }

    fun dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss()
        }
    }

    fun show(anchorView: View, minY: Int, declareImgInfoList: List<DeclareConfig>?) {
        // A null or empty list falls back to the configs from AchievementManager.
        if (declareImgInfoList == null || declareImgInfoList.isEmpty()) {
            getDeclareAdapter()!!
                .setList(AchievementManager.getDeclareConfigs())
        } else {
            getDeclareAdapter()!!.setList(declareImgInfoList)
        }
        this.anchorView = anchorView
        this.anchorMinY = minY
        // Software rendering is set before the BubbleDrawable is installed so that its paint's
        // shadow layer is drawn; a new drawable is built on each call because it captures the
        // anchor.
        popupView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        popupView.background =
            BubbleDrawable(anchorView, popupView, indicatorHeight, cornerRadius.toFloat(), context)
        updatePosition()
    }

    private fun updatePosition() {
        // Subtract the indicator padding added by the previous placement, then reset the offsets,
        // so repeated show() calls do not keep growing the padding.
        popupView.setPadding(
            popupView.paddingLeft,
            popupView.paddingTop - topOffset,
            popupView.paddingRight,
            popupView.paddingBottom - bottomOffset
        )
        topOffset = 0
        bottomOffset = 0
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        )
        val popupWidth: Int = popupView.measuredWidth
        val anchorWidth: Float = if (anchorView != null) anchorView!!.width.toFloat() else 0f
        val anchorHeight: Float = if (anchorView != null) anchorView!!.height.toFloat() else 0f
        val location = IntArray(2)
        anchorView?.getLocationOnScreen(location)
        val popupHeight: Int = popupView.measuredHeight
        val aboveY: Int = location[1] - popupHeight
        var popupY: Int
        // Not enough room above the anchor: show below it with the indicator on top
        if (aboveY - indicatorHeight <= anchorMinY) {
            // Example: anchor top 800, height 60, indicator 21, popup height 100, anchorMinY 750
            // gives aboveY 700; since 679 <= 750, the popup goes below at y 800 + 60 - 21 = 839.
            popupY = (location[1] + anchorHeight - indicatorHeight).toInt()
            // Top padding makes room for the upward pointer that BubbleDrawable draws when the
            // anchor is above the popup.
            topOffset = indicatorHeight
            popupView.setPadding(
                popupView.paddingLeft,
                popupView.paddingTop + topOffset,
                popupView.paddingRight,
                popupView.paddingBottom
            )
            popupWindow.animationStyle = R.style.declare_top_anim
        } else {
            // Bottom padding makes room for the downward pointer; the window's top lands at
            // aboveY.
            bottomOffset = indicatorHeight
            popupView.setPadding(
                popupView.paddingLeft,
                popupView.paddingTop,
                popupView.paddingRight,
                popupView.paddingBottom + bottomOffset
            )
            popupY = aboveY - indicatorHeight + indicatorHeight
            popupWindow.animationStyle = R.style.declare_bottom_anim
        }
        // The popup is centered on the anchor, then pulled left so its right edge keeps 12dp from
        // the screen edge: screen 1080, margin 36, width 500 and anchor center 900 give 650, and
        // since 1150 >= 1044 it moves to 544.
        var popupX = (location[0] + anchorWidth / 2 - popupWidth / 2).toInt()
        if (popupWidth + popupX >= DensityUtil2.getScreenSize(context).x - dpToPx(12f)) {
            popupX = DensityUtil2.getScreenSize(context).x - popupWidth - dpToPx(12f)
        }
        // An open popup is moved in place; -1 keeps its current size and true forces the update.
        if (popupWindow.isShowing) {
            popupWindow.update(popupX, popupY, -1, -1, true)
        } else {
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, popupX, popupY)
        }
    }

    private fun getDeclareAdapter(): DeclareAdapter? {
        return declareAdapterLazy.value
    }

    val isShowing: Boolean
        get() = popupWindow.isShowing

    /**
     * Replaces any earlier listener, so with the shared instance the last caller to register
     * receives selections.
     */
    fun setDeclareSelectListener(listener: DeclareSelectListener) {
        this.listener = listener
    }

    companion object {
        /**
         * One instance per process; later getOrCreate() calls reuse it and ignore their context.
         */
        private var instance: DeclarePopMenu? = null

        fun getOrCreate(context: Context): DeclarePopMenu {
            if (getInstance() == null) {
                setInstance(DeclarePopMenu(context))
            }
            return getInstance()!!
        }

        private fun getInstance(): DeclarePopMenu? {
            return instance
        }

        private fun setInstance(instance: DeclarePopMenu?) {
            this.instance = instance
        }
    }
}
