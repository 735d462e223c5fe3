/*
 * Shows a screen where the user types a tag name or picks a recent one, then saves it as a new
 * tag. initView does all the wiring: it prefills from the "data" argument, sizes a top spacer,
 * caps and styles the input as it changes, and loads recent tags, showing that list and its tip
 * only when the list is non-empty. Saving strips spaces and publishes through a fresh
 * PostMomentTagListViewModel. On success, TagSelectCallback pops this fragment and broadcasts the
 * tag under NOTIFICATION_PUBLISH_TAG.
 */
package com.zalbemex.ping.post.tag.view

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import com.norrirel.uikit.widget.clearedittext.ClearEditText
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.UserCustomTagInfoDTO
import com.zalbemex.ping.post.databinding.FragmentPublishTagBinding
import com.zalbemex.ping.post.publish.viewmodel.PostPublishViewModel
import com.r2.diablo.arch.componnent.gundamx.core.Environment
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import ext.DensityUtil
import ext.hide
import ext.show
import login2.ResultCallback

class PostPublishTagFragment : BaseMvvmFragment<FragmentPublishTagBinding, PostPublishViewModel?>() {
    var mIsFullScreen = false
    var mSpaceView: View? = null
    var mStatusBarHeight = 0

    init {
        setCustomAnimations(R.anim.select_topic_fragment_enter, com.zalbemex.boom.R.anim.fragment_exit,
            com.zalbemex.boom.R.anim.fragment_pop_enter, R.anim.select_topic_fragment_pop_exit)
    }

    /**
     * Sets the toolbar spacer's height to the status bar height read from resources and records
     * that height. It needs mBinding to be bound first, as it is in initView.
     */
    private fun initStatusBarSpace() {
        mStatusBarHeight = DensityUtil.getStatusBarHeight(requireContext().resources)
        mIsFullScreen = true

        mSpaceView = mBinding.toolBarSpace
        val layoutParams = mSpaceView!!.layoutParams
        layoutParams.height = mStatusBarHeight
        mSpaceView!!.setLayoutParams(layoutParams)
    }

    /**
     * Dims the save button while the input is blank or whitespace only. It runs on each text
     * change and once at the end of initView so the first state matches any prefilled text.
     */
    private fun updateSavaBtnStatus() {
        val text = mBinding.input.text
        if (text.trim().isEmpty()) {
            mBinding.save.setTextColor(Color.parseColor("#4DFFFFFF"))
        } else {
            mBinding.save.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_bg_white))
        }
    }

    override fun initView() {
        super.initView()
        // An optional UserCustomTagInfoDTO under "data" prefills the input, with the caret placed
        // after its last character.
        val data = bundleArguments.getParcelable<UserCustomTagInfoDTO>("data")
        mBinding.input.requestFocus()
        if (data != null) {
            mBinding.input.setText(data.tagName)
            mBinding.input.setSelection(data.tagName.length)
        }

        initStatusBarSpace()

        mBinding.ivClose.setOnClickListener { popFragment() }
        mBinding.input.setTextChangeListener(object : ClearEditText.TextChangeListener {
            override fun afterTextChanged(s: Editable?) {
                // Tag names are limited to 7 characters
                if (s != null && s.length > 7) {
                    // For example, pasting "abcdefghij" leaves "abcdefg" with the caret at the
                    // end. If setText fires this listener again, the shortened text fails the
                    // length check, so it does not loop.
                    mBinding.input.setText(s.toString().substring(0, 7))
                    mBinding.input.setSelection(7)
                    NGToast.showToast(getString(R.string.post_tag_exceed_toast_tips))
                }
                mBinding.input.paint.isFakeBoldText =
                    mBinding.input.text != null && mBinding.input.text.isNotEmpty()
                updateSavaBtnStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        mBinding.save.setOnClickListener(View.OnClickListener {
            val input = mBinding.input.text.toString()
            if (input.trim().isEmpty()) {
                return@OnClickListener
            }

            // Spaces are removed everywhere, not only at the ends, so "my tag" is published as
            // "mytag". Other whitespace, such as tabs, is kept.
            val trimStr = input.replace(" ", "")

            // A new view model is built on each save, and its result arrives through
            // TagSelectCallback.
            val viewModel = PostMomentTagListViewModel()
            viewModel.publishTag(
                trimStr,
                TagSelectCallback(this@PostPublishTagFragment)
            )
        })

        mBinding.tagListview.setOnItemClickListener { _, _, i ->
            val item = mBinding.tagListview.getAdapter().getItem(i) as TagItem
            mBinding.input.setText(item.tagInfo?.tagName.toString())
            mBinding.input.setSelection(item.tagInfo?.tagName.toString().length)
        }
        // Both stay hidden until the recent-tag load returns at least one item.
        hide(mBinding.tagListview)
        hide(mBinding.recentUseTips)

        PostMomentTagListViewModel().getTagList(object : ResultCallback<List<TagItem?>> {
            override fun onSuccess(result: List<TagItem?>) {

                if (result.isNullOrEmpty()) {
                    hide(mBinding.tagListview)
                    hide(mBinding.recentUseTips)
                    return
                }

                show(mBinding.tagListview)
                show(mBinding.recentUseTips)

                mBinding.tagListview.setAdapter(TagListAdapter(context!!, result))
            }

            override fun onError(code: String, message: String) {
                hide(mBinding.tagListview)
                hide(mBinding.recentUseTips)
            }
        })


        updateSavaBtnStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Holds the fragment so it can close it. It pops the fragment before sending the notification.
     */
    class TagSelectCallback(private val fragment: PostPublishTagFragment) : ResultCallback<TagItem> {

        override fun onSuccess(result: TagItem) {
            fragment.popFragment()

            // Receivers get the published TagItem in a Bundle under "data".
            val environment: Environment = FrameworkFacade.getInstance().getEnvironment()
            val bundle = Bundle()
            bundle.putParcelable("data", result)
            environment.sendNotification(NOTIFICATION_PUBLISH_TAG, bundle)
        }

        /**
         * Shows the error message and leaves the screen open so the user can edit the name and
         * save again.
         */
        override fun onError(code: String, message: String) {
            NGToast.showToast(message)
        }
    }

    companion object {
        const val NOTIFICATION_PUBLISH_TAG = "publish_tag"
    }
}
