/*
 * Bottom sheet dialog showing draft tips, with one acknowledge button that closes the sheet and
 * then notifies an optional OnConfirmListener. The layout is set in init, after which the sheet
 * container is made transparent and opened fully expanded.
 */
package com.zalbemex.ping.post.publish

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalbemex.boom.R

class DraftTipsBottomSheetDlg(context: Context) : BottomSheetDialog(context) {
    companion object {
        fun create(context: Context): DraftTipsBottomSheetDlg =
            DraftTipsBottomSheetDlg(context)
    }

    private var mItemClickListener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm()
    }

    init {
        setCanceledOnTouchOutside(true)
        val view = LayoutInflater.from(context).inflate(R.layout.layout_draft_tips_dlg, null, false)
        setContentView(view)
        // The material sheet container is looked up to clear its default background so the
        // layout's own background shows.
        val bottomSheet =
            delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
            BottomSheetBehavior.from(this).state =
                BottomSheetBehavior.STATE_EXPANDED
            // Skipping the collapsed state means a swipe down hides the sheet instead of stopping
            // at peek height.
            BottomSheetBehavior.from(this).skipCollapsed = true
        }

        view.findViewById<TextView>(R.id.tv_btn_know).setOnClickListener {
            dismiss()
            mItemClickListener?.onConfirm()
        }
    }

    /**
     * Returns this so the listener can be set in a chain after create().
     */
    fun setOnItemClickListener(l: OnConfirmListener): DraftTipsBottomSheetDlg {
        mItemClickListener = l
        return this
    }

}
