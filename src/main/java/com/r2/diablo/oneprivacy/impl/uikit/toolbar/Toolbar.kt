/*
 * A LinearLayout bar inflated from a layout that holds a status-bar spacer, a container for items
 * and a bottom line. Items given to addItem are placed in the container and also kept in a list,
 * so that setTitle and setTransparent can reach them later. setTransparent fades the spacer and
 * each item, and it toggles the light-status-bar flag on the framework's current activity.
 * onAttachedToWindow reapplies the last alpha. Every constructor runs initView, which addItem and
 * setBottomLineVisible depend on because they dereference the views it finds.
 */
package com.r2.diablo.oneprivacy.impl.uikit.toolbar

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.library.base.util.DeviceUtil
import com.zalbemex.boom.R

class Toolbar : LinearLayout {
    var spaceView: View? = null
    var toolbarContainer: LinearLayout? = null
    var bottomLine: View? = null

    /**
     * Holds the last value given to setTransparent, starting fully opaque. It is reapplied each
     * time the view is attached to a window.
     */
    private var alpha = 1.0f

    /**
     * Each item appears in this list only once, even when addItem is called with it again.
     */
    private val items = mutableListOf<ToolbarItem>()

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    fun addItem(item: ToolbarItem?): Toolbar {
        if (item == null || item.getView() == null) {
            return this
        }
        // When an item supplies no layout params, it wraps its width and fills the bar's height.
        toolbarContainer!!.addView(
            item.getView(),
            if (item.getBarLayoutParam() == null) {
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            } else {
                item.getBarLayoutParam()
            })
        if (!items.contains(item)) items.add(item)
        return this
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.privacy_uikit_toolbar, this, true)
        spaceView = findViewById(R.id.uikit_space_view)
        bottomLine = findViewById(R.id.uikit_bottom_line)
        toolbarContainer = findViewById(R.id.uikit_toolbar_container)
        spaceView?.let { space ->
            var haveFullscreenFlag = false
            if (context is Activity) {
                // The fullscreen flag means the decor view lays out behind the status bar.
                val flagFullscreen: Int = context.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                haveFullscreenFlag = flagFullscreen > 0
            }
            if (!haveFullscreenFlag) {
                // As a fallback, the window also counts as fullscreen when the real screen height
                // exceeds the usable height by exactly the status bar plus the navigation bar.
                haveFullscreenFlag = (DeviceUtil.getRealScreenHeight() - DeviceUtil.getScreenHeight()
                        ==  DeviceUtil.getStatusBarHeight() + DeviceUtil.getNavigationBarHeight())
            }
            var isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            val layoutParams = space.layoutParams
            // Example: a 60 px status bar and a 150 px toolbar height give a 210 px spacer. In
            // landscape with fullscreen detected, the spacer is just 150 px.
            layoutParams.height = if (isLandscape && haveFullscreenFlag) {
                0
            } else {
               DeviceUtil.getStatusBarHeight()
            } + resources.getDimensionPixelSize(R.dimen.uikit_toolbar_height)
            space.layoutParams = layoutParams
        }
        attrs?.let {
            // showBottomLine defaults to false when it is absent from the attributes. A toolbar
            // built without attrs keeps whatever visibility the layout gives the line.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.uikit_ToolBar)
            setBottomLineVisible(typedArray.getBoolean(R.styleable.uikit_ToolBar_uikit_showBottomLine, false))
            typedArray.recycle()
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setTransparent(alpha)
    }

    fun setTitle(title: String?) {
        title ?: return
        // A null title, or a bar with no items, changes nothing. Otherwise only the first ItemText
        // receives the title.
        if (items.isEmpty()) return
        items.firstOrNull { it is ItemText }?.let {
            (it as? ItemText)?.text = title
        }
    }

    fun setTransparent(alpha: Float) {
        this.alpha = alpha
        spaceView?.alpha = alpha
        items.forEach {
            it.setTransparent(alpha)
        }

        // The flags are applied to FrameworkFacade's current activity, which may not be this view's
        // context.
        val currentActivity: Activity? = FrameworkFacade.getInstance().getEnvironment().currentActivity
        if (currentActivity != null) {
            val window = currentActivity.window
            var systemUiVisibility = window.decorView.systemUiVisibility
            // Above 0.5 light-status-bar is cleared. At 0.5 or below, light-status-bar is
            // added.
            if (alpha > 0.5f) {
                window.decorView.systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

            } else {
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.decorView.systemUiVisibility = systemUiVisibility
            }
        }
    }

    fun setBottomLineVisible(visible: Boolean) {
        // The inflated layout must contain the bottom line view, or this throws.
        bottomLine!!.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
