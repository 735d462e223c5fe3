/*
 * Moves a bound PlayerContainer between its inline parent and a black full-screen container added
 * to the activity's decor view, and restores the window chrome afterwards. gotoFullScreen either
 * forces landscape and hides the bars (type 1), or saves the status-bar colour and light mode
 * before darkening the bar (type 2). It then re-parents the player, and in type 2 it animates the
 * player from its old on-screen rectangle. gotoDefaultScreen undoes this from the saved state, and
 * the container's detach callback puts the player back in its original parent. bindPlayerContainer
 * must be called first, because the activity is taken from the container's context and both
 * switches return false without it.
 */
package com.norrirel.videoplayer.ieu_player.fullscreen

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.FrameLayout
import com.norrirel.videoplayer.cover.util.ActivitySystemUtils
import com.norrirel.videoplayer.ieu_player.PlayerContainer
import com.norrirel.videoplayer.ieu_player.util.CutoutUtil
import com.r2.diablo.arch.library.base.log.L

class FullScreenHelper(private val mContext: Context) {

    /**
     * System UI visibility captured at construction when mContext is an Activity. It is written
     * back on leaving type 1 only if it is non-zero, so zero means nothing was captured.
     */
    private var uiFlags = 0
    /**
     * -1 means no saved colour. It is set on entering type 2 (API 21 and later only), then
     * consumed and reset by gotoDefaultScreen.
     */
    private var statusBarColor = -1
    /**
     * Saved light-status-bar state; null when nothing is waiting to be restored.
     */
    private var isLightMode: Boolean? = null
    /**
     * Computed once per helper by checkCutout on the first full-screen entry and reused
     * afterwards.
     */
    private var mHasCutout: Boolean? = null

    private var mFullScreenViewGroup: FullScreenContainer? = null
    /**
     * Inline parent the player was taken from; the detach callback re-adds the player to it and
     * then clears it.
     */
    private var mDefaultViewGroup: ViewGroup? = null

    private var mPlayerContainer:PlayerContainer? = null

    private var mChangeListener: ScreenChangeListener? = null

    // 0: 默认, 1: 横屏全屏, 2: 竖屏全屏
    var screenType: Int = 0
        private set

    private var mVideoType=0

    /**
     * Captures the original flags before any full-screen switch changes them.
     */
    init {
        if (mContext is Activity) {
            val activity = mContext
            val window: Window = activity.window
            val decorView: View = window.decorView
            uiFlags = decorView.systemUiVisibility
        }
    }

    fun setScreenChangeListener(l: ScreenChangeListener) {
        mChangeListener = l
    }

    fun bindPlayerContainer(playerContainer: PlayerContainer) {
        this.mPlayerContainer = playerContainer
    }

    fun setVideoType(videoType: Int) {
        mVideoType = videoType
    }

    /**
     * Full-screen type comes only from mVideoType: 0 gives 1 (landscape), and any other value,
     * e.g. 3, gives 2 (portrait).
     */
    private fun getFullScreenScreenType():Int{
        return if (mVideoType == 0) 1 else 2
    }

    private fun checkCutout(activity: Activity) {
        if (mHasCutout == null) {
            mHasCutout = CutoutUtil.allowDisplayToCutout(activity)
        }
    }


    /**
     * Returns false with no changes when already in the target type or when no Activity can be
     * resolved. screenType is set before the view work so that the layout branch and the detach
     * callback see the new type.
     */
    fun gotoFullScreen(): Boolean {
        L.i("IeuPlayer gotoFullScreen() oldScreenType = $screenType")
        val oldScreenType = screenType

        val newScreenType = getFullScreenScreenType()
        if (newScreenType == oldScreenType) {
            L.i("IeuPlayer gotoFullScreen() newScreenType = $newScreenType  oldScreenType = $oldScreenType  return")
            return false
        }

        val activity = getActivity()
        if(activity == null){
            return false
        }

        screenType = newScreenType

        // 是否 刘海全屏
        checkCutout(activity)

        if (screenType == 1) {
            if (!ActivitySystemUtils.isScreenLandscape(mContext)) {
                ActivitySystemUtils.setScreenOrientation(mContext, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }
            ActivitySystemUtils.hideStatusBarAndNav(activity)
            if (mHasCutout == true) {
                CutoutUtil.adaptCutoutAboveAndroidP(activity, true)
            }
        } else {
            // Saved before the bar is changed so gotoDefaultScreen can put the original colour and
            // icon style back.
            isLightMode = ActivitySystemUtils.isLightStatusBars(activity)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = activity.window
                statusBarColor =
                    if (window != null)
                        window.statusBarColor
                    else
                        Color.WHITE
            }
            L.i("IeuPlayer gotoFullScreen() isLightMode = $isLightMode statusBarColor=$statusBarColor")
            ActivitySystemUtils.setStatusBarColor(activity, Color.BLACK)
            //切换为黑底白字
            ActivitySystemUtils.setStatusBarsLight(activity, false)

        }
        addViewToFullScreenContainer(activity)
        if (mChangeListener != null) {
            mChangeListener!!.onChange(oldScreenType, screenType)
        }
        return true
    }

