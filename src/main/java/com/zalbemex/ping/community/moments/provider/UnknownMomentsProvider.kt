/*
 * Fallback provider for view type 0 that inflates R.layout.layout_unknown_moments_view into an
 * UnknownMomentsViewHolder. Binding does nothing beyond the base class.
 */
package com.zalbemex.ping.community.moments.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.calendar.UnknownItem
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import messagebox.item.MsgItem

class UnknownMomentsProvider(viewModel: IndexMomentsViewModel) : BaseMomentsProvider(viewModel) {


    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        super.convert(helper, item)
        // The type check binds nothing; the view shows only what its layout and the super call
        // provide.
        if (item is UnknownItem) {
            val moment = item
        }
    }

    override val itemViewType: Int
        get() = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflated with attachToRoot false, leaving the RecyclerView to attach it.
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return UnknownMomentsViewHolder(view, this)
    }

    override val layoutId: Int
        get() = R.layout.layout_unknown_moments_view

    companion object
}
