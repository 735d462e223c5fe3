/*
 * Shows a list of strings in a fully expanded bottom sheet and reports which row was tapped. A row
 * click goes from the adapter's listener to the dialog's own forwarding listener, then to the
 * caller's listener, and then the dialog dismisses itself. The caller's listener is read only at
 * click time, so it can be set after construction through the chainable setter.
 */
package com.norrirel.videoplayer.cover.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalbemex.boom.R
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import divider.DividerDrawable
import visibility.ViewVisibilityChecker

class IeuPlayerBottomSheetDialog(context: Context, data: List<String>) : BottomSheetDialog(context) {

    private lateinit var mRecyclerView: RecyclerView
    private var mItemClickListener: ItemClickListener? = null

    init {
        setCanceledOnTouchOutside(true)
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.ieu_player_layout_speed_sheet_dlg, null, false)
        setContentView(contentView)
        // The sheet container is looked up after setContentView has run; it is made transparent so
        // its default background does not paint behind the inflated layout.
        val bottomSheet: View? =
            delegate.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { bs ->
            bs.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
            // Opening expanded with skipCollapsed means a downward drag dismisses the sheet
            // instead of stopping at a peek height.
            BottomSheetBehavior.from(bs).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true  // 设置是否跳过折叠状态
            }

        }
        // Cancel only dismisses, so the item listener is not called.
        contentView.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener {
                dismiss()
            }

        mRecyclerView = contentView.findViewById(R.id.recycler_view)
        mRecyclerView.addItemDecoration(
            DividerItemDecoration(
                context.resources?.let {
                    DividerDrawable(
                        ContextCompat.getColor(context, R.color.ieu_player_color_bg_grey),
                        ViewVisibilityChecker.dpToPx(0.5f, context)
                    )
                },
                1,
                1,
            )
        )
        // The cast assumes the RecyclerView's default animator, which is a SimpleItemAnimator; any
        // other animator type would throw here. Turning off change animations stops rows from
        // cross-fading when they are rebound.
        val itemAnimator = mRecyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = BottomDialogAdapter(data)
        // The caller's listener is looked up at click time, so a listener set after construction
        // still gets the click. If none is set, the tap just closes the dialog.
        adapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(position: Int, data: String) {
                mItemClickListener?.onItemClick(position, data)
                dismiss()
            }
        })
        mRecyclerView.adapter = adapter
    }

    /**
     * Row order follows the order of the list, so the position reported for a tap is the string's
     * index in data.
     */
    class BottomDialogAdapter(val data: List<String>) :
        RecyclerView.Adapter<BottomDialogAdapter.ViewHolder>() {
        /**
         * Stays null until setOnItemClickListener is called, so taps before then are dropped.
         */
        private var mItemClickListener: ItemClickListener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ieu_player_layout_sheet_list_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvName.text = data[position]  // position 被捕获
            holder.itemView.setOnClickListener {
                mItemClickListener?.onItemClick(position, data[position])
            }
        }

        override fun getItemCount(): Int {
            return data.size
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvName: TextView

            init {
                tvName = itemView.findViewById(R.id.tv_text)
            }
        }

        fun setOnItemClickListener(itemClickListener: ItemClickListener) {
            mItemClickListener = itemClickListener
        }
    }

    /**
     * Replaces any earlier listener and returns the dialog so the call can be chained before
     * show().
     */
    fun setOnItemClickListener(itemClickListener: ItemClickListener): IeuPlayerBottomSheetDialog {
        mItemClickListener = itemClickListener
        return this
    }

    /**
     * For data ["a", "b"], tapping the second row calls onItemClick(1, "b").
     */
    interface ItemClickListener {
        fun onItemClick(position: Int, data: String)
    }
}
