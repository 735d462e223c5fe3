/*
 * Supplies view type 7, which inflates R.layout.layout_h5_moments_view into an
 * H5MomentsViewHolder. On bind it loads the item's h5ActiveUrl into that holder. The attach,
 * detach and recycle overrides only delegate to the base class.
 */
package com.zalbemex.ping.community.moments.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.calendar.H5Item
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import messagebox.item.MsgItem

class H5MomentsProvider(viewModel: IndexMomentsViewModel) : BaseMomentsProvider(viewModel) {


    override fun onViewAttached(holder: BaseViewHolder) {
        super.onViewAttached(holder)
    }

    override fun onViewDetached(holder: BaseViewHolder) {
        super.onViewDetached(holder)
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
    }

    /**
     * Nothing is loaded for any of three cases: a non-H5Item item, a null momentInfo, or a holder
     * that is not an H5MomentsViewHolder.
     */
    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        super.convert(helper, item)
        if (item is H5Item) {
            val moment = item.momentInfo
            if (helper is H5MomentsViewHolder) {
                if (moment != null) {
                    helper.loadUrl(moment.h5ActiveUrl)
                }
            }
        }
    }

    override val itemViewType: Int
        get() = 7

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the view itself.
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return H5MomentsViewHolder(view, this)
    }

    override val layoutId: Int
        get() = R.layout.layout_h5_moments_view

    companion object
}
