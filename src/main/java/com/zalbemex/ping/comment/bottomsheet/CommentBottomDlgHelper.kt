/*
 * Shows the action menu for a comment or reply and carries out the option the user picks.
 * showBottomSheet builds the option list from whether the item is the user's own and whether they
 * are the post author, then opens a CommentBottomDlg whose selection is routed to
 * handlerItemClick. Pin and delete go through CommentBottomModel, sometimes behind a confirm
 * dialog, and on success broadcast a framework notification so lists can refresh. Every outcome is
 * reported to a CommentApi.CommentActionListener, and DefaultBottomSheetAction turns those
 * outcomes into toasts.
 */
package com.zalbemex.ping.comment.bottomsheet

import android.content.Context
import android.view.View
import app.ui.util.BundleBuilder2
import callback.ResultCallback2
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.ping.comment.R
import com.zalbemex.ping.comment.bottomsheet.model.CommentBottomModel
import com.zalbemex.ping.comment.bottomsheet.model.pojo.CommentReplyInfo
import com.zalbemex.ping.community.api.CommentApi
import com.zalbemex.ping.community.api.model.pojo.CommentBottomSheet
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import core.PingCore
import ext.ScreenUtils

/**
 * Holds no instance state: all behaviour lives in the companion helpers and the nested default
 * listener.
 */
