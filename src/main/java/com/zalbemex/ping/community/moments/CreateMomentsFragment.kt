/*
 * Screen for creating a moment under a chosen topic, or for jumping to an existing moment when one
 * already exists. Tapping the edit field opens a topic picker, and its result bundle fills mTopic,
 * mResultType and mRecMomentsList before updateLayout redraws the views for that result type. Both
 * create buttons lead into handlePublish, which checks the network and then either opens
 * EmotionMomentsFragment (type 1) or logs in and asks the view model to create the moment. When
 * the view model's live data reports success, the fragment pops itself.
 */
package com.zalbemex.ping.community.moments

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.navigation.PageNavigator
import app.network.NetworkHelper
import account.login.LoginHelper
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.boom.R
import com.zalbemex.ping.community.api.MomentSimpleInfo
import com.zalbemex.ping.community.databinding.FragmentCreateMomentsBinding
import com.zalbemex.ping.community.moments.data.CreateMomentsViewModel
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.topic.model.Topic
import com.r2.diablo.arch.component.networkbase.core.NetworkState
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener
import com.r2.diablo.arch.library.base.util.DisplayUtil
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.r2.diablo.sdk.tracker.annotation.PageName
import ext.hide
import ext.show

@PageName("create_moment")
class CreateMomentsFragment : BaseMvvmFragment<FragmentCreateMomentsBinding, CreateMomentsViewModel>() {
    /**
     * Set only by updateLayout; publish does nothing while this is null.
     */
    private var mTopic: Topic? = null
    /**
     * Recommended moments from the topic picker; handlePublish reads index 0 of it for result type
     * 1.
     */
    var mRecMomentsList: ArrayList<MomentSimpleInfo>? = null
    /**
     * Result type from the picker, defaulting to 4 like the getInt fallback in initView;
     * updateCreateBtnStatus and handlePublish branch on it.
     */
    var mResultType = 4

    init {
        // Enter, exit, pop-enter and pop-exit animations, passed in that order.
        setCustomAnimations(
            R.anim.create_moments_fragment_enter,
            com.zalbemex.boom.R.anim.fragment_exit,
            com.zalbemex.boom.R.anim.fragment_pop_enter,
            R.anim.create_moments_fragment_pop_exit
        )
    }

    /**
     * Shared click path for tvCreate and tvContinueCreate; it logs the click with the button label
     * before any check, so a click is logged even when the network is down.
     */
    private fun handlePublish() {
        MetaLogManager.getInstance().sendClickForSpm("confirm", "", mapOf("a1" to mBinding.tvCreate.text.toString()))
        if (NetworkHelper.getNetworkState(context) == NetworkState.UNAVAILABLE) {
            NGToast.showText(R.string.moments_create_result_fail)
            return
        }

        // Type 1 means a moment already exists for the topic, so the user is sent to it instead of
        // creating a new one.
        if (mResultType == 1) {
            //主题下触发的创建，已存在蛋蛋
            var momentsId = 0L
            // With a null or empty list the id stays 0, and the target page is still opened with
            // moment_id 0.
            if (mRecMomentsList != null && mRecMomentsList!!.size > 0) {
                momentsId = mRecMomentsList!![0].id
            }
            // The WithPop variant is used, so this page does not stay behind the opened one.
            FrameworkFacade.getInstance().environment.startFragmentWithPop(
                "com.zalbemex.ping.community.moments.EmotionMomentsFragment",
                Bundle().apply {
                    putLong("moment_id", momentsId)
                    putInt("from", 1)
                })
        } else {
            // Every type other than 1, including 3 from tvContinueCreate, creates a new moment
            // after login.
            LoginHelper.runIfLoggedIn {
                publish()
            }
        }
    }

    private fun initBar() {
        // The spacer view is sized to the status bar height so the content starts below it.
        mBinding.spaceView.layoutParams.height = DisplayUtil.getStatusBarHeight(context?.resources)
        mBinding.ivClose.setOnClickListener {
            // The close icon follows the same path as the system back press.
            onActivityBackPressed()
        }
    }

    private fun publish() {
        val topic = mTopic
        if (topic != null) {
            mViewModel.createMoments(topic.topicId, topic.topicName)
        }
    }

