/*
 * Builds a two-button alert dialog from a fixed layout and style, and leaves its texts to
 * subclasses. onCreate inflates the layout and binds the title, content and button views, then
 * calls initDialog. Because of that order, a subclass's setter calls inside initDialog find the
 * views bound. Either button first notifies the optional listener, then dismisses the dialog. show
 * makes the window wrap its content.
 */
package com.norrirel.videoplayer.cover.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.zalbemex.boom.R

abstract class IeuPlayerAlertDialog(context: Context, private val dialogClickListener: IeuPlayerAlertDialogListener? = null) :
    Dialog(context, R.style.ieuPlayerDialog) {

    private var tvTitle: AppCompatTextView? = null
    private var tvContent: AppCompatTextView? = null
    private var btnLeft: AppCompatTextView? = null
    private var btnRight: AppCompatTextView? = null

    /**
     * The dialog is not cancelable, so only the two buttons close it. initView must run before
     * initDialog, or the setters hit null views and are silently skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ieu_player_layout_alert_dialog)
        setCancelable(false)
        initView()
        initDialog()
    }

    /**
     * The window is resized to wrap its content each time the dialog is shown.
     */
    override fun show() {
        super.show()
        window?.let { window ->
            val params: WindowManager.LayoutParams = window.getAttributes()
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.setAttributes(params)
        }
    }

    abstract fun initDialog()

    private fun initView() {
        tvTitle = findViewById(R.id.title_text)
        tvContent = findViewById(R.id.content_text)
        this.btnLeft = findViewById(R.id.btnLeft)
        this.btnRight = findViewById(R.id.btnRight)

        // With no listener, the button still dismisses the dialog.
        btnLeft?.setOnClickListener {
            dialogClickListener?.onLeftBtnClick()
            this.dismiss()
        }

        btnRight?.setOnClickListener {
            dialogClickListener?.onRightBtnClick()
            this.dismiss()
        }
    }

    fun setTitle(title: String) {
        tvTitle?.text = title
        tvTitle?.visibility = View.VISIBLE
    }

    fun setContentText(content: String) {
        tvContent?.text = content
    }

    fun setLeftBtnText(leftBtnText: String) {
        btnLeft?.text = leftBtnText
    }

    fun setRightBtnText(rightBtnText: String) {
        btnRight?.text = rightBtnText
    }

    interface IeuPlayerAlertDialogListener {

        fun onLeftBtnClick()
        fun onRightBtnClick()

    }
}
