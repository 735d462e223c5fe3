/*
 * Builds a post's action sheet, shows it, and carries out whichever item the user picks.
 * showBottomSheet asks buildItems for the items, which depend on admin status, sceneType and the
 * PostBottomSheetShow flags, then shows them in PostBottomSheetDlg. A click goes to
 * handleItemClick, which branches on the item's integer itemType to cancel, delete after
 * confirmation, report, shield, share or open the admin page. Outcomes go back through the
 * caller's BottomSheetActionListener, and DefaultBottomSheetActionListener turns them into toasts.
 * The itemType codes must agree across buildItems, handleItemClick and onItemDismissed.
 */
package com.zalbemex.ping.post.bottomsheet

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.PostBottomSheet
import com.zalbemex.ping.post.api.model.pojo.PostBottomSheetShow
import com.zalbemex.ping.post.bottomsheet.model.BottomSheetModel
import com.zalbemex.ping.post.share.PostShareHelper
import com.zalbemex.ping.share.ShareShowInfo
import com.zalbemex.ping.share.model.RtShareInfo
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLogManager
import account.login.LoginHelper
import app.navigation.PageNavigator
import config.PermissionConfig2

class PostBottomSheetDlgHelper {
    companion object {
        /**
         * Only strictly positive ids pass, so a postId of 0 or below makes delete and report take
         * their error path.
         */
        private fun isValidPostId(postId: Long): Boolean {
            return postId > 0
        }

        /**
         * Needs all three: logged in, non-null user info, and accountFlags exactly 1. Any other
         * flag value, such as 2, is not treated as admin.
         */
        fun isAdmin(): Boolean {
            val userInfo = LoginHelper.getUserInfo()
            return (LoginHelper.isLoggedIn() && userInfo != null && userInfo.accountFlags == 1)
        }

        /**
         * sceneType defaults to 0, which always yields at least the share item. With sceneType 16
         * or 17 and every show flag off, the list can be empty.
         */
        fun showBottomSheet(
            context: Context,
            data: PostApi.BottomSheetPostData,
            postBottomSheetShow: PostBottomSheetShow,
            bottomSheetAction: PostApi.BottomSheetActionListener,
            sceneType: Int = 0,
            statMap: Map<String, String>? = null
        ) {
            val items: List<PostBottomSheet> = buildItems(context,postBottomSheetShow,sceneType)
            // With no items, no dialog is shown and bottomSheetAction is never called.
            if (items.isNotEmpty()) {
                PostBottomSheetDlg.getInstance(context)
                    .updateData(items)
                    .setOnItemClickListener(object : PostBottomSheetDlg.OnItemClickListener {
                        override fun onItemClick(bottomSheetBean: PostBottomSheet) {
                            // The listener captures this call's context, data, sceneType and
                            // statMap, so every click acts on the post the sheet was opened for.
                            handleItemClick(context,data,bottomSheetBean,bottomSheetAction,sceneType,statMap)
                        }
                    })
                    .show()
            }
        }

        private fun handleItemClick(
            context: Context,
            data: PostApi.BottomSheetPostData,
            bottomSheetBean: PostBottomSheet,
            bottomSheetAction: PostApi.BottomSheetActionListener,
            sceneType: Int,
            statMap: Map<String, String>?
        ) {
            // Runs for every click before the type-specific branch, including cancel and types
            // that fall to else.
            bottomSheetAction.onItemSelected(bottomSheetBean)
            val postId = data.postId
            // The codes here must match those assigned in buildItems. Types 6, 7 and 9 (video
            // speed, definition, amend) have no case and reach else.
            bottomSheetBean.itemType.let { itemType ->
                when (itemType) {
                    // cancel
                    1 -> {
                        bottomSheetAction.onActionCancel()
                    }
                    // delete
                    2 -> {
                        // Delete waits for the confirm dialog. The postId check runs only after
                        // the user confirms, and choosing cancel reports onActionCancel.
                        showConfirmDialog(context, {
                            if (isValidPostId(postId)) {
                                BottomSheetModel().deletePost(
                                    postId,
                                    {
                                        // Broadcasts "post_delete_success" with the id under
                                        // "post_id" before onItemDismissed, so other screens can
                                        // learn of the deletion.
                                        FrameworkFacade.getInstance().getEnvironment().let { environment ->
                                            val bundle = Bundle()
                                            bundle.putLong("post_id", postId)
                                            environment.sendNotification("post_delete_success", bundle)
                                        }
                                        bottomSheetAction.onItemDismissed(bottomSheetBean)
                                    },
                                    { msg ->
                                        bottomSheetAction.onItemSelectedWithMessage(bottomSheetBean, msg)
                                    }
                                )
                            } else {
                                // An invalid id sends no request and goes to the failure callback
                                // with the status error text instead.
                                bottomSheetAction.onItemSelectedWithMessage(
                                    bottomSheetBean,
                                    context.getString(R.string.post_detail_post_status_error_tip)
                                )
                            }
                        }, {
                            bottomSheetAction.onActionCancel()
                        })
                    }
                    // report
                    3 -> {
                        // Report does not call the server here. A valid id only dismisses the
                        // item, which makes the default listener show the report tip.
                        if (isValidPostId(postId)) {
                            bottomSheetAction.onItemDismissed(bottomSheetBean)
                        } else {
                            bottomSheetAction.onItemSelectedWithMessage(
                                bottomSheetBean,
                                context.getString(R.string.post_detail_post_status_error_tip)
                            )
                        }
                        // The report event is logged for valid and invalid ids alike, with
                        // statMap's entries added after content_id and content_type.
                        MetaLogManager.newBuilder()
                            .setPageName("report_panel")
                            .setEventName("report")
                            .addProperty("content_id", postId)
                            .addProperty("content_type", data.contentType)
                            .addProperties(statMap)
                            .commit()
                    }
                    // shield
                    5 -> {
                        // Unlike delete, shield asks for no confirmation and does not check the id
                        // before sending the request.
                        BottomSheetModel().forbidPost(
                            postId,
                            {
                                FrameworkFacade.getInstance().getEnvironment().let { environment ->
                                    val bundle = Bundle()
                                    bundle.putLong("post_id", postId)
                                    environment.sendNotification("post_shield_success", bundle)
                                }
                                bottomSheetAction.onItemDismissed(bottomSheetBean)
                            },
                            { msg ->
                                bottomSheetAction.onItemSelectedWithMessage(bottomSheetBean, msg)
                            }
                        )
                    }
                    // share
                    8 -> {
                        val shareData = RtShareInfo()
                        shareData.title = data.shareInfo.shareTitle
                        shareData.content = data.shareInfo.shareSummary
                        // A null icon string is parsed as an empty string, so the icon Uri is
                        // never null.
                        shareData.icon = Uri.parse(data.shareInfo.shareIcon ?: "")
                        shareData.url = data.shareInfo.jumpUrl
                        shareData.shareLink = data.shareInfo.shareUrl
                        // onItemDismissed is handed to PostShareHelper as its completion callback,
                        // so when it fires depends on that helper.
                        PostShareHelper.share(shareData, postId,
                            data.shareInfo.shareCount,
                            data.shareInfo.postAuditStatus, ShareShowInfo()) {
                            bottomSheetAction.onItemDismissed(bottomSheetBean)
                        }
                        // Committed straight after share is started, whatever its outcome. It uses
                        // the same "report_panel" page name as the report event.
                        MetaLogManager.newBuilder()
                            .setPageName("report_panel")
                            .setEventName("share")
                            .addProperty("content_id", postId)
                            .addProperty("content_type", data.contentType)
                            .addProperties(statMap)
                            .commit()
                    }
                    // admin
                    10 -> {
                        // Adds postId to the configured admin URL. For example, with postId 42,
                        // appendQueryParameter adds "postId=42", using "?" or "&" depending on
                        // whether the URL already has a query. The listener hears nothing beyond
                        // onItemSelected.
                        val adminUri = Uri.parse(PermissionConfig2.getAdminUrl()).buildUpon()
                        adminUri.appendQueryParameter("postId", postId.toString())
                        PageNavigator.openPageByName(adminUri.build().toString())
                    }
                    else -> {
                        bottomSheetAction.onItemDismissed(bottomSheetBean)
                    }
                }
            }
        }

        private fun showConfirmDialog(
            context: Context,
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ) {
            // The dialog's two buttons map one-to-one onto the two callbacks.
            PostBottomSheetConfirmDlg.getInstance(context)
                .setOnItemClickListener(object : PostBottomSheetConfirmDlg.OnItemClickListener {
                    override fun onConfirmClick() {
                        onConfirm()
                    }

                    override fun onCancelClick() {
                        onCancel()
                    }
                })
                .show()
        }

        /**
         * The order of adds sets the list order: admin, share, video speed, video definition, then
         * either delete/amend for own posts or report/delete for other posts. For example, an
         * admin viewing someone else's post with sceneType 0 and no flags gets admin, share,
         * report, delete.
         */
        private fun buildItems(
            context: Context,
            postBottomSheetShow: PostBottomSheetShow,
            sceneType: Int
        ): List<PostBottomSheet> {
            val list = mutableListOf<PostBottomSheet>()
            if (isAdmin()) {
                list.add(PostBottomSheet().apply {
                    this.text = context.getString(R.string.post_content_admin)
                    this.itemType = 10
                })
            }
            // In scenes 16 and 17 share depends on showShareItem. In every other scene it is
            // always added.
            if (sceneType == 16 || sceneType == 17) {
                if (postBottomSheetShow.showShareItem) {
                    list.add(PostBottomSheet().apply {
                        this.text = context.getString(R.string.post_flow_share)
                        this.itemType = 8
                    })
                }
            } else {
                list.add(PostBottomSheet().apply {
                    this.text = context.getString(R.string.post_flow_share)
                    this.itemType = 8
                })
            }
            if (postBottomSheetShow.showVideoSpeed) {
                list.add(PostBottomSheet().apply {
                    this.text = context.getString(R.string.post_detail_bottom_sheet_video_speed_rate)
                    this.itemType = 6
                })
            }
            if (postBottomSheetShow.showVideoDefinition) {
                list.add(PostBottomSheet().apply {
                    this.text = context.getString(R.string.post_detail_bottom_sheet_video_definition)
                    this.itemType = 7
                })
            }
            // isMine decides between the owner's items and report. Delete can be added in either
            // branch, but only one branch runs, so delete appears at most once.
            if (postBottomSheetShow.isMine) {
                // 我可以删除post的权限：1.我发的 2.显示删除item 或者 我是管理员
                if (postBottomSheetShow.showDeleteItem || isAdmin()) {
                    list.add(PostBottomSheet().apply {
                        this.text = context.getString(R.string.post_detail_bottom_sheet_delete)
                        this.itemType = 2
                        this.highLight = true
                    })
                }
                // 我可以修改post的权限：1.我发的 2.显示修改item，且审核状态为2
                if (postBottomSheetShow.showAmendPost && postBottomSheetShow.postAuditStatus == 2) {
                    list.add(PostBottomSheet().apply {
                        this.text = context.getString(R.string.post_detail_bottom_sheet_amend)
                        this.itemType = 9
                    })
                }
            } else {
                // Report is offered for every post that is not the user's own, whatever its flags.
                list.add(PostBottomSheet().apply {
                    this.text = context.getString(R.string.post_detail_bottom_sheet_report)
                    this.itemType = 3
                })
                if (isAdmin()) {
                    list.add(PostBottomSheet().apply {
                        this.text = context.getString(R.string.post_detail_bottom_sheet_delete)
                        this.itemType = 2
                        this.highLight = true
                    })
                }
            }
            return list
        }
    }

