/*
 * Shows a two-column grid of topic cards the user can pick, in one of three scenes chosen by the
 * "type" bundle argument: 0 is the first-run guide, 2 is managing subscriptions, and any other
 * value is feedback. initView reads the type, sets the texts, wires the skip and next buttons and
 * attaches the adapter. It then observes the view model's live data and asks it for the topic list
 * of the matching scene. Picked state lives on each TopicChoiceDTO's hasPicked flag, which the
 * item click listener and the observer both count to set the next button's label and activated
 * state. Next passes the picked ids to the view model's choose and replaces this fragment with the
 * homepage, while skip navigates without calling choose.
 */
package com.zalbemex.ping.guide.select

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.AdapterExtension
import app.navigation.BundleValues
import com.norrirel.uikit.widget.toast.NGToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.commonobject.recommend.FeedTrace
import com.zalbemex.boom.R
import com.zalbemex.ping.guide.api.model.pojo.StatusResponse
import com.zalbemex.ping.guide.databinding.FragmentSelectPlatformAndTopicBinding
import com.zalbemex.ping.guide.model.ping_community.follow.guidance.TopicListResponse
import com.zalbemex.ping.guide.select.viewmodel.SelectPlatformAndTopicViewModel
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.ScreenUtils
import ext.hide
import ext.show
import logging.LogUtil
import com.r2.diablo.sdk.tracker.TrackItem
import util.dpIntToPx
import ext.dpToPx
/**
 * 首次启动新手向导
 *
 */
class SelectPlatformAndTopicFragment : BaseMvvmFragment<FragmentSelectPlatformAndTopicBinding, SelectPlatformAndTopicViewModel>() {

    /**
     * Scene codes sent to getTopicList. getSceneType maps mSelectType onto them, so the numbers
     * differ: feedback is 1 in mSelectType but SCENE_FEEDBACK is 2.
     */
    companion object {
        /** 首次启动向导 */
        const val SCENE_GUIDE = 1
        /** 反馈页 */
        const val SCENE_FEEDBACK = 2
        /** 管理订阅 */
        const val SCENE_MANAGE = 3

    }

    /** 选择画面类型：0 新手向导，1 反馈，2 管理订阅 */
    private var mSelectType = 0

    /**
     * Assigned in initView before the grid is set up; startHomeFragment reads its rootView, so
     * that method needs initView to have run first.
     */
    private lateinit var vStepTwo: SelectItemHolder2

    /** 记录埋点需要的参数 */
    var mFeedTrace: FeedTrace? = null

    // 手机游戏平台id
    private val PLATFORM_ID_PHONE = 5L

    /**
     * Page tracking name taken from mSelectType; any value other than 0 or 1, including 2, maps to
     * "rec_setting".
     */
    override fun getTrackItem(): TrackItem {
        return when (mSelectType) {
            0 -> TrackItem("novice_guidance")
            1 -> TrackItem("rec_feedback")
            else -> TrackItem("rec_setting")
        }
    }

    /**
     * Created lazily without synchronization; its first access happens in initView on the main
     * thread.
     */
    private val mStepTwoAdapter by lazy(LazyThreadSafetyMode.NONE) {
        StepTwoAdapter(this, R.layout.layout_select_platform_and_topic_list_item).apply {
            // Flips the tapped card's hasPicked and redraws only that row, then recounts every
            // item, because the label shows the total picked rather than a change. Example: with
            // three topics of which two are picked, tapping the third gives count 3.
            setOnItemClickListener { adapter, _, position ->
                val topicInfo = adapter.getItem(position) as TopicListResponse.TopicChoiceDTO
                topicInfo.hasPicked = !topicInfo.hasPicked
                notifyItemChanged(position)
                var count = 0
                repeat(adapter.itemCount) {
                    val info = adapter.getItem(it) as TopicListResponse.TopicChoiceDTO
                    if (info.hasPicked) {
                        count++
                    }
                }
                // In manage mode the button stays active even at zero picks, so next can submit an
                // empty topic list; the other modes need at least one pick.
                if (mSelectType == 2) {
                    mBinding.btnNext.isActivated = true
                } else {
                    mBinding.btnNext.isActivated = count > 0
                }
                // Label string is chosen per mode and formatted with the count; the live-data
                // observer uses the same mapping, so the two must change together.
                val btnStr = if (mSelectType == 0) {
                    getString(R.string.select_btn_next_count, count)
                } else if (mSelectType == 2) {
                    getString(R.string.select_btn_manage_next_count, count)
                } else {
                    getString(R.string.select_btn_feed_back_next_count, count)
                }
                mBinding.btnNext.text = btnStr
            }
        }
    }

