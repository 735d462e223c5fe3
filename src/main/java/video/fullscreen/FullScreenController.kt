/*
 * Moves a video player view out of its place in the layout into a black overlay attached to the
 * activity's decor view, and switches the window into full screen (mode 1) or a black-status-bar
 * landscape mode (mode 2). gotoFullScreen picks the mode from the video type, saves status bar
 * state, reparents the player into the overlay and, in mode 2, animates it in. gotoDefaultScreen
 * restores the saved window state, removes the overlay and shows the decor's first child again.
 * The overlay's detach callback puts the player back into its saved original parent.
 * setPlayerContainer must be called first, because the activity comes from the player's context
 * and both transitions return false without it.
 */
package video.fullscreen

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.norrirel.videoplayer.ieu_player.PlayerContainer
import com.norrirel.videoplayer.ieu_player.fullscreen.FullScreenContainer
import app.ui.util.DisplayCutoutHelper
import logging.Logger
import screen.ScreenHelper

/**
 * Controls full and landscape screen playback for the video player container.
 *
 *@remark 1. [PlayerContainer] can make full and landscape screen playback form default screen playback by calling [gotoFullScreen].<br></br>
 * 2. [PlayerContainer] can make default screen playback form full and landscape screen playback by calling [gotoDefaultScreen] or [tryExitFullScreen].<br></br>
 */
class FullScreenController(private val context: Context) {
    /**
     * 切换到全屏模式时，保存当前状态栏是否为浅色（用于退出全屏时恢复）
     */
    private var lightStatusBar: Boolean? = null
    /**
     * Told of each successful transition with the old and new screen type; only one listener is
     * held, and a later set replaces it.
     */
    private var screenListener: ScreenTypeListener? = null
    // 0：默认，1：全屏，2：横屏全屏
    private var screenType = 0
    /**
     * Only zero versus non-zero matters here: it selects the mode that targetScreenType returns.
     */
    private var videoType = 0
    /**
     * Created lazily on the first entry and reused afterwards; this is the black overlay the
     * player is moved into.
     */
    private var fullScreenContainer: FullScreenContainer? = null
    private var playerContainer: PlayerContainer? = null
    /**
     * Captured once in init from the decor view; restored on leaving mode 1 unless it equals
     * SYSTEM_UI_FLAG_VISIBLE (0).
     */
    private var savedSystemUiVisibility = 0
    /**
     * Set only when entering mode 2; null means there is nothing to restore.
     */
    private var savedLightMode: Boolean? = null
    /**
     * -1 marks that no status bar color is saved; gotoDefaultScreen resets it to -1 after
     * restoring.
     */
    private var savedStatusBarColor = -1
    /**
     * The player's parent before it was moved into the overlay; the overlay's detach callback
     * re-adds the player here and then clears it.
     */
    private var originalParent: ViewGroup? = null

    init {
        // A non-Activity context leaves savedSystemUiVisibility at 0, so leaving mode 1 skips
        // restoring it.
        if (context is Activity) {
            //获取systemUiVisibility
            val decorView = context.window.decorView
            savedSystemUiVisibility = decorView.systemUiVisibility
        }
    }

    /**
     * setPlayerContainer
     *
     * @param playerContainer the player container
     */
    fun setPlayerContainer(playerContainer: PlayerContainer) {
        this.playerContainer = playerContainer
    }

    /**
     * Example: videoType 0 gives 1 (full screen); any other value, such as 1, gives 2 (landscape
     * full screen).
     */
    val targetScreenType: Int
        /**
         * getTargetScreenType
         *
         * @return the target screen type
         */
        get() = if (videoType == 0) {
            1
        } else {
            2
        }

    /**
     * getScreenType
     *
     * @return the screen type
     */
    fun getScreenType(): Int {
        return screenType
    }

    /**
     * setScreenListener
     *
     *@param listener the screen type listener
     */
    fun setScreenListener(listener: ScreenTypeListener) {
        screenListener = listener
    }

    /**
     * setVideoType
     *
     *@param videoType the video type
     */
    fun setVideoType(videoType: Int) {
        this.videoType = videoType
    }

