/*
 * Gathers a post from the text editor, the media chooser and a place, then sends it to the view
 * model as a new post or as an amendment of an existing one. initView reads the arguments into
 * fields and wires the toolbar, topic search, emoji panel and keyboard helper to the editor. It
 * then calls fillContent to fill the editor and observes the view model's results. publish checks
 * that there is something to send, disables the publish button and hands buildSubmit's result to
 * the view model; onPublishResult enables the button again and, on success, drops the continued
 * draft and leaves. Going back with content offers to keep buildSubmit's result as a draft.
 */
package com.zalbemex.ping.post.publish

import android.content.Intent
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.boom.R
import com.zalbemex.boom.location.PoiInfo
import com.zalbemex.ping.commonobject.recommend.Emoji
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.MomentPostVoteInfoDTO
import com.zalbemex.ping.post.databinding.FragmentPostPublishBinding
import com.zalbemex.ping.post.publish.model.pojo.PostSubmit
import com.zalbemex.ping.post.publish.viewmodel.PostDraftViewModel
import com.zalbemex.ping.post.publish.viewmodel.PostPublishViewModel
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.uikit.emoji.EmojiKeyboardHelper
import com.zalbemex.ping.uikit.emoji.EmojiPanelView
import ui.dialog.RTDialog

/**
 * The post publish page (alias postpublish): text with topics and emoji, images or a video, and a
 * place. Arguments: "source" (where it was opened from), "topic" / "topic_list" (topics to start
 * with), "poi_info", "moment_id", "voted_info", "post_draft_id" (the draft it continues) and
 * "data" (a FeedPostDetail: a draft's content, or the post to amend when its postId is set).
 */
class PostPublishFragment : BaseMvvmFragment<FragmentPostPublishBinding, PostPublishViewModel>() {

    /**
     * Passed unchanged into every submit; stays 0 when the argument is absent, since Bundle.getInt
     * defaults to 0.
     */
    private var source = 0
    /**
     * 0 means no draft is being continued. It decides whether the back dialog updates or saves a
     * draft, whether a draft is removed after success, and whether fillContent may take a postId
     * to amend.
     */
    private var draftId = 0L
    /**
     * Set only in fillContent, and only when draftId is 0; a value above 0 makes publish call
     * amend instead of publish.
     */
    private var amendPostId = 0L
    private var poiInfo: PoiInfo? = null
    private var momentId: Long? = null
    private var votedInfo: MomentPostVoteInfoDTO? = null

