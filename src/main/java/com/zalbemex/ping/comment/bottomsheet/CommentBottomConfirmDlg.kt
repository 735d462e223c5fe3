/*
 * Shows a bottom-sheet dialog that asks the user to confirm either the top action or the delete
 * action, chosen by the type passed in. The constructor inflates the layout, sets the sheet to a
 * transparent background, fully expands it with the collapsed state skipped, and fills the confirm
 * and tip texts according to the type. Both buttons dismiss the dialog first and then notify the
 * listener, which receives taps only once setOnItemClickListener has been called.
 */
package com.zalbemex.ping.comment.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalbemex.boom.R

/**
 * 删除，置顶确认弹框
 */
class CommentBottomConfirmDlg constructor(context: Context, type: Int) : BottomSheetDialog(context) {
    /**
     * Stays null until setOnItemClickListener is called; taps before that only dismiss the dialog.
     */
    private var mItemClickListener: ItemClickListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_confirm_dialog, null, false)
        setContentView(view)
        setCanceledOnTouchOutside(true)
        // The sheet container is found by the Material design_bottom_sheet id; if it is not found,
        // the background and expansion settings are skipped.
        val bottomSheet = delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            it.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            val behavior = BottomSheetBehavior.from(it)
            // Opening expanded with skipCollapsed set means a downward drag hides the sheet
            // instead of stopping at a peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        val cancelTv: TextView = view.findViewById(R.id.tv_cancel)
        val confirmTv: TextView = view.findViewById(R.id.tv_confirm)
        val tipTv: TextView = view.findViewById(R.id.tv_tip)

        // Any type other than the two constants keeps the layout's default texts.
        when (type) {
            DIALOG_TOP_TYPE -> {
                confirmTv.text = context.getString(R.string.comment_confirm_dlg_replace_text)
                tipTv.text = context.getString(R.string.comment_confirm_dlg_top_tip)
            }
            DIALOG_DEL_TYPE -> {
                confirmTv.text = context.getString(R.string.comment_confirm_dlg_delete_text)
                tipTv.text = context.getString(R.string.comment_confirm_dlg_delete_tip)
            }
        }

        cancelTv.setOnClickListener {
            // Dismissing before the callback closes the dialog even when no listener is set.
            this.dismiss()
            mItemClickListener?.onCancel()
        }
        confirmTv.setOnClickListener {
            this.dismiss()
            mItemClickListener?.onConfirm()
        }
    }

    /**
     * Returns this for chaining, as in create(context,
     * DIALOG_DEL_TYPE).setOnItemClickListener(listener).show().
     */
    fun setOnItemClickListener(itemClickListener: ItemClickListener): CommentBottomConfirmDlg {
        this.mItemClickListener = itemClickListener
        return this
    }

    interface ItemClickListener {
        fun onConfirm()
        fun onCancel()
    }

    companion object {
        const val DIALOG_TOP_TYPE = 1
        const val DIALOG_DEL_TYPE = 2

        fun create(context: Context, type: Int): CommentBottomConfirmDlg {
            return CommentBottomConfirmDlg(context, type)
        }

    }

}
