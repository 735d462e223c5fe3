/*
 * Shows the system message list in a RecyclerView, backed by a view model's paged data. initView
 * registers the observers before it starts the first load. Each result either fills the adapter or
 * shows the empty state, and load-more is only wired up when the server reports more than one
 * page. Each row is bound by bindItemData. Pinned rows build a two-line summary in updateTvDesc,
 * which caches a per-line character count measured once from the description TextView's paint.
 */
package com.zalbemex.ping.messagebox.sys

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.navigation.PageNavigator
import toolbar.ToolbarActionListener
import app.util.DeviceInfo
import app.util.TimeFormatter
import app.util.dpToPx
import app.util.dpToPxFloat
import app.util.hide
import app.util.show
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.AbsImageLoader
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.messagebox.api.MessageBoxApi
import com.zalbemex.boom.R
import com.zalbemex.ping.messagebox.databinding.FragmentSystemMessageListBinding
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListSysMsgV3Response
import com.zalbemex.ping.messagebox.sys.viewmodel.SystemMessageListViewModel
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.r2.diablo.sdk.tracker.annotation.PageName
import com.chad.library.adapter.base.module.LoadMoreModule
import playback.state.dispatchState
import service.ServiceLocator

/**
 * 系统消息列表
 */
@PageName("system_message_detail")
class SystemMessageListFragment: BaseMvvmFragment<FragmentSystemMessageListBinding, SystemMessageListViewModel>() {

    /** 置顶消息 ruleType */
    private val MSG_RULE_TYPE_TOP = 6L

    /** 一行最多能显示的字数，-1 表示尚未计算 */
    private var mLineMaxTextCount = -1

    /** [图片]  */
    private val TAG_TEXT_IMAGE = "[图片]"

    /** 省略号 */
    private val TEXT_ELLIPSIS = "..."

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the adapter must only be touched from one
     * thread, which here is the UI thread via initRecyclerView and the observers.
     */
    private  val mAdapter by lazy(LazyThreadSafetyMode.NONE) {
        object : BaseQuickAdapter<ListSysMsgV3Response.MsgListItemDTO, BaseViewHolder>(R.layout.layout_system_message_list_item),
            LoadMoreModule {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, item: ListSysMsgV3Response.MsgListItemDTO) {
                // Binding happens before exposure tracking, so the tracked read status reflects
                // the item as it is bound.
                bindItemData(holder, item)

                MetaLogManager.getInstance()
                    .bindTrackExpose(holder.itemView, "system_message")
                    .put("message_id", item.msgId)
                    .put("ac_type", item.msgRuleType)
                    .put("status", if (item.isRead) "read" else "unread")
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                val baseViewHolder = super.onCreateViewHolder(parent, viewType)
                // Only holders of this one view type get a transparent background; every other
                // type keeps the background from its layout.
                if (viewType == 268436002) {
                    baseViewHolder.itemView.setBackgroundColor(resources.getColor(android.R.color.transparent))
                }
                return baseViewHolder
            }
        }.apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as ListSysMsgV3Response.MsgListItemDTO
                // Navigation happens on every click, and the read flag is flipped only on the
                // first click.
                PageNavigator.openPageByName(item.redirectUrl)

