/*
 * Shows a list of PostBottomSheet rows in a transparent, expanded bottom sheet dialog. Callers
 * chain updateData and setOnItemClickListener on a new instance, then show it. The adapter's click
 * handler reads the listener field at tap time, so a listener set after construction still
 * receives taps.
 */
package com.zalbemex.ping.post.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalbemex.ping.post.api.model.pojo.PostBottomSheet
import com.zalbemex.ping.post.bottomsheet.adapter.BottomSheetListAdapter
import com.zalbemex.ping.post.databinding.LayoutBottomSheetDlgBinding

/**
 * The bottom sheet of a post's actions: one row per item and a cancel button. Tapping a row
 * closes the sheet and hands the item to the listener; cancel only closes it.
 */
class PostBottomSheetDlg(context: Context) : BottomSheetDialog(context) {
    private val mAdapter = BottomSheetListAdapter()
    private var mItemClickListener: OnItemClickListener? = null

    init {
        val binding = LayoutBottomSheetDlgBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        // A transparent, fully expanded sheet, as the comment sheets have.
        delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            it.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Dismiss runs before the listener, so any dialog the listener opens appears while this
        // one is already closing.
        mAdapter.setOnItemClickListener { _, _, position ->
            dismiss()
            mItemClickListener?.onItemClick(mAdapter.getItem(position))
        }
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Replaces the adapter's whole list rather than appending to it.
     */
    fun updateData(items: List<PostBottomSheet>): PostBottomSheetDlg {
        mAdapter.setList(items)
        return this
    }

    fun setOnItemClickListener(listener: OnItemClickListener): PostBottomSheetDlg {
        mItemClickListener = listener
        return this
    }

    interface OnItemClickListener {
        fun onItemClick(bottomSheetBean: PostBottomSheet)
    }

    companion object {
        fun getInstance(context: Context): PostBottomSheetDlg = PostBottomSheetDlg(context)
    }
}
