package ui.adapter.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The load-more footer of the list adapters, by the names its implementations give: the footer's
 * item view and its four state views.
 */
abstract class LoadMoreView : BaseLoadMoreView() {

    abstract fun getItemView(parent: ViewGroup): View

    abstract fun getLoadCompleteView(holder: BaseViewHolder): View

    override fun getRootView(parent: ViewGroup): View = getItemView(parent)

    override fun getLoadComplete(holder: BaseViewHolder): View = getLoadCompleteView(holder)
}