    /**
     * Jump to full screen playback.
     *
     * @return the jump to full screen playback status
     */
    fun gotoFullScreen(): Boolean {
        Logger.d("IeuPlayer gotoFullScreen() oldScreenType = $screenType")

        val oldScreenType = screenType
        val newScreenType = this.targetScreenType
        // Already in the target mode, so nothing changes and no listener is notified.
        if (newScreenType == oldScreenType) {
            Logger.d("IeuPlayer gotoFullScreen() newScreenType = $newScreenType  oldScreenType = $oldScreenType  return")
            return false
        }

        // Checked before screenType is written, so a missing player container leaves the state
        // untouched.
        val aty = activity ?: return false
        screenType = newScreenType

        // Records the light flag only the first time; later entries keep that first value.
        saveLightStatusBar(aty)
        if (screenType == 1) {
            // The notch call runs only on devices without a notch; gotoDefaultScreen reverses the
            // check and passes 1 only when a notch is present.
            if (!ScreenHelper.hasNotch(context)) {
                ScreenHelper.setNotchMode(context, 0)
            }
            ScreenHelper.setFullScreen(aty)
            // Reapplies the light status bar after setFullScreen, but only when it was light
            // before entering.
            if (lightStatusBar == true) DisplayCutoutHelper.setLightStatusBar(
                aty,
                true
            )
        } else {
            //获取窗口的浅色模式:黑色字体、白色状态栏=true; 白色字体、黑色状态栏 = false
            savedLightMode = ScreenHelper.isLightMode(aty)
            savedStatusBarColor = aty.window?.statusBarColor ?: -1
            Logger.d("IeuPlayer gotoFullScreen() isLightMode = $savedLightMode statusBarColor=$savedStatusBarColor")

            //1.将状态栏颜色设置为黑色,2.调整状态栏文字颜色为白色
            ScreenHelper.setStatusBarColor(aty, Color.BLACK)
            ScreenHelper.setLightMode(aty, false)
        }

        // Runs after screenType is set, because it chooses the margin and whether to hide content
        // from the new mode.
        addFullScreenContainer(aty)

        screenListener?.onScreenTypeChanged(oldScreenType, newScreenType)

        return true
    }

    /**
     * Add a full screen container.
     */
    fun addFullScreenContainer(aty: Activity) {
        if (fullScreenContainer == null) {
            fullScreenContainer = FullScreenContainer(aty).apply {
                setBackgroundColor(Color.BLACK)
            }
        }
        // Clears any player left from a previous entry before the player is added again.
        fullScreenContainer?.removeAllViews()
        fullScreenContainer?.setOnAttachStateChangeListener(object : FullScreenContainer.OnAttachStateListener {
            override fun onViewAttachedToWindow(v: View) {}
            // gotoDefaultScreen sets screenType to 0 before removing the overlay, so this branch
            // runs on every exit and returns the player to originalParent at match-parent size; a
            // null originalParent leaves the player detached.
            override fun onViewDetachedFromWindow(v: View) {
                Logger.d(" IeuPlayer FullScreenContainer onViewDetachedFromWindow()")
                if (screenType != 1) {
                    val container = playerContainer
                    if (container != null) {
                        val parent = container.parent
                        if (parent is ViewGroup) {
                            parent.removeView(container)
                        }
                        originalParent?.addView(
                            container,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        originalParent = null
                    }
                }
            }
        })
        // r records where the player sat on screen: its top-left comes from getLocationOnScreen
        // and its size from the old parent's width and height. Example: a player at (0, 300) in a
        // 1080x600 parent gives r = (0, 300, 1080, 900). Without a ViewGroup parent, r stays all
        // zeros.
        val r = Rect()
        var orgParent: ViewGroup? = null
        val parent = playerContainer?.parent
        if (parent is ViewGroup) {
            orgParent = parent
            val loc = IntArray(2)
            playerContainer?.getLocationOnScreen(loc)
            r.left = loc[0]
            r.top = loc[1]
            r.right = loc[0] + parent.getWidth()
            r.bottom = loc[1] + parent.getHeight()
            parent.removeView(playerContainer)
        }
        // Assigned even when null, so a player that had no previous parent is not restored later.
        originalParent = orgParent
        fullScreenContainer?.let { container ->
            val parent = container.parent
            if (parent is ViewGroup) {
                parent.removeView(container)
            }
            container.addView(
                playerContainer,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        //将fullScreenContainer 加入到根视图
        val root = aty.window.decorView as ViewGroup
        val lpFull: FrameLayout.LayoutParams
        // Mode 2 keeps the status bar visible above the overlay by offsetting it by the status bar
        // height; mode 1 instead hides the decor's first child so only the overlay shows.
        if (screenType == 2) {
            lpFull = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            lpFull.topMargin = ScreenHelper.getStatusBarHeight(context)
        } else {
            lpFull = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            if (root.childCount > 0) {
                //隐藏根视图原有的内容
                val view = root.getChildAt(0)
                view?.visibility = View.GONE
            }
        }

        // Added last, so the overlay sits at the decor's final index and draws above the original
        // content.
        root.addView(fullScreenContainer, lpFull)
        //动画显示Player
        animateEnter(r)
    }

    fun saveLightStatusBar(activity: Activity) {
        if (lightStatusBar == null) {
            lightStatusBar = DisplayCutoutHelper.isLightStatusBar(activity)
        }
    }

    /**
     * Only mode 2 animates. On the next pre-draw, the player's inner container is placed at r's
     * offset and scaled by r's height over its own height, then animated back to identity over 250
     * ms. Example: r height 600, container height 1080, r.top 300 and status bar 60 give a scale
     * of about 0.56 and translationY 240; pivotY 0 makes it scale from the top edge.
     */
    fun animateEnter(from: Rect) {
        if (screenType == 2) {
            playerContainer?.getViewTreeObserver()?.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removed first, so the setup runs for a single frame only.
                    playerContainer?.getViewTreeObserver()?.removeOnPreDrawListener(this)
                    playerContainer?.getContainer()?.apply {
                        translationX = from.left.toFloat()
                        val y = from.top - ScreenHelper.getStatusBarHeight(this@FullScreenController.context)
                        // When the top is at or above the status bar, translationY is left
                        // unchanged.
                        if (y > 0) {
                            translationY = y.toFloat()
                        }
                        val width = this.width
                        val height = this.height
                        if (width > 0 && height > 0) {
                            pivotY = 0f
                            scaleX = (from.bottom - from.top).toFloat() / height
                            scaleY = (from.bottom - from.top).toFloat() / height
                        }
                        animate().translationX(0f)
                            .translationY(0f)
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(250)
                    }
                    // Returning true lets the current frame draw.
                    return true
                }
            })
        }
    }

