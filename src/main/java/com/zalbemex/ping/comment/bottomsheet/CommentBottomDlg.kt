/*
 * Shows a bottom-sheet dialog that lists comment actions and reports every bound row as an
 * exposure and every tapped row as a click to MetaLogManager. Callers build it with create, then
 * pass rows through updateData and a listener through setOnItemClickListener; both setters return
 * the dialog, so the calls can be chained. A tap on a row or on the cancel text hands a
 * CommentBottomSheet to the listener, if one is set, and then dismisses the dialog. The
 * CommentReplyInfo given at construction is read on every tracking call to build the spm, the scm
 * and the parameters.
 */
package com.zalbemex.ping.comment.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalbemex.boom.R
import com.zalbemex.ping.comment.bottomsheet.model.pojo.CommentReplyInfo
import com.zalbemex.ping.comment.CommentTracker
import com.zalbemex.ping.community.api.model.pojo.CommentBottomSheet
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.DensityUtil2
import divider.DividerDrawable

class CommentBottomDlg(
    context: Context,
    private val mCommentReplyInfo: CommentReplyInfo
) : BottomSheetDialog(context) {
    /**
     * The adapter is built lazily on first use. Its convert runs each time a row is bound, so
     * statItem sends an exposure on every bind, not once per item.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<CommentBottomSheet, BaseViewHolder>(R.layout.layout_comment_dialog_item) {
            override fun convert(holder: BaseViewHolder, item: CommentBottomSheet) {
                val textView = holder.getView<TextView>(R.id.tv_text)
                textView.text = item.text
                // Non-highlighted rows are set back to black explicitly, because a recycled holder
                // would otherwise keep the red of an earlier row.
                if (item.isHighLight) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.biu_color_red
                        )
                    )
                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.biu_color_black_1
                        )
                    )
                }
                statItem(item)
            }
        }
    }
    private var mRecyclerView: RecyclerView
    private var mItemClickListener: OnItemClickListener2? = null

    init {
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.layout_comment_dialog, null, false)
        setContentView(contentView)
        setCanceledOnTouchOutside(true)
        // The Material sheet container gets a transparent background, so only the inflated
        // layout's own background shows. It is also forced open.
        val bottomSheet = delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            it.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging down hides the sheet instead of stopping at the
            // peek height.
            behavior.skipCollapsed = true
        }
        contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Cancel builds its own row with itemType 4, so the listener handles cancel like any
            // other choice. This row is never passed to statItem, and the dialog is dismissed even
            // when no listener is set.
            mItemClickListener?.let { listener ->
                val cancelBean = CommentBottomSheet().also {
                    it.itemType = 4
                    it.text = context.getString(R.string.cancel)
                }
                listener.onItemSelected(cancelBean)
            }
            dismiss()
        }
        mRecyclerView = contentView.findViewById(R.id.recycler_view)
        // The divider drawable is built only when resources are non-null; otherwise null is passed
        // to the decoration. It is a 0.5dp line in the grey background color.
        val dividerDrawable = context.resources?.let {
            DividerDrawable(
                ContextCompat.getColor(context, R.color.color_bg_grey),
                DensityUtil2.dpToPx(context, 0.5f)
            )
        }

        val dividerItemDecoration = DividerItemDecoration(
            dividerDrawable,
            RecyclerView.VERTICAL,
            1
        )
        mRecyclerView.addItemDecoration(dividerItemDecoration)
        (mRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        // On a tap, the listener runs first, then the click is tracked, then the dialog is
        // dismissed.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            mItemClickListener?.let {
                it.onItemSelected(item)
            }
            statItem(item, true)
            dismiss()
        }
        mRecyclerView.adapter = mAdapter
    }


    // Reports a click or an exposure of a sheet item
    private fun statItem(
        item: CommentBottomSheet,
        isClick: Boolean = false
    ) {
        // Worked example: fromType 1, info itemType 0 and row itemType 3 give spm
        // "main_end_tab_comment_more" and scm "comment_delete". When fromType is neither 1 nor 2,
        // spm starts empty, for example "_comment_more".
        var spm = ""
        var scm = ""
        when (mCommentReplyInfo.fromType) {
            1 -> spm += "main_end_tab"
            2 -> spm += "slide_tab"
        }
        // When the info itemType is neither 0 nor 1, the scm prefix is empty and spm gets no
        // suffix.
        scm = when (mCommentReplyInfo.itemType) {
            0 -> {
                spm += "_comment_more"
                "${scm}comment_"
            }
            1 -> {
                spm += "_comment_reply_more"
                "${scm}reply_"
            }

            else -> {
                ""
            }
        }
        var topSheetStatus = ""
        // Row types 1, 3, 5 and 2 add copy, delete, report and top to the scm. Any other type
        // keeps only the prefix.
        scm = when (item.itemType) {
            1 -> {
                "${scm}copy"
            }
            3 -> {
                "${scm}delete"
            }
            5 -> {
                "${scm}report"
            }
            2 -> {
                topSheetStatus = "top"
                "${scm}top"
            }
            else -> {
                scm
            }
        }
        // For the top row, status is taken from topType: 2 or 3 give "top", any other value gives
        // "cancel_top". This replaces the value set in the when above.
        if (item.itemType == 2) {
            if (mCommentReplyInfo.topType == 2 ||
                mCommentReplyInfo.topType == 3
            ) {
                topSheetStatus = "top"
            } else {
                topSheetStatus = "cancel_top"
            }
        }
        val acType = CommentTracker.buildAcType(
            mCommentReplyInfo.content,
            mCommentReplyInfo.imageUrlList
        )
        // Position is reported 1-based, so pos 0 is sent as "1".
        val params = kotlin.collections.mutableMapOf(
            "ac_type" to acType,
            "content_id" to "${mCommentReplyInfo.postId}",
            "biuid" to "${mCommentReplyInfo.biuId}",
            "comment_id" to "${mCommentReplyInfo.commentId}",
            "reply_id" to "${mCommentReplyInfo.replyId}",
            "position" to "${mCommentReplyInfo.pos + 1}",
            "status" to topSheetStatus
        )
        if (isClick) {
            MetaLogManager.getInstance().sendClickForSpm(spm, scm, params)
        } else {
            MetaLogManager.getInstance().sendExposeForSpm(spm, scm, params)
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnItemClickListener(
        itemClickListener: OnItemClickListener2
    ): CommentBottomDlg {
        mItemClickListener = itemClickListener
        return this
    }

    /**
     * setList replaces all current rows, and each newly bound row is then tracked as an exposure.
     */
    fun updateData(dataList: MutableList<CommentBottomSheet>): CommentBottomDlg {
        mAdapter.setList(dataList)
        return this
    }

    companion object {
        fun create(
            context: Context,
            commentReplyInfo: CommentReplyInfo
        ): CommentBottomDlg {
            return CommentBottomDlg(
                context,
                commentReplyInfo
            )
        }
    }

    /**
     * Receives both the adapter's rows and the cancel row built in init, which has itemType 4.
     */
    interface OnItemClickListener2 {
        fun onItemSelected(bean: CommentBottomSheet)
    }
}
