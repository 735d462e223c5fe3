/*
 * Shows a bottom sheet with cancel and confirm buttons and routes each tap to whichever listeners
 * are set. The init block inflates the layout, opens the sheet fully expanded over a transparent
 * container and wires both buttons. The two setOnItemClickListener overloads fill separate fields,
 * which each click reads at the moment it happens.
 */
package com.zalbemex.ping.post.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalbemex.ping.post.databinding.LayoutBottomSheetConfirmDlgBinding

/**
 * The bottom sheet that asks to confirm a delete. Callers either pass an OnItemClickListener (the
 * sheet closes itself before calling it) or a PostBottomSheetConfirmListener (which closes the
 * sheet itself).
 */
class PostBottomSheetConfirmDlg(context: Context) : BottomSheetDialog(context) {
    private var mItemClickListener: OnItemClickListener? = null
    private var mConfirmListener: PostBottomSheetConfirmListener? = null

    init {
        val binding = LayoutBottomSheetConfirmDlgBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        // If the Material sheet container is found, it is made transparent so the inflated
        // layout's own background shows; if it is absent, the sheet keeps its defaults.
        delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            it.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            val behavior = BottomSheetBehavior.from(it)
            // With the sheet opened expanded and skipCollapsed set, it never rests at the
            // half-height peek position.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        binding.tvCancel.setOnClickListener {
            mItemClickListener?.let {
                dismiss()
                it.onCancelClick()
            }
            // onCancel returns Unit, never null, so the elvis branch dismisses only when no
            // PostBottomSheetConfirmListener is set; that listener must close the sheet itself.
            mConfirmListener?.onCancel() ?: dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            mItemClickListener?.let {
                dismiss()
                it.onConfirmClick()
            }
            mConfirmListener?.onConfirm() ?: dismiss()
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener): PostBottomSheetConfirmDlg {
        mItemClickListener = listener
        return this
    }

    /**
     * The overload is chosen by the listener's type and fills the other field, so setting one kind
     * leaves the other in place; both return this for chaining.
     */
    fun setOnItemClickListener(listener: PostBottomSheetConfirmListener): PostBottomSheetConfirmDlg {
        mConfirmListener = listener
        return this
    }

    interface OnItemClickListener {
        fun onConfirmClick()
        fun onCancelClick()
    }

    interface PostBottomSheetConfirmListener {
        fun onConfirm()
        fun onCancel()
    }

    companion object {
        /**
         * Both factories build a new dialog on each call; neither keeps an instance.
         */
        fun getInstance(context: Context): PostBottomSheetConfirmDlg = PostBottomSheetConfirmDlg(context)

        fun newInstance(context: Context): PostBottomSheetConfirmDlg = PostBottomSheetConfirmDlg(context)
    }
}
