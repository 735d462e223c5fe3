/*
 * Runs a comment or reply input panel placed inside a host FrameLayout. applyArguments reads the
 * target ids and type from a Bundle, inflates and animates the panel in, wires the text, emoji and
 * image controls, and refills them from a saved draft. A picked image is uploaded through Uploader
 * while its size is decoded on a background task, and progress goes into the shared imageInfo,
 * whose url and status gate the publish button and checkAndPublish. Publishing goes through
 * PublishPostCommentViewModel. onSubmitResult dismisses the loading dialog, drops the draft on
 * success and closes the page. finishPage animates out, hides the keyboard and saves or removes
 * the draft through DalvaZoCache, unless a publish has already succeeded.
 */
package com.zalbemex.ping.comment.input.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import click.ClickBinder
import com.zalbemex.ping.mine.profile.widget.KeyboardWatcher
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.ping.comment.CommentTracker
import com.zalbemex.boom.R
import com.zalbemex.ping.comment.databinding.FragmentPublishPostCommentBinding
import com.zalbemex.ping.comment.input.model.pojo.PublishImageInfo
import com.zalbemex.ping.comment.input.viewmodel.PublishPostCommentViewModel
import com.zalbemex.ping.comment.reply.draft.DalvaZo
import com.zalbemex.ping.commonobject.recommend.Emoji
import com.zalbemex.ping.post.api.model.pojo.UserInfo
import com.zalbemex.ping.uikit.emoji.EmojiItem
import com.zalbemex.ping.uikit.emoji.EmojiKeyboardHelper
import com.zalbemex.ping.uikit.emoji.EmojiPanelView
import com.r2.diablo.arch.component.networkbase.core.NetworkState
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener
import comment2.CommentImageLoader
import app.draft.EditPageCallback
import ui.dialog.RTDialog
import ext.DensityUtil2
import ext.hide
import imageurl.ImageUrlHelper
import app.bonus.dialog.DialogHelper
import account.login.LoginHelper
import app.navigation.BundleValues
import app.navigation.CurrentFragmentHelper
import app.navigation.PageNavigator
import app.network.NetworkHelper
import app.dalvazo.DalvaZoCache
import app.executor.TaskExecutor
import upload.UploadListener
import upload.UploadResult
import upload.UploadTask
import upload.Uploader
import app.util.FileUtils

/**
 * 发布帖子的评论输入控件，负责评论的输入交互，同时处理业务相关逻辑，如图片上传等。
 */
class PublishPostCommentViewImpl(private val view: FrameLayout) : EditPageCallback, KeyboardWatcher.SoftKeyboardStateListener {
    private var postId = 0L
    private var targetId = 0L
    private var commentId = 0L
    private var replyId = 0L
    private var type = 0 // 0:帖子评论 1：评论的回复 2：回复的回复
    private var position = 0
    private var userInfo: UserInfo? = null
    /**
     * Read from "biubiu_id" and only returned by getAuthorId; the draft's biubiuId comes from
     * LoginHelper instead.
     */
    private var biubiuId = 0L
    /**
     * Set only on a successful submit, so that the saveDraft call made by finishPage neither
     * re-saves nor touches the draft that was just removed.
     */
    private var publishResult = false
    private var nickName = ""
    private var commentLikeNum = 0L
    private var commentReplyNum = 0L
    /**
     * Shared image state: uploadImage fills uri, path, size, url and status, the delete button
     * clears them, restoreDraft refills them, and buildDraft, afterTextChanged and checkAndPublish
     * read them.
     */
    private var imageInfo = PublishImageInfo()
    /**
     * Kept only while a publish is in flight; onSubmitResult dismisses it and sets it back to
     * null.
     */
    private var loadingDialog: RTDialog? = null
    /**
     * Built on first use from the current fragment's activity; if there is none, this is null and
     * no keyboard open or close callbacks arrive.
     */
    private val keyboardWatcher by lazy {
        CurrentFragmentHelper.getCurrentFragment()?.activity?.let {
            KeyboardWatcher(it)
        }
    }
    /**
     * Inflated without attaching, so the panel is not shown until applyArguments adds binding.root
     * to the host view; finishPage's childCount check relies on that.
     */
    private val binding: FragmentPublishPostCommentBinding = FragmentPublishPostCommentBinding.inflate(LayoutInflater.from(context), view, false)
    /**
     * Constructed with this instance, which implements EditPageCallback and receives
     * onSubmitResult.
     */
    private val viewModel: PublishPostCommentViewModel = PublishPostCommentViewModel(this)