                if (!item.isRead) {
                    // Marking read only changes the local item, and the rebind hides its red
                    // point; initRecyclerView turns off change animations so this rebind does not
                    // cross-fade.
                    item.isRead = true
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindItemData(holder: BaseViewHolder, item: ListSysMsgV3Response.MsgListItemDTO) {
        // Pinned rows (ruleType 6) never show the header image, use the comment summary instead of
        // subTitle, and show the mark icon.
        val isTop = item.msgRuleType == MSG_RULE_TYPE_TOP
        holder.setText(R.id.tv_time, TimeFormatter.formatTime(item.pushTime));
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        if (!isTop && !TextUtils.isEmpty(item.headerImageUrl)) {
            ivImg.show()
            ImageUtil.loadRoundImage(item.headerImageUrl, ivImg, 8.dpToPxFloat(), 0f, AbsImageLoader.CornerType.TOP)
        } else {
            ivImg.hide()
        }

        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        if (!TextUtils.isEmpty(item.title)) {
            tvTitle.show()
            tvTitle.text = item.title
        } else {
            tvTitle.hide()
        }

        holder.getView<ImageView>(R.id.iv_red_point).visibility = if (item.isRead) {
            View.GONE
        } else {
            View.VISIBLE
        }

        holder.getView<ImageView>(R.id.iv_mark).visibility = if (isTop) View.VISIBLE else View.GONE

        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        // The tag records which item currently owns this recycled TextView, so a posted update can
        // tell whether the row was rebound meanwhile.
        tvDesc.tag = item
        if (isTop) {
            tvDesc.show()
            val commentInfo = item.topInfo.commentInfo
            if (commentInfo != null) { //commentInfo不为空
                // updateTvDesc needs tvDesc.layout for its paint, which does not exist before the
                // first layout pass, so the update is deferred until after it.
                if (tvDesc.layout == null) {//获取不到layout
                    tvDesc.post { //避免空指针异常
                        // Identity comparison drops the update if the holder was recycled for
                        // another item before the post ran.
                        if (tvDesc.tag === item) updateTvDesc(tvDesc, commentInfo)
                    }
                } else { //layout获取成功，直接更新UI
                    updateTvDesc(tvDesc, commentInfo)
                }
            } else { //commentInfo为空  显示  该贴已被删除
                tvDesc.text = getString(R.string.system_mes_top_tip_deleted);
            }
        } else {
            if (!TextUtils.isEmpty(item.subTitle)) {
                tvDesc.show()
                tvDesc.text = item.subTitle
            } else {
                tvDesc.hide()
            }
        }

        val divider = holder.getView<View>(R.id.divider)
        val tvButton = holder.getView<TextView>(R.id.tv_button)
        val llButton = holder.getView<LinearLayout>(R.id.ll_button)
        // The button row shows only when both a label and a redirect URL exist; the click itself
        // goes through the whole-item listener.
        if (!TextUtils.isEmpty(item.urlButtonText) && !TextUtils.isEmpty(item.redirectUrl)) {
            divider.show()
            llButton.show()
            tvButton.text = item.urlButtonText
        } else {
            divider.hide()
            llButton.hide()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun updateTvDesc(tvDesc: TextView, commentInfo: ListSysMsgV3Response.CommentInfoDTO) {
        // The line capacity is measured once per fragment from the first laid-out description's
        // paint and reused for every later row.
        if (mLineMaxTextCount == -1) {
            val textPaint = tvDesc.layout.paint
            mLineMaxTextCount = getLineMaxTextCount(textPaint)
        }

        // The prefix includes the image tag only when the comment has at least one image URL.
        val preText = getString(
            R.string.system_mes_top_pre,
            if (commentInfo.imageUrlList.size > 0) TAG_TEXT_IMAGE else ""
        )
        val endText = getString(R.string.system_mes_top_end)
        // With no text content, only prefix and suffix are shown, and no truncation is attempted.
        if (commentInfo.content.isNullOrEmpty()) {
            tvDesc.text = preText + endText
            return
        }
        // The limit is two lines of characters minus room for the ellipsis. Example: 20 chars per
        // line, prefix 5, suffix 4, content 30 gives 39 > 37, so the kept length is 40-5-4-3 = 28,
        // minus 2 is 26, and the shown text is 5+26+3+4 = 38 chars.
        if (preText.length + commentInfo.content.length + endText.length > 2 * mLineMaxTextCount - TEXT_ELLIPSIS.length) {
            val valildTextLength = 2 * mLineMaxTextCount - preText.length -
                    endText.length - TEXT_ELLIPSIS.length
            val textContent = commentInfo.content.substring(0, valildTextLength - 2)
            tvDesc.text = preText + textContent + TEXT_ELLIPSIS + endText
        } else {
            tvDesc.text = preText + commentInfo.content + endText
        }
    }


    private fun getLineMaxTextCount(paint: TextPaint): Int {
        // Lays out a long run of full-width characters at the screen width minus 32dp. The
        // character count is then found from where the first line breaks, not from a fixed width
        // per glyph.
        val layout = StaticLayout(
            "获取一行最大能显示几个字获取一行最大能显示几个字获取一行最大能显示几个字获取一行最大能显示几个字获取一行最大能显示几个字获取一行最大能显示几个字",
            paint,
            DeviceInfo.getDisplayWidth(context) - 32.dpToPx(),
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
        // getLineEnd(0) is the offset just past the first line, so it equals how many characters
        // fit on that line.
        return layout.getLineEnd(0)
    }

    private fun initRecyclerView() {
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(activity))
        mBinding.recyclerView.setAdapter(mAdapter)
    }

    override fun initToolbar() {
        super.initToolbar()
        // Nothing is styled when the base class provides no toolbar.
        val mToolBar = mToolBar ?: return
        mToolBar.setBackIcon()
        mToolBar.setBgColor(resources.getColor(R.color.white))
        mToolBar.setTitle(getString(R.string.system_mes_list_title));
        mToolBar.setTitleTextColor(Color.BLACK)
        mToolBar.setActionListener(object : ToolbarActionListener {
            override fun onBackClick(view: View?) {
                onActivityBackPressed()
            }
        })
    }

    override fun initView() {
        super.initView()
        // The loading state is shown before the adapter is attached and data is requested, so the
        // user never sees an empty list flash.
        showLoadingState()
        initRecyclerView()

        mBinding.agListViewTemplateLayoutState.setOnRetryListener {
            // Retry repeats the initial load, and its result arrives through the same liveData
            // observer.
            showLoadingState()
            mViewModel.loadData()
        }

        mViewModel.liveData.observe(this) { resource ->
            showContentState()
            if ((resource.data as ListSysMsgV3Response.Result).msgList.isNullOrEmpty()) {
                // An empty or null list shows the empty state over the content state that was just
                // set.
                showEmptyState("")
            } else {
                // The first item's pushTime is passed to markRead along with fixed arguments, and
                // this happens on every non-empty load.
                ServiceLocator.get(MessageBoxApi::class.java).markRead(0L, (resource.data as ListSysMsgV3Response.Result).msgList[0].pushTime, 1, 4)
                mAdapter.setList((resource.data as ListSysMsgV3Response.Result).msgList)
            }
            // With a single page, load-more is never configured, so scrolling to the end requests
            // nothing.
            if ((resource.data as ListSysMsgV3Response.Result).page.totalPage > 1) {
                mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
                mAdapter.loadMoreModule.isAutoLoadMore = true
                mAdapter.loadMoreModule.setOnLoadMoreListener {
                    mViewModel.loadMoreData()
                }
                // The hasObservers check keeps repeated loads, such as retries, from adding a
                // second observer that would append every page twice.
                if (!mViewModel.loadMoreLiveData.hasObservers()) mViewModel.loadMoreLiveData.observe(this) { (first, second) ->
                    mAdapter.loadMoreModule.dispatchState(second);
                    mAdapter.addData(first)
                }
            }
        }

        // Loading starts only after both observers and the retry listener are in place, so no
        // result can arrive unobserved.
        mViewModel.loadData()
    }
}
