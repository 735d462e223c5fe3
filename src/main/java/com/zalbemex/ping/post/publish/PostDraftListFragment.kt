/*
 * Full-screen page listing saved post drafts. Each time the page comes to the foreground it builds
 * a new adapter, and it listens for delete and save notifications to keep that adapter in step
 * with the stored drafts. Tapping a row opens the publish page with that draft. Tapping its delete
 * icon opens a confirm dialog whose listener removes the row and the stored draft.
 */
package com.zalbemex.ping.post.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalbemex.boom.R.anim
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.boom.R.id
import com.zalbemex.boom.R.layout
import com.zalbemex.ping.post.bottomsheet.PostBottomSheetConfirmDlg
import com.zalbemex.ping.post.databinding.FragmentPostDraftListBinding
import com.zalbemex.ping.post.publish.model.pojo.PostDraft
import com.zalbemex.ping.post.publish.viewmodel.PostDraftViewModel
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.sdk.tracker.annotation.PageName
import ext.DensityUtil2
import app.navigation.PageNavigator

@PageName("pinned_list")
@RegisterNotifications("delete_post_draft", "save_post_draft")
class PostDraftListFragment :
    BaseMvvmFragment<FragmentPostDraftListBinding, PostDraftViewModel>() {

    /**
     * Set by initList on each foreground; stays null until the first one.
     */
    var mAdapter: PostDraftListAdapter? = null
    var mIsFullScreen = false
    var mStatusBarHeight = 0
    var mSpaceView: View? = null

    init {
        setCustomAnimations(
            anim.fragment_enter,
            anim.fragment_exit,
            anim.fragment_pop_enter,
            anim.fragment_pop_exit
        )
    }

    override fun onNotify(notification: GundamEvent?) {
        super.onNotify(notification)
        if (notification == null) {
            return
        }
        // Only the two names registered in the annotation reach this branch.
        when (notification.messageName) {
            "delete_post_draft" -> {
                // 删除草稿
                val id = notification.bundleData.getLong("id", 0)
                var deletePublishDraftInfo: PostDraft? = null
                // The whole list is scanned, so if several drafts share the id, the last match is
                // the one removed.
                mAdapter?.data?.forEach {
                    if (it?.timestamp == id) {
                        deletePublishDraftInfo = it
                    }
                }
                deletePublishDraftInfo?.let { mAdapter!!.remove(it) }
            }
            "save_post_draft" -> {
                // Replaces the whole list with a fresh load, so a save made on another page shows
                // up here.
                mAdapter!!.setList(PostDraftViewModel.loadDrafts())
            }
        }
    }

    /**
     * Each foreground builds a new adapter, header and listeners, and loads the drafts again from
     * storage.
     */
    override fun onPageForeground() {
        super.onPageForeground()
        mBinding.run {
            initList()
        }
    }

    private fun initList() {
        val listAdapter = PostDraftListAdapter()
        // The header is inflated without a parent and added to the new adapter.
        LayoutInflater.from(context).inflate(layout.publish_draft_header, null).run {
            listAdapter.addHeaderView(this)
        }
        mBinding.run {
            mAdapter = listAdapter
            draftList.adapter = listAdapter
            draftList.layoutManager = LinearLayoutManager(draftList.context)
            listAdapter.addData(PostDraftViewModel.loadDrafts())
            // Looks the draft up in the current adapter's data by the clicked position.
            listAdapter.setOnItemClickListener { _, _, position ->
                (mAdapter!!.data[position] as PostDraft).let { draft: PostDraft ->
                    val params = Bundle().apply {
                        putParcelable("data", PostDraftViewModel.toFeedPostDetail(draft))
                        putInt("source", 10)
                        // The timestamp goes along as the draft id, the same key used by
                        // removeDraft and the delete notification.
                        putLong("post_draft_id", draft.timestamp)
                    }
                    PageNavigator.openFragmentWithParams(
                        PostPublishFragment::class.java,
                        params
                    )
                }
            }
            listAdapter.setOnItemChildClickListener { _, view, position ->
                (mAdapter!!.data[position] as PostDraft).let { draft: PostDraft ->
                    when (view.id) {
                        // ic_delete is the only child id registered below, so it is the only
                        // branch that runs.
                        com.zalbemex.boom.R.id.ic_delete -> {
                            val dlg = PostBottomSheetConfirmDlg.newInstance(requireContext())
                            dlg.setOnItemClickListener(
                                PostDraftDeleteConfirmListener(
                                    dlg,
                                    this@PostDraftListFragment,
                                    position,
                                    draft
                                )
                            )
                            dlg.show()
                        }
                        else -> {}
                    }
                }
            }
            // Child clicks reach the listener above only for the view ids registered here.
            listAdapter.addChildClickViewIds(com.zalbemex.boom.R.id.ic_delete)

            // Switches the template layout from its initial state to the list content.
            agListViewTemplateLayoutState.showContentState()
        }
    }

    override fun initView() {
        super.initView()
        initStatusBarSpace()
        mBinding.run {
            ivClose.setOnClickListener {
                popFragment()
            }
        }
    }

    /**
     * Sizes the toolbar spacer to the status bar height so the toolbar sits below it.
     * mIsFullScreen is always set to true here.
     */
    private fun initStatusBarSpace() {
        mStatusBarHeight = DensityUtil2.getStatusBarHeight(requireContext().resources)
        mIsFullScreen = true
        mSpaceView = mBinding.toolBarSpace.apply {
            val lp = layoutParams
            lp.height = mStatusBarHeight
            layoutParams = lp
        }
    }

}