    /**
     * Taken from the player container's context, not the constructor's, so it is null when no
     * container is set or when that context is not itself an Activity.
     */
    val activity: Activity?
        /**
         * Gets the activity of the player container context.
         *
         * @return the activity of the player container context
         */
        get() {
            val context = playerContainer?.context
            if (context is Activity) {
                return context
            }
            return null
        }

    /**
     * Jump to the default screen playback.
     *
     * @return the default screen playback status
     */
    fun gotoDefaultScreen(): Boolean {
        Logger.d("IeuPlayer gotoDefaultScreen() mScreenType = $screenType")

        val oldScreenType = screenType
        // Already in default mode, so it returns false without touching window state or notifying
        // the listener.
        if (oldScreenType == 0) {
            return false
        }

        val aty = activity ?: return false
        // Must come before the overlay is removed, because the detach callback checks screenType
        // before restoring the player.
        screenType = 0
        if (ScreenHelper.hasNotch(context)) {
            ScreenHelper.setNotchMode(context, 1)
        }

        // Only mode 1 cleared full screen and changed system UI flags; mode 2 changed just the
        // status bar color and light mode, which are restored next.
        if (oldScreenType == 1) {
            ScreenHelper.clearFullScreen(aty)
            if (lightStatusBar == true) DisplayCutoutHelper.setLightStatusBar(
                aty,
                false
            )

            if (savedSystemUiVisibility != View.SYSTEM_UI_FLAG_VISIBLE) {
                val decorView = aty.window.decorView
                decorView.systemUiVisibility = savedSystemUiVisibility
            }
        }

        if (savedStatusBarColor != -1) {
            ScreenHelper.setStatusBarColor(aty, savedStatusBarColor)
            savedStatusBarColor = -1
        }
        // Cleared so a later exit does not reapply a stale value.
        savedLightMode?.let {
            ScreenHelper.setLightMode(aty, it)
            savedLightMode = null
        }

        if (playerContainer != null) {
            //将fullScreenContainer从根视图移除
            val root = aty.window.decorView as ViewGroup
            fullScreenContainer?.let {
                root.removeView(it)
            }
            // The overlay was the decor's last child, so after removing it index 0 is the content
            // hidden on mode 1 entry; it is also set visible after mode 2, where it was never
            // hidden.
            if (root.childCount > 0 && root.getChildAt(0) != null) {
                val view = root.getChildAt(0)
                view.visibility = View.VISIBLE
            }
        }

        screenListener?.onScreenTypeChanged(oldScreenType, screenType)

        return true
    }

    /**
     * Try to exit full screen.
     *
     * @return the exit full screen status
     */
    fun tryExitFullScreen(): Boolean {
        // Unlike gotoDefaultScreen, any screen type other than 1 or 2 returns false without any
        // change.
        if (screenType == 1 || screenType == 2) {
            return gotoDefaultScreen()
        }
        return false
    }

    /**
     * The interface Screen type listener.
     */
    interface ScreenTypeListener {
        /**
         * On screen type changed.
         *
         * @param oldType the old screen type
         * @param newType the new screen type
         */
        fun onScreenTypeChanged(oldType: Int, newType: Int)
    }
}