    /**
     * Callers must set mResultType before calling this, because updateCreateBtnStatus at the end
     * reads the field, not the resultType parameter. Types 1, 2, 4 and 5 hide the recommendation
     * block and change only the title, button label and error tip. An unknown type changes no
     * views but still sets the edit text.
     */
    fun updateLayout(resultType: Int, topic: Topic?, recMomentsList: ArrayList<MomentSimpleInfo>?) {
        mTopic = topic
        when (resultType) {
            1 -> {
                //隐藏推荐内容
                mBinding.clRec.hide()
                mBinding.clCreate.show()
                mBinding.tvErrorTips.hide()
                mBinding.tvCreate.show()

                mBinding.tvTitle.text = getString(R.string.moments_create_title_tips_2)
                mBinding.tvCreate.text = getString(R.string.moments_create_btn_text_2)
            }

            2 -> {
                //隐藏推荐内容
                mBinding.clRec.hide()
                mBinding.clCreate.show()
                mBinding.tvErrorTips.hide()
                mBinding.tvCreate.show()

                mBinding.tvTitle.text = getString(R.string.moments_create_title_tips_1)
                mBinding.tvCreate.text = getString(R.string.moments_create_btn_text)
            }

            // Type 3 shows up to three recommended moments and swaps tvCreate for
            // tvContinueCreate.
            3 -> {
                //显示推荐内容
                mBinding.clRec.show()
                mBinding.clCreate.show()
                mBinding.tvCreate.hide()
                mBinding.tvContinueCreate.show()

                mBinding.tvIcon.text = getString(R.string.moments_create_icon_text_1)
                mBinding.tvTitle.text = getString(R.string.moments_create_title_tips_3)

                // Inside run, size refers to the list. For example, a list of two items fills and
                // shows tvRec1 and tvRec2, and hides tvRec3.
                recMomentsList?.run {
                    if (size > 0) {
                        // The exposure tag carries the 1-based slot position and that slot's
                        // moment id.
                        MetaLogManager.getInstance().bindTrackExpose(mBinding.tvRec1, "other_moment").put(mapOf("position" to "1", "moment_id" to recMomentsList[0].id.toString()))
                        mBinding.tvRec1.text = recMomentsList[0].name
                        // The id is copied before the listener is set, so each click opens the
                        // moment that was shown in that slot.
                        val momentId = recMomentsList[0].id
                        mBinding.tvRec1.show()
                        mBinding.tvRec1.setOnClickListener {
                            FrameworkFacade.getInstance().environment.startFragment(
                                "com.zalbemex.ping.community.moments.EmotionMomentsFragment",
                                Bundle().apply {
                                    putLong("moment_id", momentId)
                                }
                            )
                        }
                    } else {
                        mBinding.tvRec1.hide()
                    }


                    if (size > 1) {
                        MetaLogManager.getInstance().bindTrackExpose(mBinding.tvRec2, "other_moment").put(mapOf("position" to "2", "moment_id" to recMomentsList[1].id.toString()))
                        mBinding.tvRec2.text = recMomentsList[1].name
                        val momentId = recMomentsList[1].id
                        mBinding.tvRec2.show()
                        mBinding.tvRec2.setOnClickListener {
                            FrameworkFacade.getInstance().environment.startFragment(
                                "com.zalbemex.ping.community.moments.EmotionMomentsFragment",
                                Bundle().apply {
                                    putLong("moment_id", momentId)
                                }
                            )
                        }
                    } else {
                        mBinding.tvRec2.hide()
                    }


                    if (size > 2) {
                        MetaLogManager.getInstance().bindTrackExpose(mBinding.tvRec3, "other_moment").put(mapOf("position" to "3", "moment_id" to recMomentsList[2].id.toString()))
                        mBinding.tvRec3.text = recMomentsList[2].name
                        val momentId = recMomentsList[2].id
                        mBinding.tvRec3.show()
                        mBinding.tvRec3.setOnClickListener {
                            FrameworkFacade.getInstance().environment.startFragment(
                                "com.zalbemex.ping.community.moments.EmotionMomentsFragment",
                                Bundle().apply {
                                    putLong("moment_id", momentId)
                                }
                            )
                        }
                    } else {
                        mBinding.tvRec3.hide()
                    }
                } ?: run {
                    mBinding.tvRec1.hide()
                    mBinding.tvRec2.hide()
                    mBinding.tvRec3.hide()
                }
                mBinding.tvContinueCreate.setOnClickListener {
                    handlePublish()
                }

            }

            4 -> {
                //隐藏推荐内容
                mBinding.clRec.hide()
                mBinding.clCreate.show()
                mBinding.tvErrorTips.hide()
                mBinding.tvCreate.show()

                mBinding.tvTitle.text = getString(R.string.moments_create_title_tips_1)
                mBinding.tvCreate.text = getString(R.string.moments_create_btn_text)
            }

            5 -> {
                //隐藏推荐内容
                mBinding.clRec.hide()
                mBinding.clCreate.show()
                mBinding.tvErrorTips.show()
                mBinding.tvCreate.show()

                mBinding.tvTitle.text = getString(R.string.moments_create_title_tips_1)
                mBinding.tvCreate.text = getString(R.string.moments_create_btn_text)
                // updateCreateBtnStatus below disables the button again for type 5 anyway, because
                // it reads mResultType.
                mBinding.tvCreate.isEnabled = false
            }
        }
        // Tracking is bound after the switch so that the a1 label matches the button text just
        // set.
        MetaLogManager.getInstance().bindTrackPage(mBinding.tvCreate, "confirm").put(mapOf("a1" to mBinding.tvCreate.text.toString()))
        MetaLogManager.getInstance().bindTrackExpose(mBinding.tvContinueCreate, "confirm").put(mapOf("a1" to mBinding.tvContinueCreate.text.toString()))
        topic?.run {
            // The edit text must be filled before the two updates below, because both read its
            // text.
            mBinding.editText.setText(topic.topicName)
        }
        updateCreateBtnStatus()
        updateEditStyle()
    }

