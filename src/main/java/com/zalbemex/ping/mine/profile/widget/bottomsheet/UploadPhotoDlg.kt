/*
 * Shows a bottom sheet with cancel, take-photo and select-album choices and reports the tapped
 * choice to an optional listener. The constructor inflates the layout, makes the sheet container
 * transparent, opens it fully expanded with collapsing skipped, and then wires the three buttons.
 * Each button dismisses the dialog before calling the listener, so a listener set any time before
 * the tap is used.
 */
package com.zalbemex.ping.mine.profile.widget.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalbemex.boom.R

class UploadPhotoDlg(context: Context) : BottomSheetDialog(context) {

    /**
     * Stays null until setOnItemClickListener is called, and the buttons then only dismiss the
     * dialog.
     */
    private var mItemClickListener: OnItemClickListener2? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_show_comera_dlg, null, false)
        setContentView(contentView)
        setCanceledOnTouchOutside(true)
        // The lookup can return null, and in that case the transparent background and expanded
        // state are both skipped.
        val dialogView = delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        dialogView?.let {
            it.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            val behavior = BottomSheetBehavior.from<View>(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        val tvTakePhoto = contentView.findViewById<TextView>(R.id.tv_take_photo)
        val tvSelectAlbum = contentView.findViewById<TextView>(R.id.tv_select_album)

        tvCancel.setOnClickListener {
            dismiss()
            mItemClickListener?.onCancel()
        }
        tvTakePhoto.setOnClickListener {
            dismiss()
            mItemClickListener?.onItemClick(TYPE_TAKE_PHOTO)
        }
        tvSelectAlbum.setOnClickListener {
            dismiss()
            mItemClickListener?.onItemClick(TYPE_SELECT_ALBUM)
        }
    }

    /**
     * Returns this so the call can be chained after create.
     */
    fun setOnItemClickListener(itemClickListener: OnItemClickListener2): UploadPhotoDlg {
        mItemClickListener = itemClickListener
        return this
    }

    interface OnItemClickListener2 {
        fun onItemClick(type: Int)

        fun onCancel()
    }

    companion object {
        fun create(context: Context): UploadPhotoDlg {
            return UploadPhotoDlg(context)
        }

        /**
         * Values passed to onItemClick so the caller can tell which choice was tapped.
         */
        const val TYPE_TAKE_PHOTO = 1
        const val TYPE_SELECT_ALBUM = 2
    }
}
