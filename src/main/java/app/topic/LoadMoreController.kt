package app.topic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * The load-more switches of a list adapter that implements LoadMoreModule: each call goes to the
 * adapter's own load-more module, which shows the footer row and asks for the next page.
 */
class LoadMoreController(private val adapter: BaseQuickAdapter<*, *>) {

    var isEnableLoadMoreIfNotFullPage: Boolean
        get() = adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage
        set(value) {
            adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = value
        }

    var isAutoLoadMore: Boolean
        get() = adapter.loadMoreModule.isAutoLoadMore
        set(value) {
            adapter.loadMoreModule.isAutoLoadMore = value
        }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        adapter.loadMoreModule.setOnLoadMoreListener(listener)
    }

    fun loadMoreComplete() {
        adapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * gone hides the footer once there is nothing more to load.
     */
    fun loadMoreEnd(gone: Boolean = false) {
        adapter.loadMoreModule.loadMoreEnd(gone)
    }

    fun loadMoreFail() {
        adapter.loadMoreModule.loadMoreFail()
    }
}
