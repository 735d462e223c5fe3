/*
 * A ConstraintLayout overlay that switches a player between loading, error, mobile-network cover
 * and replay panels. Each show method makes its own children visible, hides the rest, records the
 * panel in mCurrentPlayerViewStatus and reports true through StatusViewListener.onStatusChanged;
 * each hide method, except hideLoadingView, resets the status to INIT and reports false. Loading
 * is shown through a runnable posted on a main-looper Handler, so hideLoadingView, any other show
 * method or detaching from the window cancels a loading show that is still pending. Clicks on
 * retry, resume, replay and back only forward to the listener set through setStatusViewListener.
 */
package com.norrirel.videoplayer.cover.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.player.stat.PlayerStatHub
import com.airbnb.lottie.LottieAnimationView
import com.zalbemex.boom.R
import com.r2.diablo.arch.component.imageloader.phenix.AGImageView
import visibility.ViewVisibilityChecker

/**
 * @用途:播放器状态视图（加载、错误、非WiFi、重播），各子View独立显示隐藏
 **/
class IeuPlayerStatusView constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
	ConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * Main-looper handler that both loading entry points post through, so a later call can still
	 * remove the pending show.
	 */
	private val mMainHandler = Handler(Looper.getMainLooper())

	private var mErrorMsgText: AppCompatTextView? = null
	private var mRetryBtn: AppCompatTextView? = null
	private var mLoadingView: LottieAnimationView? = null
	private var mCoverImg: AGImageView? = null
	private var mPausePlayBtn: AppCompatImageView? = null
	private var mReplayView: View? = null
	private var mReplayImg: AppCompatImageView? = null
	private var mReplayText: AppCompatTextView? = null
	private var mBackgroundView: View? = null
	private var mBackImg: AppCompatImageView? = null
	private var mStatusViewListener: StatusViewListener? = null
	/**
	 * Last panel shown; showErrorView reads it to drop errors while the mobile-network cover is
	 * up, and hideLoadingView resets it only while it is still LOADING.
	 */
	private var mCurrentPlayerViewStatus = PlayerViewStatus.INIT

	/**
	 * Kept as one instance so that removeCallbacks can find and cancel the exact runnable that was
	 * posted.
	 */
	private val mShowLoadingRunnable: Runnable = object : Runnable {
		override fun run() {
			showLoadingView()
		}
	}

	init {
		init(context)
	}

	private fun init(context: Context) {
		inflate(context, R.layout.ieu_player_layout_status_view, this)
		mBackgroundView = findViewById(R.id.background_view)
		mCoverImg = findViewById(R.id.cover_img)
		mPausePlayBtn = findViewById(R.id.pause_play_btn)
		mErrorMsgText = findViewById(R.id.error_msg_text)
		mRetryBtn = findViewById(R.id.retry_text)
		mLoadingView = findViewById(R.id.loading_view)
		mReplayView = findViewById(R.id.replay_layout)
		mReplayImg = findViewById(R.id.replay_img)
		mReplayText = findViewById(R.id.replay_text)
		mBackImg = findViewById(R.id.back_img)
		// Until a listener is set, the safe calls make every click here a no-op.
		mRetryBtn?.setOnClickListener(object : OnClickListener {
			override fun onClick(view: View) {
				mStatusViewListener?.onRetryClick()
			}
		})
		mPausePlayBtn?.setOnClickListener(object : OnClickListener {
			override fun onClick(view: View) {
				mStatusViewListener?.onMobileNetResumePlay()
			}
		})
		mReplayImg?.setOnClickListener(object : OnClickListener {
			override fun onClick(view: View) {
				mStatusViewListener?.onReplayClick()
			}
		})
		mReplayText?.setOnClickListener(object : OnClickListener {
			override fun onClick(view: View) {
				mStatusViewListener?.onReplayClick()
			}
		})
		mBackImg?.setOnClickListener(object : OnClickListener {
			override fun onClick(v: View) {
				//点击返回，回调到外部处理
				mStatusViewListener?.onBackClick()
			}
		})
		// Theme values are read once at construction, so later changes in PlayerStatHub's theme
		// are not picked up by an existing view.
		mLoadingView?.setAnimation(PlayerStatHub.getThemeConfigure().getLoadingResPath())
		val background = GradientDrawable()
		background.shape = GradientDrawable.RECTANGLE
		// The retry button gets a 15dp rounded rectangle that fades from the primary colour at the
		// bottom to the secondary colour at the top.
		background.cornerRadius = ViewVisibilityChecker.dpToPx(15, context).toFloat()
		background.colors = intArrayOf(
			PlayerStatHub.getThemeConfigure().getColorPrimary(),
			PlayerStatHub.getThemeConfigure().getColorSecondary()
		)
		background.orientation = GradientDrawable.Orientation.BOTTOM_TOP
		mRetryBtn?.background = background
	}

	/**
	 * Both shorter constructors chain to the three-argument one, so the init block runs exactly
	 * once per instance.
	 */
	constructor(context: Context) : this(context, null) {
	}

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	private fun notifyStatusChanged(isShow: Boolean) {
		if (mStatusViewListener != null) {
			mStatusViewListener?.onStatusChanged(isShow)
		}
	}

	/**
	 * Only cancels a loading show still waiting in the handler; a loading view that is already
	 * visible stays up.
	 */
	private fun removeHideLoadingCallback() {
		mMainHandler.removeCallbacks(mShowLoadingRunnable)
	}

	/**
	 * Called only from mShowLoadingRunnable; unlike the other show methods it does not call
	 * notifyStatusChanged, so the listener is not told when loading appears.
	 */
	private fun showLoadingView() {
		mLoadingView?.visibility = View.VISIBLE
		mBackgroundView?.visibility = View.GONE
		mErrorMsgText?.visibility = View.GONE
		mRetryBtn?.visibility = View.GONE
		mCoverImg?.visibility = View.GONE
		mPausePlayBtn?.visibility = View.GONE
		mReplayView?.apply { ViewVisibilityChecker.hideView(this) }
		mBackImg?.apply { ViewVisibilityChecker.hideView(this) }
		mCurrentPlayerViewStatus = PlayerViewStatus.LOADING
	}

	/**
	 * Resets the status to INIT and reports false whatever the current panel is, even if no error
	 * was shown.
	 */
	fun hideErrorView() {
		mBackgroundView?.visibility = View.GONE
		mErrorMsgText?.visibility = View.GONE
		mRetryBtn?.visibility = View.GONE
		mBackImg?.apply { ViewVisibilityChecker.hideView(this) }
		mCurrentPlayerViewStatus = PlayerViewStatus.INIT
		notifyStatusChanged(false)
	}

	fun hideLoadingView() {
		removeHideLoadingCallback()
		mLoadingView?.visibility = View.GONE
		// Example: when an error replaced loading, the status is ERROR here and stays so, keeping
		// the error state intact.
		if (mCurrentPlayerViewStatus == PlayerViewStatus.LOADING) {
			mCurrentPlayerViewStatus = PlayerViewStatus.INIT
		}
	}

	fun hideNoWifiView() {
		mBackgroundView?.visibility = View.GONE
		mCoverImg?.visibility = View.GONE
		mPausePlayBtn?.visibility = View.GONE
		mBackImg?.apply { ViewVisibilityChecker.hideView(this) }
		mCurrentPlayerViewStatus = PlayerViewStatus.INIT
		notifyStatusChanged(false)
	}

	fun hideReplayView() {
		mReplayView?.apply { ViewVisibilityChecker.hideView(this) }
		mBackImg?.apply { ViewVisibilityChecker.hideView(this) }
		mCurrentPlayerViewStatus = PlayerViewStatus.INIT
		notifyStatusChanged(false)
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		//detach时，清理消息
		hideLoadingView()
		// After hideLoadingView has cancelled the loading runnable, this clears anything else
		// still queued on the handler.
		mMainHandler.removeCallbacksAndMessages(null)
	}

	fun showErrorView(errorCode: String?, screenType: Int) {
		// While the mobile-network cover is shown, errors are ignored until hideNoWifiView resets
		// the status.
		if (mCurrentPlayerViewStatus == PlayerViewStatus.NO_WIFI) {
			return
		}
		removeHideLoadingCallback()
		mBackgroundView?.visibility = View.VISIBLE
		mErrorMsgText?.visibility = View.VISIBLE
		mRetryBtn?.visibility = View.VISIBLE
		updateBackButtonState(screenType)
		mCoverImg?.visibility = View.GONE
		mPausePlayBtn?.visibility = View.GONE
		mLoadingView?.visibility = View.GONE
		mReplayView?.apply { ViewVisibilityChecker.hideView(this) }
		mCurrentPlayerViewStatus = PlayerViewStatus.ERROR
		notifyStatusChanged(true)
	}

	fun showLoadingViewDelay() {
		removeHideLoadingCallback()
		// Example: if showLoadingViewDelay is called at 0 ms and showErrorView at 400 ms, the
		// runnable is removed and loading never appears; with no other call it appears at 1000 ms.
		mMainHandler.postDelayed(mShowLoadingRunnable, LOADING_DELAY_TIME)
	}

	fun showLoadingViewImmediately() {
		removeHideLoadingCallback()
		// Posted instead of run inline, so loading appears on the next main-loop pass and a hide
		// or show call made before then still cancels it.
		mMainHandler.post(mShowLoadingRunnable)
	}

	fun showNoWifiView(coverImgUrl: String?, screenType: Int) {
		removeHideLoadingCallback()
		mBackgroundView?.visibility = View.VISIBLE
		mCoverImg?.visibility = View.VISIBLE
		mPausePlayBtn?.visibility = View.VISIBLE
		updateBackButtonState(screenType)
		mErrorMsgText?.visibility = View.GONE
		mRetryBtn?.visibility = View.GONE
		mLoadingView?.visibility = View.GONE
		mReplayView?.apply { ViewVisibilityChecker.hideView(this) }
		// A null or empty URL leaves whatever image the cover view already holds.
		if (!coverImgUrl.isNullOrEmpty()) {
			mCoverImg?.setImageUrl(coverImgUrl, null)
		}
		mCurrentPlayerViewStatus = PlayerViewStatus.NO_WIFI
		notifyStatusChanged(true)
	}

	fun showReplayView(screenType: Int) {
		removeHideLoadingCallback()
		mReplayView?.apply {
			ViewVisibilityChecker.showView(this)
		}
		updateBackButtonState(screenType)
		mBackgroundView?.visibility = View.GONE
		mErrorMsgText?.visibility = View.GONE
		mRetryBtn?.visibility = View.GONE
		mCoverImg?.visibility = View.GONE
		mPausePlayBtn?.visibility = View.GONE
		mLoadingView?.visibility = View.GONE
		mCurrentPlayerViewStatus = PlayerViewStatus.REPLAY
		notifyStatusChanged(true)
	}

	fun setStatusViewListener(listener: StatusViewListener) {
		mStatusViewListener = listener
	}

	fun updateBackButtonState(screenType: Int) {
		// 2 shows the back button with the fullscreen_portrait start margin, 1 with the
		// fullscreen_land margin, and any other value hides it.
		when (screenType) {
			2 -> {
				mBackImg?.apply {
					ViewVisibilityChecker.showView(this)
					// The cast relies on the parent ConstraintLayout giving its children
					// MarginLayoutParams; assigning them back makes the new margin take effect.
					var layoutParams = this.layoutParams as MarginLayoutParams
					layoutParams.marginStart =
						this.context.resources.getDimension(R.dimen.ieu_player_controller_margin_left_fullscreen_portrait)
							.toInt()
					this.layoutParams = layoutParams
				}
			}
			1 -> {
				mBackImg?.apply {
					ViewVisibilityChecker.showView(this)
					var layoutParams = this.layoutParams as MarginLayoutParams
					layoutParams.marginStart =
						this.context.resources.getDimension(R.dimen.ieu_player_controller_margin_left_fullscreen_land)
							.toInt()
					this.layoutParams = layoutParams
				}
			}
			else -> {
				mBackImg?.apply { ViewVisibilityChecker.hideView(this) }
			}
		}
	}

	interface StatusViewListener {
		/**
		 * 状态视图展示状态变化
		 * @param isShow 状态视图是否展示
		 */
		fun onStatusChanged(isShow: Boolean)

		/**
		 *移动网络播放
		 */
		fun onMobileNetResumePlay();

		/**
		 * 刷新按钮点击回调
		 */
		fun onRetryClick()

		/**
		 * 重播按钮点击回调
		 */
		fun onReplayClick()

		/**
		 * 返回按钮点击回调
		 */
		fun onBackClick()
	}

    enum class PlayerViewStatus {
        INIT, LOADING, ERROR, NO_WIFI, REPLAY
    }

	companion object {
		/**
		 * Milliseconds that showLoadingViewDelay waits before showing the loading view.
		 */
		const val LOADING_DELAY_TIME = 1000L
	}
}