class CommentBottomDlgHelper {
    companion object {

        /**
         * Dispatches on the tapped sheet's itemType: 1 copies, 2 pins or unpins, 3 deletes after
         * confirmation, 5 reports and 4 cancels; any other value gets only the onActionReport
         * call. Failures from the network calls come back through onActionDelete, which serves as
         * the general failure callback.
         */
        fun handlerItemClick(
            context: Context,
            commentReplyInfo: CommentReplyInfo,
            commentBottomSheet: CommentBottomSheet,
            bottomSheetAction: CommentApi.CommentActionListener
        ) {
            // Runs before the dispatch for every tapped item, whatever its itemType, so the
            // listener sees each tap even when nothing else follows.
            bottomSheetAction.onActionReport(commentBottomSheet)
            // Picks commentId when itemType is 0, else replyId; only the report branch reads it.
            // For example a reply with replyId 0 gives id 0, so report goes to onActionDelete.
            val id = if (commentReplyInfo.itemType == 0) {
                commentReplyInfo.commentId
            } else {
                commentReplyInfo.replyId
            }
            when (commentBottomSheet.itemType) {
                1 -> {
                    // Copying finishes synchronously, so success is reported at once with no
                    // failure path.
                    ScreenUtils.copy(context, commentReplyInfo.content)
                    bottomSheetAction.onActionSuccess(commentBottomSheet)
                }
                2 -> {
                    //对评论进行置顶
                    //topType 1 取消置顶，2 直接置顶，3 确认后置顶
                    when (commentReplyInfo.topType) {
                        // The request type is 0 for topType 1 and 1 for topTypes 2 and 3, so the
                        // later success call gets isSetTop false only when unpinning.
                        1 -> {
                            setTopComment(
                                commentReplyInfo.postId,
                                commentReplyInfo.commentId,
                                0,
                                commentReplyInfo.pos,
                                commentBottomSheet,
                                bottomSheetAction
                            )
                        }
                        2 -> {
                            setTopComment(
                                commentReplyInfo.postId,
                                commentReplyInfo.commentId,
                                1,
                                commentReplyInfo.pos,
                                commentBottomSheet,
                                bottomSheetAction
                            )
                        }
                        3 -> {
                            // Confirm dialog type 1 is the pin confirmation; declining sends no
                            // request and reports onActionCancel.
                            showConfirmDialog(
                                context,
                                1,
                                {
                                    setTopComment(
                                        commentReplyInfo.postId,
                                        commentReplyInfo.commentId,
                                        1,
                                        commentReplyInfo.pos,
                                        commentBottomSheet,
                                        bottomSheetAction
                                    )
                                },
                                {
                                    bottomSheetAction.onActionCancel()
                                })
                        }
                    }
                }
                3 -> {
                    // Dialog type 2 guards deletion; the request only starts after the user
                    // confirms.
                    showConfirmDialog(
                        context,
                        2,
                        {
                            // Both commentId and replyId are sent along with itemType, so the same
                            // call serves comments and replies.
                            CommentBottomModel.delete(
                                commentReplyInfo.postId,
                                commentReplyInfo.commentId,
                                commentReplyInfo.replyId,
                                commentReplyInfo.itemType,
                                object : ResultCallback2<String> {
                                    override fun onError(code: Int, msg: String) {
                                        // A failed delete shows up at the listener as
                                        // onActionDelete, not as a separate error callback.
                                        bottomSheetAction.onActionDelete(commentBottomSheet)
                                    }

                                    override fun onResult(result: String) {
                                        //通知列表刷新回复数
                                        FrameworkFacade.getInstance().getEnvironment()
                                            .sendNotification(
                                                "comment_delete_result",
                                                BundleBuilder2().apply {
                                                    putLong("post_id", commentReplyInfo.postId)
                                                    putLong(
                                                        "comment_id",
                                                        commentReplyInfo.commentId
                                                    )
                                                    putLong("reply_id", commentReplyInfo.replyId)
                                                    putInt("position", commentReplyInfo.pos)
                                                    putInt("type", commentReplyInfo.itemType)
                                                    putInt(
                                                        "count",
                                                        commentReplyInfo.commentAndReplyCount
                                                    )
                                                }.build()
                                            )
                                        bottomSheetAction.onActionSuccess(commentBottomSheet)
                                    }

                                })
                        },
                        { bottomSheetAction.onActionCancel() })
                }

                5 -> {
                    // No request is made here: a positive comment or reply id counts as success,
                    // and zero or negative goes to the failure callback.
                    if (id > 0) {
                        bottomSheetAction.onActionSuccess(commentBottomSheet)
                    } else {
                        bottomSheetAction.onActionDelete(commentBottomSheet)
                    }
                }

                4 -> {
                    bottomSheetAction.onActionCancel()
                }
            }
        }

        /**
         * Options for someone else's item, in this order: copy, pin when isAuthor, then report. No
         * delete is offered.
         */
        fun buildOtherSheets(
            context: Context,
            isAuthor: Boolean,
            topText: String
        ): List<CommentBottomSheet> {
            val sheets = mutableListOf<CommentBottomSheet>()
            val copy = CommentBottomSheet().apply {
                itemType = 1
                text = context.getString(R.string.copy)
            }
            sheets.add(copy)
            if (isAuthor) {
                val top = CommentBottomSheet().apply {
                    itemType = 2
                    text = topText
                }
                sheets.add(top)
            }
            val report = CommentBottomSheet().apply {
                itemType = 5
                text = context.getString(R.string.comment_bottom_sheet_report)
            }
            sheets.add(report)
            return sheets
        }

        /**
         * Options for the user's own item, in this order: copy, pin when isAuthor, then delete. No
         * report is offered.
         */
        fun buildMineSheets(
            context: Context,
            isAuthor: Boolean,
            topText: String
        ): List<CommentBottomSheet> {
            val sheets = mutableListOf<CommentBottomSheet>()
            val copy = CommentBottomSheet().apply {
                itemType = 1
                text = context.getString(R.string.copy)
            }
            sheets.add(copy)
            if (isAuthor) {
                val top = CommentBottomSheet().apply {
                    itemType = 2
                    text = topText
                }
                sheets.add(top)
            }

            val delete = CommentBottomSheet().apply {
                itemType = 3
                text = context.getString(R.string.delete)
                // Flags delete as the highlighted, destructive option.
                isHighLight = true
            }
            sheets.add(delete)
            return sheets
        }


        /**
         * The same commentReplyInfo and listener passed in here are captured by the click
         * listener, so the dialog keeps no state of its own beyond the sheet list.
         */
        fun showBottomSheet(
            context: Context,
            isMine: Boolean,
            isAuthor: Boolean,
            commentReplyInfo: CommentReplyInfo,
            bottomSheetAction: CommentApi.CommentActionListener
        ) {
            // The list from buildSheets is copied into a mutable list before it goes to
            // updateData.
            CommentBottomDlg.create(context, commentReplyInfo)
                .updateData(buildSheets(context, isMine, isAuthor, commentReplyInfo.topType).toMutableList())
                .setOnItemClickListener(
                    object : CommentBottomDlg.OnItemClickListener2 {
                        override fun onItemSelected(commentBottomSheet: CommentBottomSheet) {
                            handlerItemClick(
                                context,
                                commentReplyInfo,
                                commentBottomSheet,
                                bottomSheetAction
                            )
                        }
                    }
                )
                .show()
        }

        /**
         * The pin label is worked out from topType even when isAuthor is false and no pin option
         * will be shown.
         */
        fun buildSheets(
            context: Context,
            isMine: Boolean,
            isAuthor: Boolean,
            topType: Int
        ): List<CommentBottomSheet> {
            val topText = getTopText(context, topType)
            val sheets = if (isMine) {
                buildMineSheets(context, isAuthor, topText)
            } else {
                buildOtherSheets(context, isAuthor, topText)
            }
            return sheets
        }

        /**
         * topType 2 or 3 gives the pin label; any other value, including 1 and 0, gives the
         * cancel-pin label. This matches handlerItemClick, which unpins only for topType 1.
         */
        fun getTopText(context: Context, topType: Int): String {
            val text = if (topType == 2 || topType == 3) {
                context.getString(R.string.comment_bottom_sheet_top)
            } else {
                context.getString(R.string.comment_bottom_sheet_cancel_top)
            }
            return text
        }

        /**
         * Adapts the two lambdas to CommentBottomConfirmDlg's listener; type selects the dialog
         * variant, 1 for pinning and 2 for deletion in this class.
         */
        fun showConfirmDialog(
            context: Context,
            type: Int,
            onConfirm: () -> Unit,
            onCancel: () -> Unit
        ) {
            CommentBottomConfirmDlg.create(
                context,
                type
            ).setOnItemClickListener(object : CommentBottomConfirmDlg.ItemClickListener {
                override fun onConfirm() {
                    onConfirm.invoke()
                }

                override fun onCancel() {
                    onCancel.invoke()
                }
            })
                .show()

        }

        /**
         * type is the request value, 1 to pin and 0 to unpin, as chosen in handlerItemClick, and
         * it is sent unchanged to the model and the notification.
         */
        fun setTopComment(
            postId: Long,
            commentId: Long,
            type: Int,
            pos: Int,
            commentBottomSheet: CommentBottomSheet,
            bottomSheetAction: CommentApi.CommentActionListener
        ) {
            CommentBottomModel.top(
                postId,
                commentId,
                type,
                object : ResultCallback2<String> {
                    override fun onError(code: Int, msg: String?) {
                        // As with delete, a failed pin request is reported through onActionDelete.
                        bottomSheetAction.onActionDelete(commentBottomSheet)
                    }

                    override fun onResult(result: String?) {
                        //通知列表刷新置顶
                        FrameworkFacade.getInstance().getEnvironment().sendNotification(
                            "set_top_comment",
                            BundleBuilder2().apply {
                                putLong("post_id", postId)
                                putLong("comment_id", commentId)
                                putInt("position", pos)
                                putInt("type", type)
                            }.build()
                        )
                        // isSetTop is true only for type 1, so a listener can tell pinning from
                        // unpinning.
                        bottomSheetAction.onActionSuccess(commentBottomSheet, type == 1)
                    }

                })
        }


    }


