/*
 * Confirm handler for deleting one draft. On confirm it removes the row at the captured position,
 * deletes the stored draft by its timestamp, broadcasts delete_post_draft and closes the dialog;
 * cancel only closes it.
 */
package com.zalbemex.ping.post.publish

import com.zalbemex.ping.post.bottomsheet.PostBottomSheetConfirmDlg
import com.zalbemex.ping.post.publish.model.pojo.PostDraft
import com.zalbemex.ping.post.publish.viewmodel.PostDraftViewModel
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade

class PostDraftDeleteConfirmListener(
    val dialog: PostBottomSheetConfirmDlg,
    val fragment: PostDraftListFragment,
    val pos: Int,
    val data: PostDraft
) : PostBottomSheetConfirmDlg.PostBottomSheetConfirmListener {
    override fun onConfirm() {
        // pos was captured when the delete icon was tapped, so this assumes the list has not
        // changed since then.
        fragment.mAdapter!!.removeAt(pos)
        PostDraftViewModel.removeDraft(data.timestamp)
        FrameworkFacade.getInstance().getEnvironment().sendNotification("delete_post_draft")
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
