/*
 * Reacts to a bottom-sheet item on the post detail page after its dialog is dismissed, extending
 * the default handling from PostBottomSheetDlgHelper. The item type picks the follow-up: 2 tracks
 * a delete and closes the page, 3 tracks a report, 9 opens the publish page to edit the current
 * post, and 8 raises the shown share count by one. A null item or any other type gets only the
 * default handling.
 */
package com.zalbemex.ping.post.detail

import android.os.Bundle
import app.navigation.PageNavigator
import com.zalbemex.ping.post.api.model.pojo.PostBottomSheet
import com.zalbemex.ping.post.bottomsheet.PostBottomSheetDlgHelper
import com.zalbemex.ping.post.publish.PostPublishFragment
import com.r2.diablo.sdk.metalog.MetaLogManager

class PostDetailBottomSheetListener(private val fragment: PostDetailFragment) :
    PostBottomSheetDlgHelper.DefaultBottomSheetActionListener(){
    override fun onItemDismissed(bottomSheet: PostBottomSheet?) {
        // The default handling runs first, before any page-specific step.
        super.onItemDismissed(bottomSheet)
        when (bottomSheet?.itemType) {
            2 -> {
                PostDetailTracker.reportMoreClick("deleted", fragment.mPostDetailDto)
                // The page is closed only after the tracking call, which still reads
                // fragment.mPostDetailDto.
                fragment.popFragment()
            }
            3 -> {
                PostDetailTracker.reportMoreClick("report", fragment.mPostDetailDto)
            }
            9 -> {
                MetaLogManager.getInstance().sendClickForSpm("edit_post", "click", null)
                val bundle = Bundle()
                bundle.putParcelable("data", fragment.feedPostDetail)
                bundle.putInt("source", 6)
                PageNavigator.openFragmentWithParams(PostPublishFragment::class.java, bundle)
            }
            8 -> {
                val info = (fragment.mViewModel as PostDetailViewModel).mPostDetailShareInfo.value
                // If no share info is loaded yet, the share count is left as is; otherwise the
                // held object is changed in place and rebound so the like controller shows the new
                // count.
                if (info != null) {
                    info.shareCount++
                    fragment.mLikeController.bindShareInfo(info)
                }
            }
        }
    }
}
