/*
 * Acts as a callback that receives whether the detail panel is shown and sets up or updates the
 * fragment's panel controller. The first shown call builds the panel view, gives it the tab list
 * and positions it from the bundle arguments; later shown calls pass only the video flag, and a
 * hidden call turns auto-visibility off.
 */
package com.zalbemex.ping.post.detail

import app.tabs.TabItem

internal class PostDetailPanelLoadListener(
    private val fragment: PostDetailFragment,
    private val tabInfoList: List<TabItem>
) : (Boolean) -> Unit {
    override fun invoke(panelShowed: Boolean) {
        if (panelShowed) {
            if (fragment.mPanelController == null) {
                // The tab list and bundle position are applied only here, right after creation, so
                // they are set once per controller.
                fragment.initPanelView()
                fragment.mPanelController?.setTabInfoList(tabInfoList)
                fragment.switchPanelPositionForBundle(fragment.bundleArguments)
            } else {
                fragment.mPanelController!!.setIsVideo(fragment.mIsVideoType)
            }
        } else {
            // When hidden with no controller yet, nothing is created.
            fragment.mPanelController?.setAutoPanelVisible(false)
        }

        val postDetailDto = fragment.mPostDetailDto
        if (postDetailDto != null)
            fragment.mPanelController?.setLogDataMap(PostDetailTracker.createPostMap(postDetailDto))
        // Runs on every call, shown or hidden, so the like controller is given the current panel
        // controller each time.
        fragment.mPanelController?.let { fragment.mLikeController.setPanelController(it) }
    }
}
