/*
 * Default load-more footer for BaseRecyclerViewAdapterHelper adapters. getItemView inflates the
 * library's load-more layout, and each state getter looks up its child view in a holder built from
 * that layout, so the layout must contain all four ids.
 */
package ui.adapter.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.adapter.util.inflateView

/**
 * A default implementation for showing default load more status
 */
class LoadMoreViewImpl : LoadMoreView() {
    override fun getLoadCompleteView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getItemView(parent: ViewGroup): View {
        return parent.inflateView(R.layout.brvah_quick_view_load_more)
    }
}