    override fun initView() {
        super.initView()
        // Without arguments an empty Bundle is read, so every field below takes its default: 0 or
        // null.
        val args = bundleArguments ?: android.os.Bundle()
        source = args.getInt("source")
        draftId = args.getLong("post_draft_id")
        poiInfo = args.getParcelable("poi_info")
        // getLong returns 0 for a missing key, and takeIf turns 0 or a negative id into null, so
        // the submit carries null rather than 0.
        momentId = args.getLong("moment_id").takeIf { it > 0 }
        votedInfo = args.getParcelable("voted_info")

        mBinding.run {
            toolbar.setRightText3(getString(R.string.publish_btn_text))
            toolbar.setRightText3Visibility(true)
            // The back icon goes through onBackPressed, so it asks about a draft just as the
            // system back does.
            toolbar.rightText3.setOnClickListener { publish() }
            toolbar.leftIcon1.setOnClickListener { onBackPressed() }
            editText.setHint(R.string.publish_hint)

            postMultiChooser.setFragment(this@PostPublishFragment)
            publishTopicSearch.setOnAddTopicViewClickListener(object : PublishTopicSearchView.OnAddTopicClickListener {
                override fun onClickAddTopic() {
                    editText.startEditTopic()
                }
            })
            publishTopicSearch.setOnTopicClickListener(object : PublishTopicSearchView.OnTopicClickListener {
                override fun onTopicSelected(topic: Topic?) {
                    topic?.let { editText.addTopic(it) }
                }

                // Rejects null and any topic whose topicId is already in the editor; with topics 5
                // and 9 present, topic 9 returns false, so a topic is never added twice.
                override fun canSelectTopic(topic: Topic?): Boolean =
                    topic != null && editText.getTopicList().none { it.topicId == topic.topicId }

                override fun onListVisibilityChange(isShow: Boolean) {}
                override fun onShowKeyboard() {}
                override fun onTopicStart() {}
            })
            emojiPanel.setOnEmojiPanelClickListener(object : EmojiPanelView.OnEmojiPanelClickListener {
                override fun onEmojiClicked(emoji: Emoji) {
                    editText.addEmoji(emoji)
                }

                override fun onRecentEmojiClicked(emoji: Emoji) {
                    editText.addEmoji(emoji)
                }

                override fun onDelete() {
                    // Sends only a key-down DEL to the editor, the same event a backspace press
                    // starts with.
                    editText.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL))
                }
            })
            activity?.let {
                // The helper is built only while the fragment has an activity; otherwise this
                // binding is skipped.
                EmojiKeyboardHelper.create(it)
                    .bindAppBarLayout(appbar)
                    .bindContentView(slInput)
                    .bindEditText(editText)
                    .bindEmotionButton(publishTopicSearch.addEmojiIcon)
                    .bindEmotionView(emojiPanel)
                    .bindRecyclerView(publishTopicSearch.recommendListView)
                    .bindUnFoldView(publishTopicSearch.unfoldIcon)
                    .adjustWindowForInput()
            }
        }
        // Runs after the views are wired and before the location line, because it may take poiInfo
        // from the post, which the next line then shows.
        fillContent(args)
        // The place name appears only when a poiInfo exists and its isShowPoi is true.
        poiInfo?.takeIf { it.isShowPoi }?.let { mBinding.tvLocation.text = it.poiName }
        // Observed with the fragment as lifecycle owner; first is the success flag and second the
        // message.
        mViewModel.mLiveData.observe(this) { onPublishResult(it.first, it.second) }
    }

    /** Topics and text to start with: the given topic(s), then a draft's or amended post's content. */
    private fun fillContent(args: android.os.Bundle) {
        val editText = mBinding.editText
        // Topics are added in order: the single topic, then topic_list, then the data's own
        // topics, and only then the text.
        args.getParcelable<Topic>("topic")?.let { editText.addTopic(it) }
        args.getParcelableArrayList<Topic>("topic_list")?.forEach { editText.addTopic(it) }
        // Without "data", only the argument topics are filled in, and amendPostId stays 0, so the
        // page publishes a new post.
        val detail = args.getParcelable<FeedPostDetail>("data") ?: return
        detail.contentRel?.topicList?.forEach { editText.addTopic(it) }
        detail.postInfo?.let { info ->
            if (draftId == 0L) amendPostId = info.postId
            // Appended after the topics that were already added.
            info.content?.let { editText.append(it) }
            // A poi_info argument takes precedence over the post's own place.
            if (poiInfo == null) poiInfo = info.poiInfo
        }
    }

    /**
     * Reads the current page state on every call. It is used both when publishing and when saving
     * a draft, so each call captures what is on screen at that moment.
     */
    private fun buildSubmit(): PostSubmit = PostSubmit().also { submit ->
        submit.postId = amendPostId
        submit.content = mBinding.editText.getFormatText()
        (submit.imageList as MutableList).addAll(mBinding.postMultiChooser.imageItems.filter { it.itemType == 1 })
        mBinding.postMultiChooser.selectedVideo?.let { (submit.videoList as MutableList).add(it) }
        (submit.topicIdList as MutableList).addAll(mBinding.editText.getTopicList())
        // Without a poiInfo, the place fields keep their PostSubmit defaults.
        poiInfo?.let {
            submit.isShowPOI = it.isShowPoi
            submit.poiName = it.poiName
            submit.poiCity = it.poiCity
            submit.longitude = it.longitude
            submit.latitude = it.latitude
        }
        submit.source = source
        submit.momentId = momentId
        submit.votedInfo = votedInfo
    }

    /**
     * Text made only of whitespace, with no media, counts as empty.
     */
    private fun hasContent(): Boolean =
        mBinding.editText.getContentText().isNotBlank() || mBinding.postMultiChooser.hasContent()

    private fun publish() {
        // Both checks must pass: a blank post, or a chooser whose canPublish is false, gets the
        // toast and nothing is sent.
        if (!hasContent() || !mBinding.postMultiChooser.canPublish()) {
            NGToast.showText(R.string.publish_less_content_toast)
            return
        }
        // Stays disabled until onPublishResult runs, so a second tap cannot send the post again
        // while the first request waits.
        mBinding.toolbar.rightText3.isEnabled = false
        val submit = buildSubmit()
        if (amendPostId > 0) mViewModel.amend(submit) else mViewModel.publish(submit)
    }

    private fun onPublishResult(success: Boolean, message: String) {
        // Enabled again on failure as well as on success.
        mBinding.toolbar.rightText3.isEnabled = true
        if (success) {
            // The draft is removed only after a success, so a failed publish keeps the draft.
            if (draftId > 0) PostDraftViewModel.removeDraft(draftId)
            NGToast.showText(R.string.publish_result_success)
            popFragment()
        } else if (message.isNotEmpty()) {
            NGToast.showToast(message)
        }
    }

    /** Leaving with something written asks whether to keep it as a draft. */
    override fun onBackPressed(): Boolean {
        // Nothing written means the page leaves without asking; true marks back as handled.
        if (!hasContent()) {
            popFragment()
            return true
        }
        RTDialog.DialogBuilder(requireContext())
            .setMessageRes(R.string.publish_quit_dialog_content)
            .setPositiveButtonRes(R.string.publish_quit_dialog_save_draft_yes) { dialog, _ ->
                dialog.dismiss()
                // An existing draft is overwritten with the current content; otherwise a new draft
                // is saved.
                if (draftId > 0) PostDraftViewModel.updateDraft(draftId, buildSubmit())
                else PostDraftViewModel.saveDraft(buildSubmit())
                popFragment()
            }
            .setNegativeButtonRes(R.string.publish_quit_dialog_save_draft_no) { dialog, _ ->
                dialog.dismiss()
                popFragment()
            }
            .createAndShow()
        // Returns true in both branches; leaving is done by the dialog buttons, not by the caller.
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The cover picker and its crop start from this page, so their results go back to the chooser.
        mBinding.postMultiChooser.onActivityResult(requestCode, resultCode, data)
    }
}
