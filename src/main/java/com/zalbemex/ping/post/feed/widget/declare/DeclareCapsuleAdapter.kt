/*
 * Shows a post's reaction capsules (one image plus count per reaction type) and keeps them in step
 * with the user's taps. Binding is done in convert, which reads the config list, post detail and
 * log map that callers must set on the adapter before items are bound. The companion's update
 * methods change the matching DeclareInfo in the post's own stat list first. They then reshape the
 * capsule adapter through the refresh methods and send the like request, and they restore the
 * previous count and status if that request fails. findCapsuleAnchor gives callers a view and
 * width offset to place effects next to a capsule.
 */
package com.zalbemex.ping.post.feed.widget.declare

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.effect.WidthAnimator
import app.util.CountFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.business.base.declare.DeclareConfig
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.model.pojo.DeclareInfo
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.PostLikeInfo
import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.DetailResponse
import com.zalbemex.ping.post.base.util.PostStatHelper
import com.zalbemex.ping.post.feed.provider.model.LikeModel
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.dpToPx
import ext.hide
import ext.isNotNullOrEmpty
import ext.show
import ui.recycler.AchievementManager
import com.r2.diablo.sdk.tracker.TrackItem

class DeclareCapsuleAdapter :
    BaseQuickAdapter<DeclareInfo, BaseViewHolder>(R.layout.declare_capsule_item) {
    /**
     * Image configs searched before the global AchievementManager map, and null until
     * setDeclareImgInfos is called.
     */
    private var mDeclareImgInfos: List<DeclareConfig>? = null
    private var mFeedPostDetail: FeedPostDetail? = null
    private var mSpmc: String = ""
    private var mParentPos: Int = 0
    /**
     * Holds only the three keys copied in setLogDataMap, and stays null until a non-null map is
     * given; while null, convert adds no second exposure record.
     */
    private var mLogDataMap: Map<String, String?>? = null

    fun setDeclareImgInfos(declareImgInfos: MutableList<DeclareConfig>?) {
        mDeclareImgInfos = declareImgInfos
    }

    /**
     * A null argument returns early and leaves any earlier map in place. A key missing from the
     * input is stored with a null value rather than left out.
     */
    fun setLogDataMap(logDataMap: Map<String, String>?) {
        if (logDataMap == null) return
        val map = HashMap<String, String?>()
        map["content_id"] = logDataMap["content_id"]
        map["content_type"] = logDataMap["content_type"]
        map["item_duration"] = logDataMap["item_duration"]
        mLogDataMap = map
    }

    /**
     * Must run before binding for the reaction exposure record to be attached, because convert
     * skips that record while mFeedPostDetail is null.
     */
    fun setPostDetail(feedPostDetail: FeedPostDetail, spmc: String, pos: Int) {
        mFeedPostDetail = feedPostDetail
        mSpmc = spmc
        mParentPos = pos
    }

    /**
     * Binds one capsule: image from the matching config, formatted count, and colour and
     * background chosen by userOpStatus. It then attaches up to two exposure records to the item
     * view.
     */
    override fun convert(holder: BaseViewHolder, item: DeclareInfo) {
        val itemView = holder.itemView

        var declareImgInfo: DeclareConfig? = null
        if (mDeclareImgInfos != null) {
            // The loop does not break, so if two configs share a type the last one wins; a type
            // with no entry here falls back to the global config map below.
            for (info: DeclareConfig in mDeclareImgInfos!!) {
                if (item.type == info.type) {
                    declareImgInfo = info
                }
            }
        }
        if (declareImgInfo == null) {
            declareImgInfo = AchievementManager.getDeclareConfigMap()[item.type]
        }

        // With no config for the type, the image view is left as it was, which may still show a
        // recycled row's image.
        if (declareImgInfo != null) {
            val ivCapsule = holder.getView<ImageView>(R.id.iv_capsule)
            ImageUtil.loadImage(declareImgInfo.smallImg, ivCapsule, 0)
        }

        holder.setText(R.id.tv_count, CountFormatter.formatCount(item.count))

        val tvCount: TextView = holder.getView<TextView>(R.id.tv_count)

        // A status of 0 means the user has not reacted; any other value is drawn as selected.
        if (item.userOpStatus == 0) {
            tvCount.setTextColor(context.resources.getColor(R.color.color_text_grey_3))
        } else {
            tvCount.setTextColor(context.resources.getColor(R.color.biu_color_black_1))
        }

        if (item.userOpStatus == 0) {
            itemView.setBackgroundResource(R.drawable.shape_declare_capsule_unselect)
        } else {
            itemView.setBackgroundResource(R.drawable.shape_declare_capsule_select)
        }

        if (mFeedPostDetail != null) {
            val bindTrackExposed: TrackItem =
                MetaLogManager.getInstance().bindTrackExpose(itemView, mSpmc)
            val statHelper = PostStatHelper
            // The last argument is true unless the user already reacted (status 1), so the record
            // describes what a tap would do next.
            val params = statHelper.buildReactionParams(
                mFeedPostDetail!!,
                mParentPos, mFeedPostDetail!!.postInfo?.postId ?: 0L,
                (AchievementManager
                    .getDeclareConfigMap()[item.type]?.desc ?: ""),
                (item.userOpStatus != 1)
            )
            bindTrackExposed.put(params)
        }
        if (mLogDataMap != null) {
            // Empty spm value here; the tags themselves carry spmd, the reaction description and
            // "react" or "cancel", followed by the copied log keys.
            MetaLogManager.getInstance().bindTrackExpose(itemView, "")
                .put("spmd", "reaction_capsule")
                .put(
                    "ac_item",
                    AchievementManager
                        .getDeclareConfigMap()[item.type]?.desc ?: ""
                )
                .put(
                    "status",
                    if (item.userOpStatus != 1) "react" else "cancel"
                )
                .put(mLogDataMap)
        }
    }

    companion object {
        /**
         * Applies a tap on reaction `type` to a feed post: actionType 1 adds, anything else
         * removes. Example: count 3 with status 0 and actionType 1 becomes count 4 with status 1,
         * and the capsule list is not refreshed here. Count 1 with status 1 being removed becomes
         * count 0, the refresh drops the capsule, and a request with likeEd false is sent.
         */
        fun updateDeclareCapsule(
            recyclerView: RecyclerView,
            item: FeedPostDetail,
            type: Int,
            actionType: Int,
            fragmentId: Int,
            sceneType: Int
        ) {
            // Type 0 is treated as no reaction and does nothing.
            if (type == 0) {
                return
            }

            var currentDeclare: DeclareInfo? = null
            // If the post has no entry of this type, nothing is changed locally. Even so, the list
            // is refreshed for type 0 and a request is sent with attitudeType 5, count 0 and
            // likeEd false.
            if (item.postInfo?.declareStatInfos != null) for (info: DeclareInfo? in item.postInfo!!.declareStatInfos) {
                if (info!!.type == type) {
                    currentDeclare = info
                }
            }
            // Saved before any change so the failure callback can restore them.
            val prevCount: Long = currentDeclare?.count ?: 0L
            val prevStatus: Int = currentDeclare?.userOpStatus ?: 0
            var needRefresh = true
            if (currentDeclare != null && currentDeclare.type == type) {
                // Tapping an already active reaction returns before any request, so repeated taps
                // cannot raise the count twice.
                if (actionType == 1) {
                    if (currentDeclare.userOpStatus != 0) {
                        return
                    }
                    currentDeclare.count = currentDeclare.count + 1L
                    currentDeclare.userOpStatus = 1
                    needRefresh = false
                } else {
                    // Any other actionType removes the reaction; if the status is already 0, it
                    // returns before any refresh or request.
                    if (currentDeclare.userOpStatus == 0) {
                        return
                    }
                    currentDeclare.count = currentDeclare.count - 1L
                    currentDeclare.userOpStatus = 0
                }
                // Keeps the count from going below zero when a removal starts from a count of 0.
                if (currentDeclare.count < 0L) {
                    currentDeclare.count = 0L
                }
            }

            if (needRefresh) {
                refreshCapsule(
                    recyclerView,
                    item,
                    if (currentDeclare == null) 0 else currentDeclare.type,
                    sceneType
                )
            }

            val count: Long = currentDeclare?.count ?: 0L

            val model: LikeModel = LikeModel()
            val likeInfo: PostLikeInfo = PostLikeInfo()
            likeInfo.postId = item.postInfo?.postId ?: 0L
            likeInfo.likeEd = currentDeclare != null && currentDeclare.userOpStatus == 1
            // The Long count is narrowed to Int for the request.
            likeInfo.likeCount = count.toInt()
            likeInfo.attitudeType = currentDeclare?.type ?: 5
            likeInfo.fragmentId = fragmentId
            // Sent after every removal, and also when no matching entry exists, since likeEd is
            // then false.
            if (!likeInfo.likeEd) {
                FrameworkFacade.getInstance().getEnvironment().sendNotification(
                    "declare_play_anim_end",
                    Bundle().apply {
                        putLong("post_id", likeInfo.postId)
                        putInt("declare_type", currentDeclare?.type ?: 0)
                    })
            }
            // Local count and status are already updated above; a failed request restores them on
            // the main thread and refreshes the capsules.
            val declare = currentDeclare
            // The success callback does nothing; the local state already shows the result.
            model.praiseOperation(likeInfo, {}, { errorCode, message ->
                if (declare != null) {
                    recyclerView.post {
                        declare.count = prevCount
                        declare.userOpStatus = prevStatus
                        refreshCapsule(recyclerView, item, declare.type, sceneType)
                    }
                }
            })
        }

        /**
         * Same flow as updateDeclareCapsule for a post detail response: same returns, clamp,
         * notification and rollback. It refreshes through refreshDetailCapsule, so it has no scene
         * type and no width animation.
         */
        fun updateDetailDeclareCapsule(
            recyclerView: RecyclerView,
            item: DetailResponse.PostDetailDTO,
            type: Int,
            actionType: Int,
            fragmentId: Int
        ) {
            if (type == 0) {
                return
            }

            var currentDeclare: DeclareInfo? = null
            if (item.postInfo?.declareStatInfos != null) for (info: DeclareInfo? in item.postInfo!!.declareStatInfos) {
                if (info!!.type == type) {
                    currentDeclare = info
                }
            }
            val prevCount: Long = currentDeclare?.count ?: 0L
            val prevStatus: Int = currentDeclare?.userOpStatus ?: 0
            var needRefresh = true
            if (currentDeclare != null && currentDeclare.type == type) {
                if (actionType == 1) {
                    if (currentDeclare.userOpStatus != 0) {
                        return
                    }
                    currentDeclare.count = currentDeclare.count + 1L
                    currentDeclare.userOpStatus = 1
                    needRefresh = false
                } else {
                    if (currentDeclare.userOpStatus == 0) {
                        return
                    }
                    currentDeclare.count = currentDeclare.count - 1L
                    currentDeclare.userOpStatus = 0
                }
                if (currentDeclare.count < 0L) {
                    currentDeclare.count = 0L
                }
            }

            if (needRefresh) {
                refreshDetailCapsule(
                    recyclerView, item,
                    if (currentDeclare == null) 0 else currentDeclare.type
                )
            }

            val count: Long = currentDeclare?.count ?: 0L
            val model: LikeModel = LikeModel()
            val likeInfo: PostLikeInfo = PostLikeInfo()
            likeInfo.postId = item.postInfo?.postId ?: 0L
            likeInfo.likeEd = (currentDeclare != null
                    && currentDeclare.userOpStatus == 1)
            likeInfo.likeCount = count.toInt()
            likeInfo.attitudeType =
                if (currentDeclare == null) 5 else currentDeclare.type
            likeInfo.fragmentId = fragmentId
            if (!likeInfo.likeEd) {
                FrameworkFacade.getInstance().getEnvironment().sendNotification(
                    "declare_play_anim_end",
                    Bundle().apply {
                        putLong("post_id", likeInfo.postId)
                        putInt("declare_type", currentDeclare?.type ?: 0)
                    })
            }
            val declare = currentDeclare
            model.praiseOperation(likeInfo, {}, { errorCode, message ->
                if (declare != null) {
                    recyclerView.post {
                        declare.count = prevCount
                        declare.userOpStatus = prevStatus
                        refreshDetailCapsule(recyclerView, item, declare.type)
                    }
                }
            })
        }

        /**
         * Makes the post's capsule adapter match its declareStatInfos entry for one type, then
         * shows, hides or animates the RecyclerView. It returns at once if the post has no capsule
         * adapter.
         */
        fun refreshCapsule(
            recyclerView: RecyclerView,
            item: FeedPostDetail,
            declareType: Int,
            sceneType: Int
        ) {
            val adapter = item.postInfo?.capsuleAdapter ?: return
            // Both flags come from the list before it changes and are always opposites; the
            // branches below compare them with the list after the change.
            val hasNoDisplayContentBefore: Boolean = adapter.data.isEmpty()
            val hasDisplayContent: Boolean = !adapter.data.isEmpty()
            var currentDeclare: DeclareInfo? = null
            if (item.postInfo?.declareStatInfos != null) for (info: DeclareInfo? in item.postInfo!!.declareStatInfos) {
                if (info!!.type == declareType) {
                    currentDeclare = info
                }
            }
            // Finds the first row of this type, while the stat lookup above keeps the last match.
            var existIndex = -1
            for (i in adapter.data.indices) {
                if (adapter.data[i].type == declareType) {
                    existIndex = i
                    break
                }
            }

            // A type missing from the list is added only with a positive count. A row whose count
            // reached 0 is removed, and any other row copies count and status. A row with no
            // matching stat entry is left unchanged.
            if (existIndex == -1) {
                if ((if (currentDeclare == null) 0L else currentDeclare.count) > 0L
                    && currentDeclare != null
                ) {
                    adapter.addData(currentDeclare)
                }
            } else {
                if (currentDeclare != null) {
                    if (currentDeclare.count == 0L) {
                        adapter.removeAt(existIndex)
                    } else {
                        (adapter.data[existIndex] as DeclareInfo).count = currentDeclare.count
                        adapter.data[existIndex].userOpStatus = currentDeclare.userOpStatus
                    }
                }
            }

            adapter.notifyDataSetChanged()

            // Scene type 7 never animates and only hides or shows. Elsewhere, going from visible
            // to empty shrinks the width to 0 over 200 ms.
            if (adapter.data.isEmpty()) {
                if (hasDisplayContent && sceneType != 7) {
                    //原来有显示, 现在没有显示, 使用动画收起
                    WidthAnimator.animate(recyclerView, 200L, recyclerView.width, 0)
                } else {
                    recyclerView.hide()
                }
            } else {
                if (hasNoDisplayContentBefore && sceneType != 7) {
                    //原来没有显示, 现在有显示, 使用动画展开
                    recyclerView.show()
                    // Target width is 22dp per capsule, so two capsules expand to 44dp.
                    WidthAnimator.animate(recyclerView, 200L, 0, adapter.data.size * 22f.dpToPx())
                } else {
                    recyclerView.show()
                }
            }
        }

        /**
         * Detail-page version of refreshCapsule, with the same add, remove and copy rules. It uses
         * the RecyclerView's own adapter and returns if that is not a BaseQuickAdapter. A null
         * item leaves no stat entry, so existing rows are not changed. Visibility switches without
         * animation.
         */
        fun refreshDetailCapsule(
            recyclerView: RecyclerView,
            item: DetailResponse.PostDetailDTO?,
            declareType: Int
        ) {
            if (recyclerView.adapter !is BaseQuickAdapter<*, *>) {
                return
            }
            val adapter: BaseQuickAdapter<DeclareInfo, BaseViewHolder> =
                recyclerView.getAdapter() as BaseQuickAdapter<DeclareInfo, BaseViewHolder>

            var currentDeclare: DeclareInfo? = null
            if (item?.postInfo?.declareStatInfos != null) for (info: DeclareInfo? in item.postInfo!!.declareStatInfos) {
                if (info!!.type == declareType) {
                    currentDeclare = info
                }
            }
            var existIndex = -1
            for (i in adapter.data.indices) {
                if ((adapter.data[i] as DeclareInfo).type == declareType) {
                    existIndex = i
                    break
                }
            }
            if (existIndex == -1) {
                if ((if (currentDeclare == null) 0L else currentDeclare.count) > 0L) {
                    if (currentDeclare != null) {
                        adapter.addData(currentDeclare)
                    }
                }
            } else {
                if (currentDeclare != null) {
                    if (currentDeclare.count == 0L) {
                        adapter.removeAt(existIndex)
                    } else {
                        (adapter.data[existIndex] as DeclareInfo).count = currentDeclare.count
                        (adapter.data[existIndex] as DeclareInfo).userOpStatus =
                            currentDeclare.userOpStatus
                    }
                }
            }
            adapter.notifyDataSetChanged()

            if (adapter.data.isEmpty()) {
                recyclerView.hide()
            } else {
                recyclerView.show()
            }
        }

        /**
         * pos indexes the global config list and must be within its bounds when the list is not
         * empty; an empty or null list uses type 0.
         */
        fun findCapsuleAnchor(recyclerView: RecyclerView, pos: Int): Pair<View, Int> {
            val declareConfigList: List<DeclareConfig>? =
                AchievementManager.getDeclareConfigs()
            var type: Int
            if (declareConfigList.isNotNullOrEmpty()) {
                type = (declareConfigList!![pos] as DeclareConfig).type
            } else {
                type = 0
            }

            val adapter: BaseQuickAdapter<DeclareInfo, BaseViewHolder> =
                recyclerView.adapter as BaseQuickAdapter<DeclareInfo, BaseViewHolder>
            // Keeps the last row of the type. Adapter position is used directly as the child
            // index, and getChildAt returns null for -1 or any index past the current children.
            var targetIndex = -1
            for (i in adapter.data.indices) {
                if ((adapter.data[i] as DeclareInfo).type == type) {
                    targetIndex = i
                }
            }
            val itemView: View? = recyclerView.getChildAt(targetIndex)

            val targetView: View?
            if (itemView == null) {
                targetView = null
            } else {
                targetView = itemView.findViewById(R.id.iv_capsule)
            }
            // When the capsule image is not found, the method falls back to the last capsule's
            // view and its width, so the caller can place the effect after it. If that child is
            // missing too, the RecyclerView itself is returned with width 0.
            if (targetView == null) {
                val lastItemView: View
                var lastItemWidth = 0
                if (adapter.data.size == 0) {
                    lastItemView = recyclerView
                } else {
                    val lastItem: View
                    val firstItemInScreen: View? = recyclerView.getChildAt(adapter.data.size - 1)
                    if (firstItemInScreen == null) {
                        lastItem = recyclerView
                    } else {
                        lastItem = firstItemInScreen
                        lastItemWidth = lastItem.width
                    }
                    lastItemView = lastItem
                }
                return Pair(lastItemView, lastItemWidth)
            }
            // A found capsule image needs no offset, so 0 is returned with it.
            return Pair(targetView, 0)
        }
    }
}
