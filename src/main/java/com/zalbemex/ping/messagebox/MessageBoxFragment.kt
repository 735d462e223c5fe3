package com.zalbemex.ping.messagebox

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import account.login.LoginHelper
import app.executor.TaskExecutor
import app.replylist.ReplyListItem
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.zalbemex.boom.R
import com.zalbemex.ping.account.api.login.RTLogin
import com.zalbemex.ping.messagebox.api.MessageBoxApi
import com.zalbemex.ping.messagebox.databinding.FragmentMessageBoxBinding
import com.zalbemex.ping.messagebox.databinding.LayoutMessageboxUnLoginBinding
import com.zalbemex.ping.messagebox.databinding.MessageBoxEntryBinding
import com.zalbemex.ping.messagebox.follow.MsgFollowFragment
import com.zalbemex.ping.messagebox.model.MessageBoxItemReply
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListReplyMsgResponse
import com.zalbemex.ping.messagebox.praise.PraiseFragment
import com.zalbemex.ping.messagebox.sys.SystemMessageListFragment
import com.zalbemex.ping.messagebox.viewholder.MessageBoxItem
import com.zalbemex.ping.messagebox.viewholder.MessageBoxItemProvider
import com.zalbemex.ping.messagebox.viewmodel.MessageBoxViewModel
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.mvvm.base.LoadMoreMutableLiveData
import com.zalbemex.ping.navi.BiubiuNavigation
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout
import ext.hide
import ext.show
import service.ServiceLocator

/**
 * 消息盒子: the fans, like-me and system-message entries with their unread red points, over the list
 * of replies the user received. Logged out, it shows the login prompt instead.
 */
@RegisterNotifications("notify_account_state_changed")
class MessageBoxFragment : BaseMvvmFragment<FragmentMessageBoxBinding, MessageBoxViewModel>() {

    private var mUnLoginBinding: LayoutMessageboxUnLoginBinding? = null

    private val mAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ReplyAdapter().apply {
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.setOnLoadMoreListener { mViewModel.loadNextData() }
        }
    }

    class ReplyAdapter : BaseProviderMultiAdapter<MessageBoxItem>(), LoadMoreModule {
        init {
            addItemProvider(MessageBoxItemProvider())
        }

        override fun getItemType(data: List<MessageBoxItem>, position: Int): Int = data[position].itemType
    }

    /** The reply rows of the view model, as the rows MessageBoxItemProvider binds. */
    private fun toRows(list: List<ReplyListItem>): List<MessageBoxItem> = list.map {
        MessageBoxItemReply().apply {
            id = it.ownerId
            targetType = it.replyId
            replyTime = it.timestamp
            relAuthorInfo = it.user
            relCommentInfo = it.comment
            relReplyInfoDTO = it.reply
            targetCommentInfo = it.parentComment
            targetReplyInfoDTO = it.parentReply
            postDetailDTO = it.post
            unread = it.expanded
            titleStatus = it.sortType
        }
    }

    override fun initView() {
        super.initView()
        initEntry(mBinding.fans, R.drawable.icon_notification_fans, R.string.new_fans,
            MsgFollowFragment::class.java.name)
        initEntry(mBinding.likeMe, R.drawable.icon_notification_likeme, R.string.praise_me,
            PraiseFragment::class.java.name)
        initEntry(mBinding.systemMessage, R.drawable.icon_notification_system, R.string.system_message,
            SystemMessageListFragment::class.java.name)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshListener(object : AGRefreshLayout.EmptyRefreshListener() {
            override fun canDoRefresh(): Boolean = LoginHelper.isLoggedIn()

            override fun onRefreshBegin() {
                mViewModel.loadFirstData()
            }
        })
        mBinding.agListViewTemplateLayoutState.setOnRetryListener {
            showLoadingState()
            mViewModel.loadFirstData()
        }

        mViewModel.liveData.observe(this) { (list, unread) ->
            mBinding.refreshLayout.showRefreshSuccessStatus()
            bindUnread(unread)
            if (list.isEmpty()) {
                showEmptyState("")
            } else {
                showContentState()
            }
            mAdapter.setList(toRows(list))
        }
        mViewModel.loadMoreLiveData.observe(this) { (list, state) ->
            mAdapter.addData(toRows(list))
            when (state) {
                LoadMoreMutableLiveData.LOAD_MORE_STATE_SUCCESS -> mAdapter.loadMoreModule.loadMoreComplete()
                LoadMoreMutableLiveData.LOAD_MORE_STATE_END -> mAdapter.loadMoreModule.loadMoreEnd()
                else -> mAdapter.loadMoreModule.loadMoreFail()
            }
        }
        checkLoginStatus()
    }

    private fun initEntry(entry: MessageBoxEntryBinding, icon: Int, text: Int, fragmentName: String) {
        entry.ivImage.setImageResource(icon)
        entry.tvText.setText(text)
        entry.redPoint.setTipsNum(0, true)
        entry.root.setOnClickListener {
            entry.redPoint.setTipsNum(0, true)
            BiubiuNavigation.startFragment(fragmentName)
        }
    }

    private fun bindUnread(unread: ListReplyMsgResponse.UnreadCountDetailDTO?) {
        mBinding.fans.redPoint.setTipsNum(unread?.followCount?.toInt() ?: 0, true)
        mBinding.likeMe.redPoint.setTipsNum(unread?.likeCount?.toInt() ?: 0, true)
        mBinding.systemMessage.redPoint.setTipsNum(unread?.sysCount?.toInt() ?: 0, true)
    }

    private fun checkLoginStatus() {
        if (LoginHelper.isLoggedIn()) {
            mUnLoginBinding?.root?.let { hide(it) }
            show(mBinding.refreshLayout)
            show(mBinding.agListViewTemplateLayoutState)
            showLoadingState()
            mViewModel.loadFirstData()
        } else {
            if (mUnLoginBinding == null) {
                // The stub inflates once; the view is kept for later logouts.
                mUnLoginBinding = LayoutMessageboxUnLoginBinding.bind(mBinding.viewStubMineUnLogin.inflate()).apply {
                    tvLogin.setOnClickListener { RTLogin.invokeOnLogin { checkLoginStatus() } }
                }
            }
            hide(mBinding.refreshLayout)
            hide(mBinding.agListViewTemplateLayoutState)
            mAdapter.setList(null)
            bindUnread(null)
            mUnLoginBinding?.root?.let { show(it) }
        }
    }

    override fun onPageForeground() {
        super.onPageForeground()
        // The user sees the box: the inbox red points show nothing until the next check.
        ServiceLocator.get(MessageBoxApi::class.java).clearReadPoint()
    }

    override fun onNotify(notification: GundamEvent?) {
        super.onNotify(notification)
        if ("notify_account_state_changed" == notification?.messageName) {
            TaskExecutor.post { if (isAdded && mBinding != null) checkLoginStatus() }
        }
    }
}