    companion object {
        // Upper bound on text length enforced in onTextChanged; longer input is cut back and a
        // toast is shown.
        private const val MAX_COUNT = 300
        private const val TYPE_COMMENT = 0
        private const val TYPE_REPLY = 1
        private const val TYPE_REPLY_REPLY = 2
        // Values stored in imageInfo.status; 0, set by the delete button, means no image, and only
        // FLAG_UPLOAD_FINISH lets checkAndPublish publish while an image is selected.
        private const val FLAG_UPLOAD_BEGIN = 1
        private const val FLAG_UPLOAD_FINISH = 2
        private const val FLAG_UPLOAD_FAIL = 3
    }

    override fun getAuthorId(): Long {
        return biubiuId
    }

    /**
     * Order matters: the root is attached first, the fields are read before initViews uses
     * nickName for the hint, and restoreDraft runs last so its publish and upload button states
     * are the ones that remain.
     */
    override fun applyArguments(bundle: Bundle) {
        view.addView(binding.root)
        type = BundleValues.getIntParam(bundle, "type", 0)
        postId = BundleValues.getLongParam(bundle, "post_id", 0L)
        commentId = BundleValues.getLongParam(bundle, "comment_id", 0L)
        targetId = BundleValues.getLongParam(bundle, "targetId", 0L)
        biubiuId = BundleValues.getLongParam(bundle, "biubiu_id", 0L)
        position = BundleValues.getIntParam(bundle, "position", 0)
        replyId = BundleValues.getLongParam(bundle, "reply_id", 0L)
        userInfo = bundle.getParcelable("user_info")
        nickName = BundleValues.getStringParamOr(bundle, "nick_name", "")
        commentLikeNum = BundleValues.getLongParam(bundle, "comment_like_num", 0L)
        commentReplyNum = BundleValues.getLongParam(bundle, "comment_reply_num", 0L)
        initViews()
        playEnterAnimation()
        restoreDraft()
        view.visibility = View.VISIBLE
    }

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        // 获取焦点后，展开键盘，同时收起表情键盘。
        binding.ivEmoji.setImageResource(R.drawable.icon_post_emoji_nor)
        binding.emojiPanel.hide()
    }

    override fun onSoftKeyboardClosed() {

    }

    /**
     * result.first tells success; on failure a dialog is shown only when result.second has a
     * message, otherwise nothing beyond dismissing the loading dialog happens.
     */
    override fun onSubmitResult(result: Pair<Boolean, String>) {
        loadingDialog?.let {
            it.dismiss()
            loadingDialog = null
        }
        if (result.first) {
            // Must be set before finishPage below, whose saveDraft call checks it.
            publishResult = true
            NGToast.showText(R.string.comment_publish_result_success)
            DalvaZoCache.removeDraft(context, buildDraft())
            finishPage()
        } else if (!TextUtils.isEmpty(result.second)) {
            RTDialog.DialogBuilder(context)
                    .setMessageWithGravity(result.second, Gravity.CENTER)
                    .setPositiveButtonRes(R.string.i_know) { dialog, _ ->
                        dialog.dismiss()
                    }.createAndShow()
        }
    }

    /**
     * Non-blank text or an uploaded image url saves the current state; otherwise any stored draft
     * for this target is removed, so an emptied input does not come back later.
     */
    override fun saveDraft() {
        if (!publishResult) {
            val text = binding.editText.text.toString().trim()
            if (text.isNotEmpty() || !TextUtils.isEmpty(imageInfo.url)) {
                DalvaZoCache.saveDraft(context, buildDraft())
            } else {
                DalvaZoCache.removeDraft(context, buildDraft())
            }
        }
    }

    /**
     * Returns true when the panel was showing and is now closing, and false when the host is
     * already empty; the views are removed only when the page-out animation ends, so a second call
     * during the animation still passes the check.
     */
    override fun finishPage(): Boolean {
        if (view.childCount > 0) {
            val panimation = AnimationUtils.loadAnimation(context, R.anim.comment_page_out)
            // Keeps the last animation frame so the panel does not flash back before
            // removeAllViews runs.
            panimation.fillAfter = true
            val manimation = AnimationUtils.loadAnimation(context, R.anim.comment_mask_out)
            panimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    view.visibility = View.GONE
                    view.removeAllViews()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
            manimation.fillAfter = true
            binding.llInputContainer.startAnimation(panimation)
            binding.container.startAnimation(manimation)
            // The keyboard is hidden and the draft saved right away, while the views are removed
            // only when the animation ends.
            DensityUtil2.hideSoftKeyboard(context, binding.editText.windowToken)
            saveDraft()
            return true
        }
        return false
    }

    private fun playEnterAnimation() {
        val panimation = AnimationUtils.loadAnimation(context, R.anim.comment_page_in)
        binding.llInputContainer.startAnimation(panimation)
        val manimation = AnimationUtils.loadAnimation(context, R.anim.comment_mask_in)
        binding.container.startAnimation(manimation)
    }

    /**
     * Refills the text and image from a stored draft built from the same target fields, sets the
     * button states, and binds the send-click tracking.
     */
    private fun restoreDraft() {
        DalvaZoCache.trimDrafts(context)
        val draft = DalvaZoCache.getDraft(context, buildDraft())
        if (draft != null) {
            // 读取历史草稿，回填编辑框
            imageInfo.path = draft.imagePath ?: ""
            imageInfo.url = draft.imageUrl ?: ""
            imageInfo.width = draft.imageWidth
            imageInfo.height = draft.imageHeight
            binding.editText.setDraft(draft.content ?: "")
            // Provisional states from the text alone; a draft with an uploaded image url overrides
            // both below.
            setPublishEnabled(!TextUtils.isEmpty(draft.content))
            setUploadEnabled(TextUtils.isEmpty(draft.imageUrl))
            if (imageInfo.url.isNotEmpty()) {

                // A draft path that is still a local file is shown from disk; otherwise the remote
                // url is used.
                if (FileUtils.isLocalFile(imageInfo.path)) {
                    CommentImageLoader.bindImage(binding.ivPhoto, ImageUrlHelper.toFileUrl(imageInfo.path), imageInfo.width, imageInfo.height)
                } else {
                    CommentImageLoader.bindImage(binding.ivPhoto, imageInfo.url, imageInfo.width, imageInfo.height)
                }
                binding.cvImg.visibility = View.VISIBLE
                // Posted so the scroll runs after the image card has been laid out and the scroll
                // range includes it.
                binding.cvImg.post {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
                setPublishEnabled(true)
                setUploadEnabled(false)
            }
        } else {
            setPublishEnabled(false)
        }
        // Maps the type to a tracking label: 0 gives "content", 1 gives "comment", 2 and any other
        // value give "reply".
        val baseType = when (type) {
            0 -> {
                "content"
            }

            1 -> {
                "comment"
            }

            2 -> {
                "reply"
            }

            else -> "reply"
        }
        // A non-zero targetId forces "reply"; for example type 1 with targetId 42 is tracked as
        // "reply", not "comment".
        val findYou = if (targetId != 0L) {
            "reply"
        } else {
            baseType
        }
        // 更新上报
        CommentTracker.trackSendClick(binding.tvPublish, postId, commentId, targetId, imageInfo, commentLikeNum, commentReplyNum, findYou)
    }

    private fun initEditText() {
        // If nickName equals either of the two preset hint strings it is used as the hint as it
        // is; otherwise an empty name gives the first-comment hint and any other name is formatted
        // into the reply-to text.
        if (context.getString(R.string.first_comment_hint) != nickName && context.getString(R.string.post_detail_replay_author) != nickName) {
            if (TextUtils.isEmpty(nickName)) {
                binding.editText.setHint(context.getString(R.string.first_comment_hint))
            } else {
                binding.editText.setHint(context.getString(R.string.reply_user_text, nickName))
            }
        } else {
            binding.editText.setHint(nickName)
        }
        binding.editText.requestFocus()
        // Posted so the keyboard request runs after the view has been attached and focused.
        binding.editText.post { showKeyboard() }
        // Keeps the text within MAX_COUNT, deletes inserted emoji as one unit, and keeps the emoji
        // index list in step with edits.
        val mWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, cursorPosition: Int, before: Int, charCount: Int) {
                // The watcher detaches itself because it edits the text, which would otherwise
                // call it again; every path below re-adds it before returning.
                binding.editText.removeTextChangedListener(this)
                if (charSequence.length <= MAX_COUNT) {
                    var deleteEmoji: EmojiItem? = null
                    // Picks the first emoji whose inclusive start..end range contains the edit
                    // position.
                    for (item in binding.editText.mEmojiList) {
                        if (cursorPosition in item.start..item.end) {
                            deleteEmoji = item
                            break
                        }
                    }
                    // Only a pure deletion of at most the emoji's name length inside an emoji
                    // removes the whole emoji; longer deletions fall through to the normal index
                    // update.
                    if (before > 0 && charCount == 0 && deleteEmoji != null) {
                        if (before <= deleteEmoji.name.length) {
                            val editable = binding.editText.text
                            // Removes what is left of the emoji; for an emoji spanning 5..9 (five
                            // chars), one backspace reports position 9 and before 1, so replace(5,
                            // 9) drops the remaining four chars, and the next line shifts later
                            // emoji indices by -5.
                            editable?.replace(deleteEmoji.start, deleteEmoji.end - before + 1, "")
                            binding.editText.mEmojiList.remove(deleteEmoji)
                            binding.editText.updateEmojiListIndex(cursorPosition, -(deleteEmoji.end - deleteEmoji.start + 1))
                            binding.editText.addTextChangedListener(this)
                            return
                        }
                    }
                } else {
                    // Over the limit, for a pure insertion of charCount chars at cursorPosition
                    // the removed range is exactly the inserted text, and the cursor is put back
                    // where the insertion began.
                    val maxCount = context.getString(R.string.comment_max_count)
                    val replaceText = charSequence.removeRange(cursorPosition, cursorPosition - before + charCount)
                    binding.editText.setText(replaceText)
                    binding.editText.setSelection(cursorPosition)
                    NGToast.showToast(maxCount)
                }
                // Shifts stored emoji positions after the edit by the net change, for example +3
                // when three chars are typed over none.
                if (charSequence.length <= MAX_COUNT) binding.editText.updateEmojiListIndex(cursorPosition, charCount - before)
                binding.editText.updateTextStyle(charSequence)
                binding.editText.addTextChangedListener(this)
            }

            override fun afterTextChanged(editable: Editable) {
                // Publishing stays possible with blank text once an image url has been uploaded.
                val enabled = editable.trim().isNotEmpty() || imageInfo.url.isNotEmpty()
                setPublishEnabled(enabled)
            }
        }
        binding.editText.setWatcher(mWatcher)
        binding.editText.setListener {
            finishPage()
        }
    }

    private fun initEmojiPanel() {
        binding.emojiPanel.setOnEmojiPanelClickListener(object : EmojiPanelView.OnEmojiPanelClickListener {
            override fun onEmojiClicked(emoji: Emoji) {
                binding.editText.addEmoji(emoji)
            }

            override fun onRecentEmojiClicked(emoji: Emoji) {
                binding.editText.addEmoji(emoji)
            }

            // Sends a synthetic delete key to the edit text, so deleting from the panel goes
            // through the same path as the keyboard, including whole-emoji removal in the watcher.
            override fun onDelete() {
                val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                binding.editText.onKeyDown(KeyEvent.KEYCODE_DEL, event)
            }

        })
        // The emoji and keyboard switching helper is bound only when the current fragment has an
        // activity.
        CurrentFragmentHelper.getCurrentFragment()?.activity?.let {
            EmojiKeyboardHelper.Factory.create(it)
                    .bindEmotionView(binding.emojiPanel)
                    .bindEditText(binding.editText)
                    .bindContentView(binding.contentView)
                    .bindEmotionButton(binding.ivEmoji)
                    .adjustWindowForInput()
        }

        // Tapping the text field closes the emoji panel and resets the emoji button icon, matching
        // onSoftKeyboardOpened.
        binding.editText.setOnClickListener {
            binding.emojiPanel.hide()
            binding.ivEmoji.setImageResource(R.drawable.icon_post_emoji_nor)
        }
    }

    private fun initViews() {
        // Registers this instance for keyboard open and close callbacks; skipped when
        // keyboardWatcher is null.
        keyboardWatcher?.setListener(this)
        binding.emptyView.setOnClickListener {
            finishPage()
        }
        // 图片区域最大高度为屏幕高度的0.4
        binding.scrollView.maxHeight = (DensityUtil2.getScreenSize(context).y * 0.4f).toInt()
        // 编辑框
        initEditText()
        binding.ivUpload.setOnClickListener {
            chooseImage()
        }
        ClickBinder.bindClick(binding.tvPublish) {
            checkAndPublish()
        }
        // A click listener makes the input area consume taps, so they are not handled by views
        // behind it.
        binding.llInputContainer.setOnClickListener {
            // do nothing here
        }
        // Clears every image field and sets status 0, so checkAndPublish no longer waits for an
        // upload and a late upload callback is ignored by its uri check.
        binding.ivDel.setOnClickListener {
            binding.cvImg.visibility = View.GONE
            imageInfo.url = ""
            imageInfo.uri = null
            imageInfo.path = ""
            imageInfo.status = 0
            binding.ivPhoto.setImageDrawable(null)
            // With the image gone, publishing depends on non-blank text alone.
            setPublishEnabled(binding.editText.text.toString().trim().isNotEmpty())
            // 重新显示上传入口
            setUploadEnabled(true)
        }
        // 初始化表情区域
        initEmojiPanel()
    }

    /**
     * Read each time from the host view; used by the binding initializer above, which works
     * because view is a constructor parameter.
     */
    private val context: Context
        get() = view.context

    private fun chooseImage() {
        // Only one image is allowed, so the album opens only while no image card is visible.
        if (binding.cvImg.visibility != View.VISIBLE) {
            val bundle = Bundle()
            bundle.putBoolean("extra_imageShowSequence", true)
            bundle.putInt("extra_imageMaxSize", 1)
            PageNavigator.openPageWithListener("com.zalbemex.ping.game.image.chooser.LocalAlbumFragment", bundle, object : IResultListener {
                override fun onResult(bundle: Bundle?) {
                    // The keyboard is reopened whether or not anything was picked.
                    showKeyboard()
                    if (bundle != null) {
                        // Only the first selected path is uploaded, which matches the max size of
                        // 1 requested above.
                        val selectList: ArrayList<String>? = bundle.getSerializable("selectList") as ArrayList<String>?
                        if (selectList != null && selectList.isNotEmpty()) {
                            binding.cvImg.visibility = View.VISIBLE
                            uploadImage(selectList[0])
                        } else {
                            binding.cvImg.visibility = View.GONE
                        }
                    }

                }

            })
        }
    }

    /**
     * Marks the upload as begun, resolves a real file path, then starts a background size decode
     * and the network upload at the same time; both write into imageInfo.
     */
    private fun uploadImage(filePath: String) {
        // 显示遮罩和loading
        updateUploadStatus(FLAG_UPLOAD_BEGIN)
        val uri = Uri.parse(filePath)
        imageInfo.uri = uri
        imageInfo.path = FileUtils.getRealFilePath(context, uri)
        // A uri with no resolvable file path is reported as a failed upload and nothing is
        // uploaded.
        if (TextUtils.isEmpty(imageInfo.path)) {
            updateUploadStatus(FLAG_UPLOAD_FAIL)
            return
        }
        TaskExecutor.execute {
                    val opts = BitmapFactory.Options()
                    // Decodes bounds only, so the width and height are read without loading the
                    // pixels.
                    opts.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(imageInfo.path, opts)
                    imageInfo.width = opts.outWidth
                    imageInfo.height = opts.outHeight
                // The preview binding and card changes run on the main thread once the size is
                // known.
                TaskExecutor.postToMain {
                    CommentImageLoader.bindImage(binding.ivPhoto, ImageUrlHelper.toFileUrl(filePath), imageInfo.width, imageInfo.height)
                    binding.cvImg.visibility = View.VISIBLE
                    binding.cvImg.post {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    }
                    // 禁止上传
                    setUploadEnabled(false)
                }
        }

        // The upload works on the resolved file path, while the preview above uses the original
        // filePath string.
        Uploader.getInstance().upload(UploadTask.TaskBuilder()
                .srcFilePath(imageInfo.path)
                .retry(6)
                .bizName("jpg")
                .zoom(750)
                .addParam("image.size_opt", false)
                .listener(object : UploadListener {
                    override fun onSuccess(task: UploadTask, result: UploadResult?) {
                        // Drops results from an upload that is no longer current, for example
                        // after the image was deleted (uri set to null) or replaced by a new pick.
                        if (imageInfo.uri != uri) return
                        // A null result is treated as a failure, so imageInfo.url is set only on a
                        // real result.
                        result?.let {
                            updateUploadStatus(FLAG_UPLOAD_FINISH)
                            imageInfo.url = result.url
                            setPublishEnabled(true)
                        } ?: run {
                            updateUploadStatus(FLAG_UPLOAD_FAIL)
                        }
                    }

                    // No uri check here, so a late failure from an older upload still switches the
                    // card to the failed state.
                    override fun onFailure(task: UploadTask, code: Int, msg: String?) {
                        updateUploadStatus(FLAG_UPLOAD_FAIL)
                    }
                }).build())
    }

    /**
     * 更新上传状态
     */
    private fun updateUploadStatus(status: Int) {
        // The status is stored before the overlay changes, since checkAndPublish reads it to block
        // publishing until FLAG_UPLOAD_FINISH.
        imageInfo.status = status
        when (status) {
            FLAG_UPLOAD_BEGIN -> {
                // 显示
                showImageUploading()
            }

            FLAG_UPLOAD_FINISH -> {
                showImageUploadSucceed()
            }

            FLAG_UPLOAD_FAIL -> {
                showImageUploadFailed()
            }

            else -> {
                // Any other value, such as 0, hides the whole overlay and the delete button.
                showNoImageTip()
            }
        }
    }

    /**
     * 没有上传图片状态的显示状态
     */
    private fun showNoImageTip() {
        binding.ivMask.visibility = View.GONE
        binding.ivLoading.visibility = View.GONE
        binding.tvError.visibility = View.GONE
        binding.ivDel.visibility = View.GONE
    }

    /**
     * 图片上传失败的状态
     */
    private fun showImageUploadFailed() {
        binding.ivMask.visibility = View.GONE
        binding.ivLoading.visibility = View.GONE
        binding.tvError.visibility = View.VISIBLE
        binding.ivDel.visibility = View.VISIBLE
    }

    /**
     * 上传成功状态
     */
    private fun showImageUploadSucceed() {
        binding.ivMask.visibility = View.GONE
        binding.ivLoading.visibility = View.GONE
        binding.tvError.visibility = View.GONE
        binding.ivDel.visibility = View.VISIBLE
    }

    /**
     * 图片正在上传的状态
     */
    private fun showImageUploading() {
        binding.ivMask.visibility = View.VISIBLE
        binding.ivLoading.visibility = View.VISIBLE
        binding.tvError.visibility = View.GONE
        binding.ivDel.visibility = View.VISIBLE
    }

    /**
     * The text color and the enabled flag change together, so a grey button never accepts clicks.
     */
    private fun setPublishEnabled(enable: Boolean) {
        if (enable) {
            binding.tvPublish.setTextColor(ContextCompat.getColor(context, R.color.color_text_light))
        } else {
            binding.tvPublish.setTextColor(ContextCompat.getColor(context, R.color.color_text_grey_4))
        }
        binding.tvPublish.isEnabled = enable
    }

    private fun setUploadEnabled(enable: Boolean) {
        if (enable) {
            binding.ivUpload.isEnabled = true
            binding.ivUpload.setImageResource(R.drawable.icon_comment_input_addimg_nor)
        } else {
            binding.ivUpload.isEnabled = false
            binding.ivUpload.setImageResource(R.drawable.icon_comment_input_addimg_dis)
        }
    }

    /**
     * Focus is requested first so the soft keyboard opens for the edit text.
     */
    private fun showKeyboard() {
        if (!binding.editText.isFocused) {
            binding.editText.requestFocus()
        }
        DensityUtil2.showSoftKeyboard(context, binding.editText)
    }

    /**
     * Type 0 sends a post comment; types 1 and 2 both send a reply with the comment, target and
     * user fields; any other type value sends nothing.
     */
    private fun doPublish() {
        when (type) {
            TYPE_COMMENT -> {
                // 发布评论
                viewModel.publishComment(postId, binding.editText.text.toString().trim(), imageInfo)
            }

            TYPE_REPLY,
            TYPE_REPLY_REPLY,
            -> {
                // 发布回复
                viewModel.publishReply(postId, commentId, targetId, binding.editText.text.toString().trim(), imageInfo, userInfo, position, commentLikeNum, commentReplyNum)
            }
        }

    }

    /**
     * Builds the draft for the current state; save, restore and remove all use this builder, so
     * they describe the same target in the same way.
     */
    private fun buildDraft(): DalvaZo {
        return DalvaZo().apply {
            biubiuId = LoginHelper.getUserId()
            type = this@PublishPostCommentViewImpl.type
            // Picks the id by type: 0 uses postId, 1 uses commentId, 2 uses replyId; other types
            // leave id unset.
            when (type) {
                0 -> id = postId
                1 -> id = commentId
                2 -> id = replyId
            }
            content = binding.editText.text.toString().trim()
            // 图片草稿
            imagePath = imageInfo.path
            imageUrl = imageInfo.url
            timestamp = System.currentTimeMillis()
            imageWidth = imageInfo.width
            imageHeight = imageInfo.height
        }
    }

    /**
     * Checks the network, trims the text, requires text or an uploaded image, waits for any
     * selected image to finish uploading, then shows a loading dialog and publishes.
     */
    private fun checkAndPublish() {
        val networkState = NetworkHelper.getNetworkState(context)
        if (networkState == NetworkState.UNAVAILABLE) {
            NGToast.showText(R.string.publish_result_fail)
            return
        }
        val text = binding.editText.text.toString()
        // Trims chars up to ' ' from both ends: "  hi \n" moves startPos to 2 and then endPos from
        // 5 down to 3, giving "hi".
        var startPos = 0
        var endPos = text.length - 1
        var lastKeyDown = false
        while (startPos <= endPos) {
            val currentChar = text[if (!lastKeyDown) startPos else endPos]
            val keyDown = currentChar <= ' '
            if (!lastKeyDown) {
                if (!keyDown) {
                    lastKeyDown = true
                } else {
                    startPos++
                }
            } else {
                if (!keyDown) {
                    break
                }
                endPos--
            }
        }
        // For blank or empty text startPos passes endPos, for example "   " gives subSequence(3,
        // 3), which is empty.
        val targetText: String = text.subSequence(startPos, endPos + 1).toString()
        if (TextUtils.isEmpty(targetText) && TextUtils.isEmpty(imageInfo.url)) {
            NGToast.showText(R.string.comment_less_content_toast)
            return
        }
        // Publishing is blocked without feedback while a selected image is still uploading or has
        // failed.
        if (imageInfo.status != FLAG_UPLOAD_FINISH && imageInfo.uri != null && imageInfo.path.isNotEmpty()) {
            // 图片没有上传成功时，不响应发布
            return
        }
        // The dialog is kept in loadingDialog so onSubmitResult can dismiss it when the view model
        // reports back.
        loadingDialog = DialogHelper.showMessageLoading(context.getString(R.string.publishing_tips))
        loadingDialog?.setSuppressDismissCallback(true)
        loadingDialog?.showCentered()
        doPublish()
    }
}