    /**
     * 默认的底部菜单对象响应回调接口
     *
     */
    open class DefaultBottomSheetAction : CommentApi.CommentActionListener {

        /**
         * The toast text is the sheet's own label followed by the shared success string. For the
         * pin option the label already comes from getTopText, so it reads as pin or cancel-pin
         * without needing isSetTop.
         */
        override fun onActionSuccess(commentBottomSheet: CommentBottomSheet, isSetTop: Boolean) {
            val msg: String
            if (commentBottomSheet.itemType != 2) {
                msg =
                    commentBottomSheet.text + PingCore.getInstance().application.getString(R.string.comment_success_text)
            } else {
                msg = if (isSetTop) {
                    commentBottomSheet.text + PingCore.getInstance().application.getString(R.string.comment_success_text)
                } else {
                    commentBottomSheet.text + PingCore.getInstance().application.getString(R.string.comment_success_text)
                }
            }
            NGToast.showText(msg)
        }

        /**
         * Used for every failure (delete, pin, report with no id), so the toast is the option's
         * label followed by the shared failure string.
         */
        override fun onActionDelete(commentBottomSheet: CommentBottomSheet) {
            NGToast.showText(
                commentBottomSheet.text + PingCore.getInstance().application.getString(R.string.comment_fail_text)
            )
        }

        /**
         * handlerItemClick calls this first on every tap; subclasses of this open class can
         * override it, or onActionCancel, to react.
         */
        override fun onActionReport(commentBottomSheet: CommentBottomSheet) {
            //该方法不需要实现
        }

        override fun onActionCancel() {
            //该方法不需要实现
        }
    }

}