    override fun initView() {
        super.initView()

        initBar()
        // The edit field opens the topic picker; the chosen topic's name is written into it later
        // by updateLayout.
        mBinding.editText.setOnClickListener {
            PageNavigator.openPageWithListener(
                "com.zalbemex.ping.post.select.SelectTopicListFragment",
                Bundle().apply {
                    putInt("create_post_type", 2)
                },
                object : IResultListener {
                    override fun onResult(result: Bundle?) {
                        // A null bundle or a missing topic leaves the page as it was.
                        if (result != null) {
                            val topic = result.getParcelable<Topic>("data")
                            if (topic != null) {
                                val resultType =
                                    result.getInt("moments_result_type", 4)
                                val recMomentsList = result.getParcelableArrayList<MomentSimpleInfo>("moments_rec_list")
                                // Both fields are stored before updateLayout, which depends on
                                // mResultType.
                                mResultType = resultType
                                mRecMomentsList = recMomentsList
                                updateLayout(resultType, topic, recMomentsList)
                            }
                        }
                    }
                }
            )
        }
        // updateEditStyle a few lines below overrides this, so bold stays only while there is
        // text.
        mBinding.editText.paint.isFakeBoldText = true
        mBinding.tvCreate.setOnClickListener {
            handlePublish()
        }
        // At first the edit text is normally empty, so this starts with tvCreate dimmed and
        // disabled.
        updateCreateBtnStatus()
        updateEditStyle()
        // The first item of the pair is the success flag; a failure leaves the page open.
        mViewModel.mLiveData.observe(this) {
            //创建成功
            if (it.first) {
                popFragment()
            }
        }
    }

    /**
     * Priority order: empty text disables the button, then type 5 disables it even when text is
     * present, and any other case enables it with the white colour resource.
     */
    private fun updateCreateBtnStatus() {
        val txt = mBinding.editText.text
        when {
            txt == null || txt.isEmpty() -> {
                mBinding.tvCreate.setTextColor(Color.parseColor("#4DFFFFFF"))
                mBinding.tvCreate.isEnabled = false
            }
            mResultType == 5 -> {
                mBinding.tvCreate.setTextColor(Color.parseColor("#4DFFFFFF"))
                mBinding.tvCreate.isEnabled = false
            }
            else -> {
                mBinding.tvCreate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_bg_white))
                mBinding.tvCreate.isEnabled = true
            }
        }

    }

    /**
     * Bold is tied to whether the field holds text, so an empty field shows its text in normal
     * weight.
     */
    private fun updateEditStyle() {
        val txt = mBinding.editText.text
        when {
            txt == null || txt.isEmpty() -> {
                mBinding.editText.paint.isFakeBoldText = false
            }
            else -> {
                mBinding.editText.paint.isFakeBoldText = true
            }
        }
    }
}