    /**
     * Returns false when already at type 0 or when no Activity can be resolved; otherwise
     * screenType becomes 0 before any restore step.
     */
    fun gotoDefaultScreen(): Boolean {
        L.i("IeuPlayer gotoDefaultScreen() mScreenType = $screenType")
        val oldScreenType = screenType
        if (oldScreenType == 0) {
            return false
        }

        val activity = getActivity()
        if(activity == null){
            return false
        }

        screenType = 0
        // Portrait is forced whenever the screen is landscape, whatever the old type was.
        if (ActivitySystemUtils.isScreenLandscape(mContext)) {
            ActivitySystemUtils.setScreenOrientation(mContext, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        if (oldScreenType == 1) {
            //退出刘海屏
            ActivitySystemUtils.showStatusBarAndNav(activity)
            if (mHasCutout == true) {
                CutoutUtil.adaptCutoutAboveAndroidP(activity, false)
            }
            if (uiFlags != 0) {
                activity.window.decorView.systemUiVisibility = uiFlags
            }
        }
        if (statusBarColor != -1) {
            //恢复状态栏颜色
            ActivitySystemUtils.setStatusBarColor(activity, statusBarColor)
            statusBarColor = -1
        }

        if (isLightMode != null) {
            ActivitySystemUtils.setStatusBarsLight(activity, isLightMode!!)
            isLightMode = null
        }

        // Removing the container from the decor view fires its detach callback, which, with
        // screenType now 0, moves the player back into mDefaultViewGroup. The first decor child is
        // then made visible again; type 2 never hid it.
        if (mPlayerContainer!=null) {
            val decorView = activity.window.getDecorView() as ViewGroup

            if (mFullScreenViewGroup != null) {
                decorView.removeView(mFullScreenViewGroup)
            }

            if (decorView.childCount > 0) {
                val contentView = decorView.getChildAt(0)
                contentView?.visibility = View.VISIBLE
            }
        }

        if (mChangeListener != null) {
            mChangeListener!!.onChange(oldScreenType, screenType)
        }
        return true
    }

    /**
     * Re-parents the player into the shared full-screen container, attaches the container to the
     * decor view, and records the player's old bounds for the type 2 animation.
     */
    private fun addViewToFullScreenContainer(activity: Activity) {
        // step1 判断类型 初始化一个容器
        if (mFullScreenViewGroup == null) {
            mFullScreenViewGroup = FullScreenContainer(activity)
            mFullScreenViewGroup?.setBackgroundColor(Color.BLACK)
        }

        // step2 数据初始化
        mFullScreenViewGroup?.removeAllViews()

        // The listener is replaced on every entry. Returning early in type 1 keeps the player in
        // the container when the container is detached while entering landscape, for example when
        // switching over from type 2.
        mFullScreenViewGroup?.setOnAttachStateChangeListener(object :
            FullScreenContainer.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                L.i(" IeuPlayer FullScreenContainer onViewDetachedFromWindow()")
                if (screenType == 1) {
                    return
                }
                if (mPlayerContainer !=null) {
                    // 设置播放器 不全屏
                    val videoParent = mPlayerContainer!!.parent
                    if (videoParent is ViewGroup) {
                        videoParent.removeView(mPlayerContainer)
                    }
                    mDefaultViewGroup?.addView(mPlayerContainer, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                    mDefaultViewGroup = null
                }
            }
        })

        // Old screen bounds use the player's on-screen origin and the parent's size; e.g. origin
        // (0, 300) with a 1080x608 parent gives Rect(0, 300, 1080, 908). The rect stays empty when
        // the player has no ViewGroup parent.
        val playerRect = Rect()
        if (mPlayerContainer !=null) {
            // 设置播放器 全屏
            val videoParent = mPlayerContainer!!.parent
            if (videoParent is ViewGroup) {
                val showVideoRect = IntArray(2)
                mPlayerContainer!!.getLocationOnScreen(showVideoRect)
                playerRect.left = showVideoRect[0]
                playerRect.top = showVideoRect[1]
                playerRect.right = showVideoRect[0] + videoParent.width
                playerRect.bottom = showVideoRect[1] + videoParent.height
                videoParent.removeView(mPlayerContainer)
                mDefaultViewGroup = videoParent
            } else {
                mDefaultViewGroup = null
            }
            if (mFullScreenViewGroup != null) {
                // A view can have only one parent, so the container is detached from any earlier
                // parent before the player is added and it is re-added to the decor view.
                val fullscreenContainerParent = mFullScreenViewGroup!!.parent
                if (fullscreenContainerParent is ViewGroup) {
                    fullscreenContainerParent.removeView(mFullScreenViewGroup)
                }
                mFullScreenViewGroup!!.addView(
                    mPlayerContainer,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
        }
        // step3 设置主屏幕的内容
        val decorView = activity.window.decorView as ViewGroup
        // 在 decorView中添加 FullScreenContainer

        val flps: FrameLayout.LayoutParams
        // Type 2 leaves the content view visible and places the container below the status bar
        // with a top margin; type 1 covers the whole decor and hides the content view instead.
        if (screenType==2) {
            flps = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            flps.topMargin = ActivitySystemUtils.getStatusBarHeight(mContext)
        } else {
            flps = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            if (decorView.childCount > 0) {
                //不移除DecorView中已经添加的View，只对View进行隐藏
                val contentView = decorView.getChildAt(0)
                contentView?.visibility = View.GONE
            }
        }
        decorView.addView(mFullScreenViewGroup, flps)

        // 播放器适配结束后 添加个动画
        doPortraitFullAnim(playerRect)
    }

    /**
     * Only type 2 animates. On the first pre-draw after re-parenting, the render view is offset
     * and scaled to look as if it were still at playerRect, then animated over 250 ms back to
     * translation 0 and scale 1.
     */
    private fun doPortraitFullAnim(playerRect: Rect) {
        // 区分是普通全屏，还是竖直全屏
        if (screenType != 2) {
            return
        }
        if (mPlayerContainer == null) {
            return
        }
        // 设置完全屏后，进行动画转变
        val observer = mPlayerContainer!!.viewTreeObserver ?: return
        observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (mPlayerContainer == null) {
                    return true
                }
                val observer = mPlayerContainer!!.viewTreeObserver
                // The listener removes itself on its first call, so the animation runs once per
                // entry.
                observer?.removeOnPreDrawListener(this)
                val scaleView = mPlayerContainer!!.renderContainer ?: return true
                scaleView.translationX = playerRect.left.toFloat()
                // The container starts below the status bar, so that height is taken off the old
                // top: top 300 with a 72 px bar gives translationY 228. Zero or negative results
                // leave translationY unchanged.
                var tranY = playerRect.top - ActivitySystemUtils.getStatusBarHeight(
                    mContext
                )
                if (tranY > 0) {
                    scaleView.translationY = tranY.toFloat()
                }
                // 宽,高
                val dw = scaleView.width
                val dh = scaleView.height
                if (dw > 0 && dh > 0) {
                    // Scale is old height over current height, e.g. 608 / 1920 ≈ 0.32, with pivotY
                    // 0 so the top edge stays at the translated position.
                    scaleView.pivotY = 0F
                    scaleView.scaleX = (playerRect.bottom - playerRect.top) / dh.toFloat()
                    scaleView.scaleY = (playerRect.bottom - playerRect.top) / dh.toFloat()
                }
                val animator = scaleView.animate().translationX(0f)
                    .translationY(0f).scaleX(1f).scaleY(1f)
                animator.setDuration(250L)
                return true
            }
        })
    }

    /**
     * Taken from the bound player's context, not mContext. Returns null when nothing is bound or
     * that context is not itself an Activity; wrappers are not unwrapped.
     */
    private fun getActivity():Activity?{
        val context = mPlayerContainer?.context
        if (context != null && context is Activity) {
            return context
        }
        return null
    }

    // 屏幕方向改变时
    fun onConfigurationChanged(newConfig: Configuration) {
        if (ActivitySystemUtils.isScreenLandscape(mContext)) {
            gotoFullScreen()
        } else {
            gotoDefaultScreen()
        }
    }

    // 物理按键 back 时
    fun onBackPress(): Boolean {
        // Returns true only when back was used up by leaving full screen.
        if (screenType == 1 || screenType == 2) {
            return gotoDefaultScreen()
        }
        return false
    }


    /**
     * Each successful switch calls onChange with values of 0, 1 or 2, and the two values always
     * differ.
     */
    interface ScreenChangeListener {
        // 屏幕状态改变时
        // 播放器大屏回调
        fun onChange(oldScreenType: Int, newScreenType: Int)
    }
}
