/*
 * Wraps an AlertDialog so that showing and dismissing log failures instead of throwing. The dialog
 * is built either with the platform layout or with an inflated custom layout. Builder setters
 * record each title, message, button text and listener both in AlertDialog.Builder and in its own
 * fields. create() therefore gets the platform rendering, while createView() clears the platform
 * parts and fills the custom views from the fields. Configure the Builder, build, then call
 * showCenter or showAtBottom; these restyle the window only when custom style is set, which
 * createView does.
 */
package dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.r2.diablo.arch.library.base.util.DisplayUtil
import com.zalbemex.boom.R
import logging.Logger

/**
 * 自定义弹窗
 *
 */
class CustomAlertDialog(
    /**
     * 内部的 AlertDialog
     */
    private val dialog: AlertDialog
) {
    /**
     * When true, the show methods restyle the window right after showing it.
     */
    private var customStyle = false
    /**
     * Read by applyDialogWindow to pick the top animation when the gravity is not bottom.
     */
    private var topStyle = false
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var cancelable = false

    init {
        // Routes the platform dismiss through dispatchDismiss, so a listener set later with
        // setDismissListener still receives it.
        dialog.setOnDismissListener { dialog ->
            dispatchDismiss(
                this@CustomAlertDialog,
                dialog
            )
        }
    }

    /**
     * 安全隐藏弹窗
     */
    fun dismissSafely() {
        // Skips dismiss while the owning Activity is finishing or destroyed. Anything thrown in
        // this block, including by the ContextWrapper cast, is logged rather than propagated.
        try {
            if (dialog.isShowing) {
                val context = dialog.context
                val baseContext = (context as ContextWrapper).baseContext
                if (baseContext is Activity) {
                    if (!baseContext.isFinishing && !baseContext.isDestroyed) {
                        dialog.dismiss()
                    }
                } else {
                    dialog.dismiss()
                }
            }
        } catch (throwable: Throwable) {
            Logger.logError(throwable)
        }
    }

    /**
     * Only clears the window background; size, gravity and animation are left as they are.
     */
    fun makeWindowTransparent() {
        val window: Window? = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * 显示信赖弹窗
     *
     * @return 弹窗显示是否成功
     */
    fun showCenter(): Boolean {
        try {
            dialog.show()
            // Window styling comes after show(), so it acts on the shown dialog's window. If show
            // or the styling throws, the error is logged and false is returned.
            if (customStyle) {
                applyGravity(this, Gravity.CENTER)
            }
            return true
        } catch (throwable: Throwable) {
            Logger.logError(throwable)
        }
        return false
    }

    /**
     * Works like showCenter with bottom gravity, which also selects the bottom animation, but
     * returns no result.
     */
    fun showAtBottom() {
        try {
            dialog.show()
            if (customStyle) {
                applyGravity(this, Gravity.BOTTOM)
            }
        } catch (throwable: Throwable) {
            Logger.logError(throwable)
        }
    }

    fun getTopStyle(): Boolean {
        return topStyle
    }

    fun getWindow(): Window? {
        return dialog.window
    }

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setCustomStyle(customStyle: Boolean) {
        this.customStyle = customStyle
    }

    fun setDismissListener(it: DialogInterface.OnDismissListener?) {
        this.dismissListener = it
    }

    /**
     * Collects content and listeners before building. The context must be non-null, which init
     * asserts.
     */
    class Builder(context: Context?) {
        private val builder: AlertDialog.Builder
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        /**
         * Zero keeps the layout's text size; a positive value is applied in dp units.
         */
        private var messageTextSize = 0
        private var messageTextColor = 0
        private var positiveText: CharSequence? = null
        private var negativeText: CharSequence? = null
        private var neutralText: CharSequence? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        private var negativeListener: DialogInterface.OnClickListener? = null
        private var neutralListener: DialogInterface.OnClickListener? = null
        private var closeListener: DialogInterface.OnClickListener? = null
        private var dismissListener: DialogInterface.OnDismissListener? = null
        private var cancelable = false
        private var linkEnabled = false
        private var messageGravity = Gravity.LEFT
        /**
         * -1 means the layout's own button color is kept.
         */
        private var positiveTextColor = -1
        private var neutralTextColor = -1
        private var negativeTextColor = -1

        /**
         * @param context 上下文
         */
        init {
            builder = AlertDialog.Builder(context!!)
        }

        /**
         * 创建使用系统样式的弹窗
         *
         * @return 组装好的dialog
         */
        fun create(): CustomAlertDialog {
            // Platform layout: the recorded texts and listeners already live in the
            // AlertDialog.Builder.
            val dialog: AlertDialog = builder.create()
            val customDialog = CustomAlertDialog(dialog)
            if (dismissListener != null) {
                customDialog.setDismissListener(dismissListener)
            }
            customDialog.setCancelable(cancelable)
            return customDialog
        }

        /**
         * 内部已经将 positiveText neutralText negativeText title message置为空
         * 请不要使用setPositiveButton setNeutralButton setNegativeButton setTitle setMessage 等
         * 若需要使用这些 请调用create() 去使用
         *
         * 创建自定义view
         *
         * @return 组装好的dialog
         */
        fun createView(layoutId: Int = R.layout.privacy_alert_dialog): CustomAlertDialog {
            // Clears what the setters put into the AlertDialog.Builder, so the platform title,
            // message and buttons don't appear alongside the custom view.
            builder.setPositiveButton(null, null)
            builder.setNeutralButton(null, null)
            builder.setNegativeButton(null, null)
            builder.setTitle(null)
            builder.setMessage(null)

            // Inflated with a null parent. The layout must contain tv_title, tv_content, tv_btn_1
            // and tv_btn_3, which are asserted non-null; tv_btn_2, v_btn_divider2 and iv_close may
            // be absent.
            val view: View = LayoutInflater.from(getContext()).inflate(layoutId, null)
            builder.setView(view)

            val dialog: AlertDialog = builder.create()

            //初始化标题
            val tvTitle: TextView = view.findViewById<TextView>(R.id.tv_title)!!
            val tvContent: TextView = view.findViewById<TextView>(R.id.tv_content)!!

            //初始化按钮
            val btn1: TextView = view.findViewById<TextView>(R.id.tv_btn_1)!!
            val btn2: TextView? =  view.findViewById(R.id.tv_btn_2)
            val btn3: TextView = view.findViewById<TextView>(R.id.tv_btn_3)!!

            //标题
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE)
                tvTitle.setText(title)
                (tvContent.getLayoutParams() as LinearLayout.LayoutParams).topMargin = 0
            } else {
                tvTitle.setVisibility(View.GONE)
                (tvContent.getLayoutParams() as LinearLayout.LayoutParams).topMargin = DisplayUtil.dpToPxRounded(getContext(), 24f)
            }
            if (linkEnabled) {
                tvContent.setMovementMethod(LinkMovementMethod.getInstance())
            }

            tvContent.setGravity(messageGravity)
            tvContent.setText(message)
            // Link spans in the message are clickable, and tapping them shows no highlight because
            // the highlight color is transparent.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance())
            tvContent.setHighlightColor(tvContent.getContext().getResources().getColor(android.R.color.transparent))
            if (messageTextSize > 0) tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, messageTextSize.toFloat())
            if (messageTextColor > 0) tvContent.setTextColor(messageTextColor)
            // Negative maps to tv_btn_1, neutral to tv_btn_2 and positive to tv_btn_3. An empty
            // negative text hides tv_btn_1 together with v_btn_divider1.
            if (!TextUtils.isEmpty(negativeText)) {
                btn1.setText(negativeText)
                applyButtonTextColor(btn1, negativeTextColor)
                // The click handlers only forward to the stored listener with the matching BUTTON_
                // constant. Nothing here dismisses the dialog, so it stays open unless the
                // listener closes it.
                btn1.setOnClickListener { v -> onNegativeClick(this, dialog, v) }
            } else {
                btn1.setVisibility(View.GONE)
                view.findViewById<View>(R.id.v_btn_divider1)!!.setVisibility(View.GONE)
            }

            if (!TextUtils.isEmpty(neutralText)) {
                btn2?.setText(neutralText)
                applyButtonTextColor(btn2, neutralTextColor)
                btn2?.setOnClickListener { v -> onNeutralClick(this, dialog, v) }
            } else {
                btn2?.setVisibility(View.GONE)
                val divider2: View? = view.findViewById(R.id.v_btn_divider2)
                divider2?.setVisibility(View.GONE)
            }
            // With no positive text, button 3 is hidden along with v_btn_divider2, and with no
            // neutral text either, v_btn_divider1 too.
            if (!TextUtils.isEmpty(positiveText)) {
                btn3.setText(positiveText)
                applyButtonTextColor(btn3, positiveTextColor)
                btn3.setOnClickListener { v -> onPositiveClick(this, dialog, v) }
            } else {
                btn3.setVisibility(View.GONE)
                val divider2: View? = view.findViewById(R.id.v_btn_divider2)
                divider2?.setVisibility(View.GONE)
                if (TextUtils.isEmpty(neutralText)) {
                    view.findViewById<View>(R.id.v_btn_divider1)?.setVisibility(View.GONE)
                }
            }
            val finalDialog = CustomAlertDialog(dialog)

            if (dismissListener != null) {
                finalDialog.setDismissListener(dismissListener)
            }
            // The close icon is shown only when closeListener is set.
            val ivClose: ImageView? = view.findViewById(R.id.iv_close)
            if (closeListener != null) {
                ivClose?.setVisibility(View.VISIBLE);
                ivClose?.setOnClickListener { v -> onCloseClick(this, dialog, v) }
            } else {
                ivClose?.setVisibility(View.GONE);
            }
            finalDialog.setCancelable(cancelable)
            // Marks the dialog so that showCenter and showAtBottom apply full-width window
            // styling.
            finalDialog.setCustomStyle(true)

            return finalDialog
        }

        /**
         * @return Dialog所associate的Context
         */
        fun getContext(): Context {
            return builder.getContext()
        }

        /**
         * @param cancelable 如果为 true表示Dialog可以被点击和返回取消
         * @return
         */
        fun setCancelable(cancelable: Boolean): Builder {
            // Goes straight to AlertDialog.Builder, which controls cancelling by back press and
            // outside touch.
            builder.setCancelable(cancelable)
            return this
        }

        /**
         * @param message 为Dialog设置内容文字
         * @return 设置好的Builder
         */
        fun setMessage(message: CharSequence?): Builder {
            // Stored in both places so that create() and createView() each see it; the title and
            // button setters do the same.
            builder.setMessage(message)
            this.message = message
            return this
        }

        fun setMessageTextSize(msgTextSize: Int): Builder {
            messageTextSize = msgTextSize
            return this
        }

        fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            builder.setNegativeButton(text, listener)
            negativeText = text
            negativeListener = listener
            return this
        }

        fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            builder.setPositiveButton(text, listener)
            positiveText = text
            positiveListener = listener
            return this
        }

        fun setPositiveTextColor(positiveButtonTextColor: Int): Builder {
            positiveTextColor = positiveButtonTextColor
            return this
        }

        /**
         * 设置按钮文字颜色
         *
         * @param tv text
         * @param textColor color
         */
        private fun applyButtonTextColor(tv: TextView?, textColor: Int) {
            // textColor is a color resource id resolved through the context, not a color value. A
            // value of -1 or a missing view is skipped.
            if (textColor != -1 && tv != null) {
                tv.setTextColor(getContext().resources.getColor(textColor))
            }
        }

        /**
         * @param title 为Dialog设置标题信息
         * @return 设置好的Builder
         */
        fun setTitle(title: CharSequence?): Builder {
            builder.setTitle(title)
            this.title = title
            return this
        }

        fun setView(view: View?): Builder {
            builder.setView(view)
            return this
        }

        companion object {
            /**
             * The companion helpers read the Builder's private listeners; a null listener makes
             * the click do nothing.
             */
            private fun onNegativeClick(builder: Builder, dialog: AlertDialog, v: View) {
                val listener = builder.negativeListener
                if (listener != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                }
            }

            private fun onNeutralClick(builder: Builder, dialog: AlertDialog, v: View) {
                val listener = builder.neutralListener
                if (listener != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL)
                }
            }

            private fun onPositiveClick(builder: Builder, dialog: AlertDialog, v: View) {
                val listener = builder.positiveListener
                if (listener != null) {
                    listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                }
            }

            private fun onCloseClick(builder: Builder, dialog: AlertDialog, v: View) {
                val listener = builder.closeListener
                if (listener != null) {
                    // -4 表示关闭按钮
                    listener.onClick(dialog, -4)
                }
            }
        }
    }

    companion object {
        /**
         * Example: BOTTOM gives a full-width, wrap-height window at the bottom with
         * dialog_bottom_style. CENTER uses dialog_top_style when getTopStyle() is true, and
         * dialog_style otherwise.
         */
        fun applyGravity(dialog: CustomAlertDialog, gravity: Int) {
            applyDialogWindow(dialog, gravity)
        }

        private fun applyDialogWindow(dialog: CustomAlertDialog, gravity: Int) {
            // Throws if the dialog has no window; the show methods catch and log that.
            val window: Window = dialog.getWindow()!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //宽度铺满，高度自适应
            val lp: WindowManager.LayoutParams = window.getAttributes()
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setGravity(gravity)
            window.setAttributes(lp)
            //窗口弹出、消失的动画
            val animationId: Int
            if (gravity == Gravity.BOTTOM) {
                animationId = R.style.dialog_bottom_style
            } else {
                animationId = if (dialog.getTopStyle()) R.style.dialog_top_style else R.style.dialog_style
            }
            window.setWindowAnimations(animationId)
        }

        /**
         * Does nothing when no dismiss listener has been set.
         */
        fun dispatchDismiss(dialog: CustomAlertDialog, di: DialogInterface?) {
            if (dialog != null && dialog.dismissListener != null) {
                dialog.dismissListener?.onDismiss(di)
            }
        }
    }
}
