/*
 * A full-height bottom sheet that lets the user edit their game-platform friend codes and hands
 * the edited list to FriendCodeEditor. The constructor inflates the layout and sets up the sheet
 * and the three-field platform-3 editor. It then fills each platform section from
 * originFriendCodes and wires the save and cancel buttons, in that order. On save,
 * constructFriendCodeData reads every editor back into new FriendCode objects. On cancel,
 * isEditing compares each visible editor with its starting state and, if anything changed, asks
 * through RTDialog whether to save first.
 */
package com.zalbemex.ping.mine.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.friendcode.FriendCodeEditor
import app.util.DeviceInfo
import ext.DensityUtil
import ext.hide
import ext.isVisible
import ext.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.widget.code.FriendCode
import ui.dialog.RTDialog

class EditFriendCodeDialog(
    context: Context,
    private val originFriendCodes: List<FriendCode>
) :
    BottomSheetDialog(context) {

    /**
     * Inflated with a null parent, so the root's layout params are not applied until
     * setContentView attaches it in init.
     */
    private val mContentView = LayoutInflater.from(context)
        .inflate(R.layout.layout_edit_friend_code_dialog, null, false)

    /**
     * Created on first use, which is the first save.
     */
    private val mModel by lazy { FriendCodeEditor() }

    /**
     * Each lookup searches mContentView on first access, so these work from init onward because
     * the content is inflated before init runs.
     */
    private val editSteam by lazy { findView<FriendCodeEditText>(R.id.edit_steam) }
    private val editPsn by lazy { findView<FriendCodeEditText>(R.id.edit_psn) }
    private val multiEditLayout by lazy { findView<MultiEditLayout>(R.id.edit_switch) }
    private val editXbox by lazy { findView<FriendCodeEditText>(R.id.edit_xbox) }
    private val editEpic by lazy { findView<FriendCodeEditText>(R.id.edit_epic) }

    init {
        setContentView(mContentView)
        // With both turned off, neither an outside touch nor back closes the sheet; only the
        // buttons reach cancel().
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        dismissWithAnimation = true
        // Dismiss 时的动画处理
        window?.setWindowAnimations(R.style.bottom_sheet_anim)
        // The Material sheet container is made transparent so the layout's own background shows.
        // Its height is the display height minus 44dp: on a 2400px display where 44dp is 132px,
        // the sheet is 2268px tall.
        delegate.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            it.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
            it.layoutParams.height = DeviceInfo.getDisplayHeight(context) - DensityUtil.dpToPx(44f)
            val behavior = BottomSheetBehavior.from(it)
            // The sheet opens fully expanded, cannot be dragged, and skips the collapsed state.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
            behavior.skipCollapsed = true
            behavior.isHideable = true
            // The callback's methods are empty, so adding it changes nothing.
            behavior.addBottomSheetCallback(BottomSheetListener())
        }
        // The count of 3 matches the three code segments that initEditInfo writes for platform 3.
        multiEditLayout.setupEditors(
            findView(R.id.tv_sw_hint),
            findView(R.id.iv_sw_del),
            findView(R.id.iv_sw_pwd),
            findView(R.id.fl_switch),
            3,
            findView(R.id.scrollView),
            MultiEditCallback()
        )
        initEditInfo(originFriendCodes)
        initEvents()
    }

    /**
     * Builds one FriendCode for each origin entry of type 1 to 5, reading text and visibility from
     * that platform's editor. A second pass then copies bindingStatus from the origin entry with
     * the same type.
     */
    private fun constructFriendCodeData(): ArrayList<FriendCode> {
        val result = ArrayList<FriendCode>()
        originFriendCodes.forEach {
            when (it.gamePlatformType) {
                1 -> FriendCode().apply {
                    friendCode = editSteam.getInputText()
                    gamePlatformType = 1
                    visibleStatus = editSteam.isPublicVisible()
                }.also { code -> result.add(code) }
                2 -> FriendCode().apply {
                    friendCode = editPsn.getInputText()
                    gamePlatformType = 2
                    visibleStatus = editPsn.isPublicVisible()
                }.also { code -> result.add(code) }
                3 -> FriendCode().apply {
                    // 对于 SWITCH 做处理
                    friendCode = if (multiEditLayout.getInputText() == MultiEditLayout.defaultText) {
                        ""
                    } else {
                        multiEditLayout.getInputText()
                    }
                    gamePlatformType = 3
                    visibleStatus = multiEditLayout.isTextVisible()
                }.also { code ->
                    result.add(code)
                }
                4 -> FriendCode().apply {
                    friendCode = editXbox.getInputText()
                    gamePlatformType = 4
                    visibleStatus = editXbox.isPublicVisible()
                }.also { code -> result.add(code) }
                5 -> FriendCode().apply {
                    friendCode = editEpic.getInputText()
                    gamePlatformType = 5
                    visibleStatus = editEpic.isPublicVisible()
                }.also { code -> result.add(code) }
            }
        }

        // 根据 Origin 数据进行对比
        originFriendCodes.forEach { origin ->
            val targetEditCode = result[result.indexOfFirst { current ->
                origin.gamePlatformType == current.gamePlatformType
            }]
            // For an unbound origin the code is blanked whatever the editor holds. For example,
            // Steam unbound with "abc" typed gives friendCode "" and isExist false; bound with
            // "abc" gives isExist true.
            targetEditCode.bindingStatus = origin.bindingStatus
            targetEditCode.friendCode = if (origin.bindingStatus) {
                targetEditCode.friendCode
            } else {
                ""
            }
            targetEditCode.isExist = origin.bindingStatus && !targetEditCode.friendCode.isNullOrEmpty()
        }

        return result
    }

    /**
     * Shows the section for each bound platform and fills its editor. Unbound platforms have their
     * section hidden, so isEditing ignores them.
     */
    private fun initEditInfo(friendCodes: List<FriendCode>) {
        val scrollView = findView<NestedScrollView>(R.id.scrollView)
        friendCodes.forEach {
            when (it.gamePlatformType) {
                1 -> {
                    // return@forEach skips to the next code, so a hidden editor is never bound.
                    if (!it.bindingStatus) {
                        hide(findView<View>(R.id.cl_steam))
                        return@forEach
                    }

                    show(findView<View>(R.id.cl_steam))
                    editSteam.bindData(
                        it,
                        context.getString(R.string.steam_friend_hints),
                        scrollView
                    )
                }
                2 -> {
                    if (!it.bindingStatus) {
                        hide(findView<View>(R.id.cl_psn))
                        return@forEach
                    }

                    show(findView<View>(R.id.cl_psn))
                    editPsn.bindData(it, context.getString(R.string.psn_friend_hints), scrollView)
                }
                3 -> {
                    if (!it.bindingStatus) {
                        hide(findView<View>(R.id.cl_switch))
                        return@forEach
                    }

                    show(findView<View>(R.id.cl_switch))
                    // 按 "-" 拆分成多段
                    it.friendCode?.removePrefix("SW-")?.split("-")?.let { ids ->
                        val editTexts = multiEditLayout.getEditTexts()
                        if (ids.isNotEmpty()) {
                            if (editTexts.isNotEmpty()) editTexts[0].setText(ids[0])
                        }
                        if (ids.size > 1 && editTexts.size > 1) {
                            editTexts[1].setText(ids[1])
                        }
                        if (ids.size > 2 && editTexts.size > 2) {
                            editTexts[2].setText(ids[2])
                        }
                    }
                    multiEditLayout.let { layout ->
                        layout.originText = layout.getInputText()
                        layout.originVisible = it.visibleStatus
                        layout.applyTextVisible(it.visibleStatus)
                        layout.clearFocus()
                    }
                }
                4 -> {
                    if (!it.bindingStatus) {
                        hide(findView<View>(R.id.cl_xbox))
                        return@forEach
                    }

                    show(findView<View>(R.id.cl_xbox))
                    editXbox.bindData(it, context.getString(R.string.xbox_friend_hints), scrollView)
                }
                5 -> {
                    if (!it.bindingStatus) {
                        hide(findView<View>(R.id.cl_epic))
                        return@forEach
                    }

                    show(findView<View>(R.id.cl_epic))
                    editEpic.bindData(it, context.getString(R.string.epic_friend_hints), scrollView)
                }
            }
        }
    }

    /**
     * Save writes first and then closes. Cancel closes at once unless an edit is pending.
     */
    private fun initEvents() {
        findView<View>(R.id.tv_save).setOnClickListener {
            mModel.editFriendCodes(constructFriendCodeData())
            cancel()
        }

        findView<View>(R.id.tv_cancel).setOnClickListener {
            // In the prompt, "not save" closes without writing, and "save" writes the same data
            // the save button would before closing.
            if (isEditing()) {
                RTDialog.DialogBuilder(context)
                    .setMessageTextSize(16)
                    .setMessageColor(context.getColor(R.color.color_text_grey_1))
                    .setMessageWithGravity(context.getString(R.string.on_editing_tips), 17)
                    .setNegativeButtonRes(R.string.not_save) { di, _ ->
                        di.dismiss()
                        cancel()
                    }
                    .setPositiveButtonRes(R.string.save) { di, _ ->
                        mModel.editFriendCodes(constructFriendCodeData())
                        di.dismiss()
                        cancel()
                    }
                    .createAndShow()
            } else {
                cancel()
            }
        }
    }

    /**
     * A section counts only if it is visible. The platform-3 editor is compared by hand on both
     * its text and its visibility toggle, against the baseline set in initEditInfo.
     */
    private fun isEditing(): Boolean {
        return ((editSteam.isModified() && findView<View>(R.id.cl_steam).isVisible())
                || (editPsn.isModified() && findView<View>(R.id.cl_psn).isVisible())
                || ((multiEditLayout.getInputText() != multiEditLayout.originText || multiEditLayout.originVisible != multiEditLayout.isTextVisible()) && findView<View>(R.id.cl_switch).isVisible())
                || (editXbox.isModified() && findView<View>(R.id.cl_xbox).isVisible())
                || (editEpic.isModified() && findView<View>(R.id.cl_epic).isVisible()))
    }

    /**
     * Both callbacks are empty, so sheet state and slide events are ignored.
     */
    private class BottomSheetListener : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {}
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Completion and content-change events from the platform-3 editor are ignored here.
     */
    private class MultiEditCallback : MultiEditLayout.OnEditCompleteListener {
        override fun onComplete(input: String?) {
        }

        override fun onContentChange() {
        }
    }

    companion object {
        const val NOTIFICATION_PUBLISH_EDIT_FRIEND_CODE =
            "notification_publish_edit_friend_code"

        /**
         * 创建一个修改好友码的弹框
         */
        fun create(context: Context, friendCodes: List<FriendCode>): EditFriendCodeDialog {
            // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when the
            // keyboard opens.
            val dialog = EditFriendCodeDialog(context, friendCodes)
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            return dialog
        }

    }

    /**
     * Searches only the inflated content, not the sheet container. T is inferred from the caller,
     * so asking for the wrong view type fails at the point of use.
     */
    private fun <T : View> findView(id: Int): T = mContentView.findViewById(id)
}
