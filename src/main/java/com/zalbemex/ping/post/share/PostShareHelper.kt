/*
 * Starts a post share and reports it as successful later. Posts with audit status 6 stop at a
 * toast. Otherwise the post id is written into the ShareShowInfo and both are handed to
 * ShareApi.shareUniversal. Its result string triggers a delayed callback and app-wide
 * notification, plus a BottomSheetModel.share call for the post.
 */
package com.zalbemex.ping.post.share

import android.os.Bundle
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.boom.R
import com.zalbemex.ping.post.bottomsheet.model.BottomSheetModel
import com.zalbemex.ping.share.ShareShowInfo
import com.zalbemex.ping.share.api.ShareApi
import com.zalbemex.ping.share.model.RtShareInfo
import com.r2.diablo.arch.componnent.gundamx.core.Environment
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import app.executor.TaskExecutor
import share.ShareTextCallback
import service.ServiceLocator

class PostShareHelper {
    companion object {
        /**
         * A caller-supplied shareShowInfo has its contentId overwritten; the default value is a
         * new instance on each call.
         */
        fun share(
            rtShareInfo: RtShareInfo,
            postId: Long,
            shareCount: Long,
            auditStatus: Int,
            shareShowInfo: ShareShowInfo = ShareShowInfo(),
            shareCallback: ShareTextCallback? = null
        ) {
            // status 6: the post is still being audited
            if (auditStatus == 6) {
                NGToast.showText(R.string.post_share_auditing_tip)
                return
            }
            shareShowInfo.contentId = postId
            ServiceLocator.get(ShareApi::class.java).shareUniversal(
                rtShareInfo,
                shareShowInfo
            ) { s -> delayShareSuccess(postId, shareCallback, shareCount, s) }
        }

        private fun delayShareSuccess(
            postId: Long,
            shareCallback: ShareTextCallback?,
            shareCount: Long,
            s: String
        ) {
            // The callback and notification fire 2000 ms after the share result arrives, while
            // share below starts at once and its outcome is ignored.
            TaskExecutor.postDelayed(2000) {
                sendShareSuccess(shareCallback, s, postId, shareCount)
            }
            val bottomSheetModel = BottomSheetModel()
            // Both callbacks are empty lambdas.
            bottomSheetModel.share(postId, { }, { })
        }

        private fun sendShareSuccess(
            shareCallback: ShareTextCallback?,
            s: String,
            postId: Long,
            shareCount: Long
        ) {
            // The callback is optional and gets the string returned by the share sheet.
            shareCallback?.onText(s)
            val environment: Environment = FrameworkFacade.getInstance().environment
            val bundle = Bundle()
            bundle.putLong("post_id", postId)
            // Listeners receive the incremented count: a shareCount of 5 is sent as 6.
            bundle.putLong("count", shareCount + 1)
            // Listeners must use the notification name post_share_success and the keys post_id and
            // count exactly as written here.
            environment.sendNotification("post_share_success", bundle)
        }
    }
}
