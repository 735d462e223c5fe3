package playback.state

import com.chad.library.adapter.base.module.BaseLoadMoreModule

/**
 * The states of LoadMoreMutableLiveData: 101 a page loaded, 102 no more pages, 103 the load failed.
 * Any state other than 101, 102 or 103 is ignored with no effect.
 */
fun BaseLoadMoreModule.dispatchState(state: Int) {
    when (state) {
        101 -> loadMoreComplete()
        102 -> loadMoreEnd()
        103 -> loadMoreFail()
    }
}
