/*
 * A FrameLayout that shows one ToastMessage at a time, fading it in and out over 300 ms and
 * auto-hiding it by sending handler message 11 after the message's msgDelay unless that is -1.
 * showToast sets currentMsg and isToastShowing, fills the texts and starts the fade-in; hideToast,
 * run by message 11 or by a caller, does the fade-out. The listener gets onToastAction when the
 * action text is clicked, and onToastDismissed when a fade-out ends or when the view is detached
 * while a toast is still showing.
 */
package com.norrirel.videoplayer.cover.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.player.stat.PlayerStatHub
import com.zalbemex.boom.R
import com.norrirel.videoplayer.cover.ToastMessages

/**
 * desc   :提示层控件
 **/
class IeuPlayerToastLayout:FrameLayout {

	var toastView:View? = null
	var toastLayoutView: View? = null
	var msgText: AppCompatTextView? = null
	var actionText: AppCompatTextView? = null

	/**
	 * True from showToast until hideToast or detach; hideToast returns early while it is false, so
	 * hiding twice does nothing.
	 */
	@Volatile
	var isToastShowing = false

	var listener: ToastLayoutListener? = null

	var fadeAnimator: ObjectAnimator? = null

	@Volatile
	private var currentMsg: ToastMessages.ToastMessage? = null

	/**
	 * The message currently shown or fading out; it becomes null once its fade-out ends or on
	 * detach.
	 */
	fun getToastMsg() = currentMsg

	/**
	 * 控制toast，消息11为隐藏toast
	 */
	val toastHandler = Handler(Looper.getMainLooper(), object : Handler.Callback {
		override fun handleMessage(message: Message): Boolean {
			when (message.what) {
				11 -> {
					hideToast()
				}
			}
			// Returning false lets the Handler's own handleMessage run after this callback.
			return false
		}
	})
	
	constructor(context: Context):this(context, null)

	constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
		initViews(context)
	}

	fun initViews(context: Context) {
		// Inflated with no root, so the item's root layout attributes are not applied and addView
		// gives it FrameLayout's default parameters.
		toastView = LayoutInflater.from(context).inflate(R.layout.ieu_player_toast_item, null)
		toastLayoutView = toastView?.findViewById(R.id.toast_layout)
		msgText = toastView?.findViewById<AppCompatTextView>(R.id.toast_msg_text)
		actionText = toastView?.findViewById<AppCompatTextView>(R.id.toast_action_text)
		addView(toastView)
		actionText?.setTextColor(PlayerStatHub.getThemeConfigure().getColorPrimary())
	}

	/**
	 * 展示toast
	 */
	fun showToastAnimation() {
		toastLayoutView?.let {
			val alphaAnimator = ObjectAnimator.ofFloat(
				toastLayoutView,
				"alpha",
				0f,1f)
			alphaAnimator.setDuration(300)
			alphaAnimator.addListener(object : AnimatorListenerAdapter() {
				// Visibility is set when the fade starts from alpha 0, so the toast does not flash
				// at full opacity first.
				override fun onAnimationStart(animation: Animator) {
					toastLayoutView?.visibility = View.VISIBLE
				}
			})
			alphaAnimator.start()
			fadeAnimator = alphaAnimator
		}
	}

	fun hideToast() {
		if (!isToastShowing) {
			return;
		}
		toastHandler.removeMessages(11);
		toastLayoutView?.let {
			val alphaAnimator = ObjectAnimator.ofFloat(
				toastLayoutView,
				"alpha",
				1f,0f)
			alphaAnimator.duration = 300;
			// Captured now because showToast may replace currentMsg before the fade-out finishes.
			val dismissedMsg = currentMsg
			alphaAnimator.addListener(object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					listener?.onToastDismissed(dismissedMsg, this@IeuPlayerToastLayout)
					// If a newer message was shown during the fade-out, currentMsg is left
					// pointing at it.
					if (currentMsg === dismissedMsg) {
						currentMsg = null
					}
				}
			})
			alphaAnimator.start()
			fadeAnimator = alphaAnimator
		}

		isToastShowing = false
	}

	/**
	 * 从外部调用，进行toast的弹出
	 */
	fun showToast(msg: ToastMessages.ToastMessage) {
		currentMsg = msg
		isToastShowing = true
		msgText?.text = msg.messageContent
		actionText?.text = msg.actionText
		if (msg.actionText.isNullOrEmpty()) {
			//没有buttonText的情况
			actionText?.setVisibility(View.GONE)
			actionText?.setOnClickListener(null)
		} else {
			//有buttonText的情况
			actionText?.setVisibility(View.VISIBLE)
			actionText?.setOnClickListener(object : OnClickListener {
				override fun onClick(view: View?) {
					listener?.onToastAction(msg.messageType, this@IeuPlayerToastLayout)
				}

			})
		}
		showToastAnimation()
		// Drops any pending hide from an earlier toast so it cannot cut the new one short.
		toastHandler.removeMessages(11)
		// msgDelay of -1 keeps the toast until hideToast is called; for example, 3000 sends the
		// hide at 3000 ms and the toast is gone 300 ms later.
		if (msg.msgDelay != -1L) {
			toastHandler.sendEmptyMessageDelayed(11, msg.msgDelay)
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		//因为动画结束可能无法及时回调了
		if (isToastShowing && currentMsg != null) {
			val dismissedMsg = currentMsg
			isToastShowing = false
			currentMsg = null
			listener?.onToastDismissed(dismissedMsg, this)
		}
		//清理最后的穿透事件，如动画等
		fadeAnimator?.removeAllListeners()
		fadeAnimator?.cancel()
		fadeAnimator = null
		toastHandler.removeCallbacksAndMessages(null)
		listener = null
	}
	
	companion object{

	}

	/**
	 * Callbacks for a toast's dismissal and for clicks on its action text.
	 */
	interface ToastLayoutListener{
		//当toast消失时回调
		fun onToastDismissed(
			toastMsg: ToastMessages.ToastMessage?,
			toastLayout: IeuPlayerToastLayout?
		);

		//点击toast按钮文案时回调
		fun onToastAction(msgType: Int, toastLayout: IeuPlayerToastLayout?);
	}

	fun setIeuPlayerToastLayoutListener(listener: ToastLayoutListener){
		this.listener = listener
	}
}
