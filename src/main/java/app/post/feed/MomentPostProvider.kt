/*
 * Feed list item delegate that hands all rendering to a post item implementation, which it gets
 * from PostApi through ServiceLocator using the constructor's type. The constructor links the two
 * by giving the implementation a reference back to this provider. After that, attach, detach,
 * convert, item type and layout id all go to the implementation. Display flags and vote options
 * are kept here and passed on every convert, so the setters only affect rows bound afterwards, not
 * rows already on screen.
 */
package app.post.feed

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.community.api.MomentVoteOptionDTO
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import messagebox.item.MsgItem
import service.ServiceLocator

class MomentPostProvider(
    type: Int,
    private val isBigIcon: Boolean = true,
    private val contentRow: Int = 5,
    private val isShowTopicLight: Boolean = true,
    private var isShowFollowBtn: Boolean = false,
    private var sceneType: Int = 0
) : BaseItemDelegate<MsgItem>() {

    private val provider: PostItemDelegate
    private var voteOptions: MutableList<MomentVoteOptionDTO>? = null
    init {
        provider = ServiceLocator.get(PostApi::class.java).createPostProviderImpl(type)
        // Assigned in init so the back-reference exists before the adapter can bind any row.
        provider.postProvider = this
    }

    override fun onViewAttached(holder: BaseViewHolder) {
        super.onViewAttached(holder)
        provider.attachHolder(holder)
    }

    override fun onViewDetached(holder: BaseViewHolder) {
        super.onViewDetached(holder)
        provider.detachHolder(holder)
    }

    override fun convert(helper: BaseViewHolder, item: MsgItem?) {
        provider.convert(
            helper,
            item,
            isBigIcon,
            contentRow,
            context,
            isShowTopicLight,
            isShowFollowBtn,
            sceneType,
            voteOptions
        )
    }

    override val itemViewType: Int
        get() = provider.getItemType()

    override val layoutId: Int
        get() = provider.getLayoutId()

    fun setShowFollowBtn(isShowFollowBtn: Boolean) {
        this.isShowFollowBtn = isShowFollowBtn
    }

    fun setActionListener(listener: PostActionListener) {
        provider.postItemActionListener = listener
    }

    fun setSceneType(sceneType: Int){
        this.sceneType = sceneType
    }

    //添加投票选项
    fun setVoteOptions(list: MutableList<MomentVoteOptionDTO>) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // up on the next bind.
        voteOptions = list
    }
}
