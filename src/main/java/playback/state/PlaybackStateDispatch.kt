package playback.state

import com.chad.library.adapter.base.module.BaseLoadMoreModule

/**
 * Any state other than 101, 102 or 103 is ignored with no effect.
 */
fun BaseLoadMoreModule.dispatchState(state: Int) {
    when (state) {
        101 -> loadMoreToLoading()
        102 -> loadMoreComplete()
        103 -> loadMoreEnd()
    }
}