    /**
     * Open base listener: selection and cancel do nothing, while failures and dismissals show
     * toasts. Subclasses override only what they need.
     */
    open class DefaultBottomSheetActionListener : PostApi.BottomSheetActionListener {
        override fun onItemSelected(bottomSheet: PostBottomSheet?) {
        }

        override fun onItemSelectedWithMessage(
            bottomSheet: PostBottomSheet?,
            msg: String?
        ) {
            // A null item is ignored. The failure toast is the item's text plus a failure string,
            // and msg is not used.
            bottomSheet ?: return
            NGToast.showToast(
                bottomSheet.text + FrameworkFacade.getContext().getString(R.string.post_detail_failure)
            )
        }

        override fun onActionCancel() {
        }

        override fun onItemDismissed(bottomSheet: PostBottomSheet?) {
            bottomSheet ?: return
            // Only delete (2), shield (5) and report (3) have a tip. Any other code, such as
            // share, gives an empty text and no toast.
            val msgTemp: CharSequence = when (bottomSheet.itemType) {
                2 -> {
                    FrameworkFacade.getContext().getString(R.string.post_detail_post_delete_tip)
                }
                5 -> {
                    FrameworkFacade.getContext().getString(R.string.post_detail_post_shield_tip)
                }
                3 -> {
                    FrameworkFacade.getContext().getString(R.string.post_detail_bottom_sheet_report_tip)
                }
                else -> {
                    ""
                }
            }
            if (msgTemp.isNotEmpty()) {
                NGToast.showToast(msgTemp)
            }
        }
    }
}
