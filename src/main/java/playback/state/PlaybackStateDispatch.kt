package playback.state

import loadmore.LoadMoreController

/**
 * Any state other than 101, 102 or 103 is ignored with no effect.
 */
fun LoadMoreController.dispatchState(state: Int) {
    when (state) {
        101 -> showLoading()
        102 -> reset()
        103 -> showEmpty()
    }
}