    /**
     * Column count shared by the GridLayoutManager and the decoration's left/right test.
     */
    private val mSpanCount = 2

    /**
     * Selected platform ids come from the "list" argument. When it is null,
     * getSelectedGamePlatformIds adds nothing; an empty or null list is only logged.
     */
    private val mGamePlatformInfoList: ArrayList<StatusResponse.GamePlatformInfoDTO>? by lazy(LazyThreadSafetyMode.NONE) {
        val list = bundleArguments.getParcelableArrayList<StatusResponse.GamePlatformInfoDTO>("list")
        if (list.isNullOrEmpty()) {
            LogUtil.log("GamePlatformInfoDTOList is null or empty ")
        }
        list
    }

    private val isPlatformStep: Boolean
        get() = false

    /**
     * Even positions are the left column (0dp left, 4dp right) and odd ones the right column (4dp
     * left, 0dp right), which leaves an 8dp gap between them; every item gets 16dp below it.
     */
    private val mItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemPosition = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
            if (itemPosition % mSpanCount == 0) {
                outRect.left = 0f.dpToPx()
                outRect.right = 4f.dpToPx()
            } else {
                outRect.left = 4f.dpToPx()
                outRect.right = 0f.dpToPx()
            }
            outRect.bottom = 16f.dpToPx()


            // Gives the last row 96dp below it. With an even item count the last row holds two
            // items, otherwise one. Example: with 6 items, positions 4 and 5 get 96dp; with 5
            // items only position 4 does.
            parent.adapter?.let { adapter ->
                if (adapter.itemCount % mSpanCount == 0) {
                    if (itemPosition == adapter.itemCount - 1 || itemPosition == adapter.itemCount - 2) {
                        outRect.bottom = 96f.dpToPx()
                    }
                } else {
                    if (itemPosition == adapter.itemCount - 1) {
                        outRect.bottom = 96f.dpToPx()
                    }
                }
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun initView() {
        super.initView()

        // A missing "type" defaults to 0, the guide scene.
        mSelectType = BundleValues.getIntParam(bundleArguments, "type", 0)

        // Guide and manage show the guide header and hide the feedback text; feedback does the
        // reverse and leaves tvTitle and tvTip unset.
        when (mSelectType) {
            0 -> {
                mBinding.vStepTwo.llGuide.show()
                mBinding.vStepTwo.tvFeedBack.hide()
                mBinding.btnNext.text = getString(R.string.select_platform_and_topic_next)
                mBinding.vStepTwo.tvTitle.text = getString(R.string.select_topic_title)
                mBinding.vStepTwo.tvTip.text = getString(R.string.select_tips)
                mBinding.btnSkip.text = getString(R.string.select_platform_and_topic_skip)
            }
            2 -> {
                mBinding.vStepTwo.llGuide.show()
                mBinding.vStepTwo.tvFeedBack.hide()
                mBinding.btnNext.text = getString(R.string.select_btn_manage_next_count, 0)
                mBinding.vStepTwo.tvTitle.text = getString(R.string.select_topic_manager_title)
                mBinding.vStepTwo.tvTip.text = getString(R.string.select_topic_manager_tips)
                mBinding.btnSkip.text = getString(R.string.cancel)
            }
            else -> {
                mBinding.vStepTwo.llGuide.hide()
                mBinding.vStepTwo.tvFeedBack.show()
                mBinding.btnNext.text = getString(R.string.select_btn_feed_back_next_count, 0)
                mBinding.btnSkip.text = getString(R.string.select_platform_and_topic_skip)
            }
        }

        // Sizes the spacer to the status bar height so the content starts below it; context!!
        // throws if the fragment is detached.
        val params = mBinding.vToolbarSpace.layoutParams
        params.height = ScreenUtils.getStatusBarHeight(context!!.resources)
        mBinding.vToolbarSpace.layoutParams = params

        // The tracking parameters read mFeedTrace when bound. Before the first response arrives it
        // is null, so "unnecessary" is used.
        MetaLogManager.getInstance().bindTrackPage(mBinding.btnSkip, "platform_skip_button").put(mapOf(
                Pair("scene_id", mFeedTrace?.scenarioId ?: "unnecessary"),
                Pair("recid", mFeedTrace?.recid ?: "unnecessary")
        ))
        // startHomeFragment(true) does not call choose, so skipping saves no selection. The
        // fake-animation notification is sent in every mode except manage.
        mBinding.btnSkip.setOnClickListener {
            val selectType = mSelectType
            val spmId = if (isPlatformStep) "platform_skip_button" else "topic_skip_button"
            MetaLogManager.getInstance().sendClickForSpm(spmId, "", mapOf<String, String>(
                    Pair("scene_id", mFeedTrace?.scenarioId ?: "unnecessary"),
                    Pair("recid", mFeedTrace?.recid ?: "unnecessary")
            ))
            startHomeFragment(true)
            if (selectType != 2) {
                FrameworkFacade.getInstance().getEnvironment().sendNotification("play_select_topic_fake_anim")
            }
        }

        // 只显示第二页
        vStepTwo = SelectItemHolder2(mBinding.viewFlipper.findViewById(R.id.vStepTwo))

        vStepTwo.contentList.apply {
            this.layoutManager = GridLayoutManager(context, mSpanCount)
            this.adapter = mStepTwoAdapter
            this.addItemDecoration(mItemDecoration)
        }

        // Recounts the picked topics in the delivered list to set the label and activated state,
        // then replaces the adapter data and keeps the feed trace for later tracking calls.
        mViewModel.liveData.observe(this) {
            var count = 0
            it.topicList.forEach { info ->
                if (info.hasPicked) {
                    count++
                }
            }
            val btnStr = if (mSelectType == 0) {
                getString(R.string.select_btn_next_count, count)
            } else if (mSelectType == 2) {
                getString(R.string.select_btn_manage_next_count, count)
            } else {
                getString(R.string.select_btn_feed_back_next_count, count)
            }
            mBinding.btnNext.text = btnStr
            mBinding.btnNext.isActivated = mSelectType == 2 || count > 0
            mStepTwoAdapter.setList(it.topicList)
            mFeedTrace = it.feedTraceDTO
        }
        // Requested after the observer is registered, so the result reaches the observer; the
        // scene code comes from getSceneType.
        mViewModel.getTopicList(getSceneType())
        // Activated state before any data arrives: only manage mode starts active.
        mBinding.btnNext.isActivated = mSelectType == 2

        MetaLogManager.getInstance().bindTrackPage(mBinding.btnNext, "platform_bottom_button").put(mapOf(
                Pair("scene_id", mFeedTrace?.scenarioId ?: "unnecessary"),
                Pair("recid", mFeedTrace?.recid ?: "unnecessary")
        ))
        // isActivated, not isEnabled, gates the button, so clicks still arrive while it is
        // inactive and show a hint toast instead of going on.
        mBinding.btnNext.setOnClickListener {
            if (!mBinding.btnNext.isActivated) {
                if (isPlatformStep) {
                    NGToast.showToast(getString(R.string.select_platform_tips_toast))
                } else {
                    NGToast.showToast(getString(R.string.select_topic_tips_toast))
                }
                return@setOnClickListener
            }
            if (isPlatformStep) {
                val gamePlatformList = arrayListOf<Long>()
                getSelectedGamePlatformIds(gamePlatformList)
                if (gamePlatformList.size > 0) {
                    val platformString = gamePlatformList.joinToString(";") { it.toString() }
                    MetaLogManager.getInstance().sendClickForSpm("platform_bottom_button", "", mapOf(
                            Pair("a2", platformString),
                            Pair("count", gamePlatformList.size.toString()),
                            Pair("scene_id", mFeedTrace?.scenarioId ?: "unnecessary"),
                            Pair("recid", mFeedTrace?.recid ?: "unnecessary")
                    ))
                }

                // 只有手机游戏一个平台，决定不进入话题选择
                if (gamePlatformList.size == 1 && gamePlatformList[0] == PLATFORM_ID_PHONE) {
                    startHomeFragment()
                } else if (mStepTwoAdapter.itemCount > 0) {
                    mBinding.btnNext.isActivated = false
                    mBinding.viewFlipper.showNext()
                    mBinding.btnNext.text = getString(R.string.select_btn_next_count, 0)
                    MetaLogManager.getInstance().sendExposeForSpm("topic_skip_button", "", mapOf(
                            Pair("scene_id", mFeedTrace?.scenarioId ?: "unnecessary"),
                            Pair("recid", mFeedTrace?.recid ?: "unnecessary")
                    ))
                    MetaLogManager.getInstance().sendExposeForSpm("topic_bottom_button", "", mapOf(
                            Pair("scene_id", mFeedTrace?.scenarioId ?: "unnecessary"),
                            Pair("recid", mFeedTrace?.recid ?: "unnecessary")
                    ))
                } else {
                    startHomeFragment()
                }
            } else {
                // Collects the picked topic ids. Tracking sends them joined with ";": for example,
                // ids 7 and 12 give "7;12" with count "2". Nothing is tracked when none are
                // picked, but startHomeFragment still submits.
                val topicIds = arrayListOf<Long>()
                getSelectedTopicIds(topicIds)
                if (topicIds.size > 0) {
                    val topicString = topicIds.joinToString(";") { it.toString() }
                    MetaLogManager.getInstance().sendClickForSpm("topic_bottom_button", "", mapOf(
                            Pair("topic_id", topicString),
                            Pair("count", topicIds.size.toString()),
                            Pair("scene_id", mFeedTrace?.scenarioId ?: "unnecessary"),
                            Pair("recid", mFeedTrace?.recid ?: "unnecessary")
                    ))
                }
                startHomeFragment()
            }
            // Runs after navigation has started. Feedback and manage show a toast and send
            // "select_topic_notify", feedback also sends the fake-animation notification, and the
            // guide sends neither.
            if (mSelectType == 1) {
                NGToast.showToast(getString(R.string.select_feed_back_thanks_tips))
                FrameworkFacade.getInstance().getEnvironment().sendNotification("select_topic_notify")
                FrameworkFacade.getInstance().getEnvironment().sendNotification("play_select_topic_fake_anim")
            } else if (mSelectType == 2) {
                NGToast.showToast(getString(R.string.select_topic_manager_toast_tips))
                FrameworkFacade.getInstance().getEnvironment().sendNotification("select_topic_notify")
            }
        }
    }

    /**
     * Unknown types fall through to feedback, the same as the else branch of initView.
     */
    private fun getSceneType(): Int {
        return when (mSelectType) {
            0 -> SCENE_GUIDE
            2 -> SCENE_MANAGE
            else -> SCENE_FEEDBACK
        }
    }

    /**
     * When isSkip is false, it gathers the platform and topic ids and passes both to choose; when
     * isSkip is true, choose is not called. In both cases it puts "extra_ba_mode" and the current
     * type into bundleArguments and starts the homepage with startFragmentWithPop.
     */
    private fun startHomeFragment(isSkip: Boolean = false) {
        val gamePlatformIds = arrayListOf<Long>()
        val topicIds = arrayListOf<Long>()
        if (isSkip) {
            if (mBinding.viewFlipper.currentView == vStepTwo.rootView) {
                getSelectedGamePlatformIds(gamePlatformIds)
            }
        } else {
            getSelectedGamePlatformIds(gamePlatformIds)
            getSelectedTopicIds(topicIds)
        }

        if (!isSkip) {
            mViewModel.choose(gamePlatformIds, topicIds)
        }

        val bundle = bundleArguments
        bundle.putInt("extra_ba_mode", 12)
        bundle.putInt("type", mSelectType)

        FrameworkFacade.getInstance().getEnvironment().startFragmentWithPop("com.zalbemex.ping.home.HomepageFragment", bundle)
    }

    /**
     * Appends to the given list without clearing it, in adapter order, so callers pass a fresh
     * list.
     */
    private fun getSelectedTopicIds(topicIds: ArrayList<Long>) {
        mStepTwoAdapter.data.forEach {
            if (it.hasPicked) {
                topicIds.add(it.topicId)
            }
        }
    }

    /**
     * Adds the id of each platform whose isSelected is set; adds nothing when the argument list is
     * null.
     */
    private fun getSelectedGamePlatformIds(gamePlatformList: ArrayList<Long>) {
        mGamePlatformInfoList?.forEach {
            if (it.isSelected) {
                gamePlatformList.add(it.id)
            }
        }
    }

    /**
     * Each card is sized from the screen width minus 40dp, halved for two columns, with a 16:9
     * height. Example: a 1080px screen at 3x density gives 40dp = 120px, width (1080 - 120) / 2 =
     * 480 and height 480 / 16 * 9 = 270. The image load is posted so it runs after the views have
     * been laid out with the new size.
     */
    internal fun updateItemImage(baseViewHolder: BaseViewHolder, coverUrl: String) {
        val imageView: ImageView = baseViewHolder.getView(R.id.ivContent)
        val vShade: View = baseViewHolder.getView(R.id.vShade)

        val width = (ScreenUtils.getScreenSize(context).x - 40.dpIntToPx()) / 2
        val height = (width / 16f * 9).toInt()

        imageView.layoutParams.width = width
        imageView.layoutParams.height = height
        imageView.requestLayout()

        vShade.layoutParams.width = width
        vShade.layoutParams.height = height
        vShade.requestLayout()

        imageView.post {
            ImageUtil.loadRoundImage(coverUrl, imageView, R.drawable.bg_item_image_default, 4f.dpToPx().toFloat())
        }
    }

    /**
     * A picked card shows the checked icon with the shade visible; an unpicked card shows the
     * plain icon and the shade is set to GONE.
     */
    internal fun updateSelectIcon(baseViewHolder: BaseViewHolder, isSelect: Boolean) {
        val vShade: View = baseViewHolder.getView(R.id.vShade)
        val ivSelect = baseViewHolder.getView<ImageView>(R.id.btnSelected)
        if (isSelect) {
            ivSelect.setImageResource(R.drawable.newguide_icon_checkbox_sel)
            vShade.visibility = View.VISIBLE
        } else {
            ivSelect.setImageResource(R.drawable.newguide_icon_checkbox_nor)
            vShade.visibility = View.GONE
        }
    }

    /**
     * Keeps the fragment to reach its helpers and mFeedTrace. convert binds tracking with a
     * 1-based position, the cover image, the select icon and the name. Selection is read from
     * item.hasPicked on each bind, so the click listener's notifyItemChanged is what refreshes the
     * icon.
     */
    private class StepTwoAdapter(private val owner: SelectPlatformAndTopicFragment, layoutResId: Int) : BaseQuickAdapter<TopicListResponse.TopicChoiceDTO, BaseViewHolder>(layoutResId), AdapterExtension {
        override fun convert(holder: BaseViewHolder, item: TopicListResponse.TopicChoiceDTO) {
            // 埋点
            MetaLogManager.getInstance().bindTrackPage(holder.itemView, "card").put(mapOf(
                    Pair("topic_id", item.topicId.toString()),
                    Pair("position", (holder.adapterPosition + 1).toString()),
                    Pair("scene_id", owner.mFeedTrace?.scenarioId ?: "unnecessary"),
                    Pair("recid", owner.mFeedTrace?.recid ?: "unnecessary")
            ))
            owner.updateItemImage(holder, item.coverUrl)
            owner.updateSelectIcon(holder, item.hasPicked)
            holder.setText(R.id.tvName, item.name)
        }
    }
}
