package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.location.PoiInfo
import com.zalbemex.ping.business.base.declare.DeclareConfig

@Keep
class PostInfo : Parcelable {

    var contentType = 0
    var deleted = 0
    var likeCount: Long = 0
    var commentCount: Long = 0
    var platformId: Long = 0
    var postId: Long = 0
    var biubiuId: Long = 0
    var achievementTargetId: Long = 0
    var status //状态 0:没修改过 ,1:修改过, 2:审核不通过
            = 0
    /**
     * The STATUS_ constants in the companion use these same codes. The status field above has its
     * own code set, in which 2 means rejected rather than audited.
     */
    var auditStatus //审核状态 0:未确定, 2:已审核, 3:审核不通过, 6:审核中
            = 0
    var showAchievement //成就是否公开 0：不公开  1：公开
            = 0
    var shareCount: Long = 0
    var content: String? = null
    var userModifyTime: Long = 0
    var createTime: Long? = null
    var modifyTime: Long? = null
    var momentId: Long = 0
    var momentPostInfo: MomentPostInfoDTO? = null

    /**
     * 经验拓展字段
     */
    var extInfo: String? = null
    var extInfoDTO: IPArea? = null

    /**
     * 版权说明
     */
    var copyRight: String? = null

    /**
     * 分享链接地址
     */
    var shareUrl: String? = null

    /**
     * 风险警示
     */
    var riskWarning: String? = null
    var poiInfo: PoiInfo? = null
    var userLikeStatus //用户是否点过赞 1：已点赞  2:未点赞
            = 0
    var copyRightJumpUrl: String? = null

    /**
     * Both lists start as empty mutable lists so that clone can addAll into them. A copy therefore
     * gets new list objects but shares the same elements.
     */
    var declareStatInfos: MutableList<DeclareInfo> = ArrayList()
    var declareImgInfos: MutableList<DeclareConfig> = ArrayList()

    /**
     * fastjson leaves this out of its output. clone also does not copy it.
     */
    @JSONField(serialize = false)
    var capsuleAdapter: BaseQuickAdapter<DeclareInfo, BaseViewHolder>? = null
    /**
     * This is true only when showAchievement is exactly 1. A value of 0, or any other value, reads
     * as hidden.
     */
    val isShowAchievement: Boolean
        get() = showAchievement == 1

    fun clone(): PostInfo {
        val postInfo = PostInfo()
        postInfo.postId = postId
        postInfo.content = content
        postInfo.biubiuId = biubiuId
        postInfo.contentType = contentType
        postInfo.status = status
        postInfo.auditStatus = auditStatus
        postInfo.platformId = platformId
        postInfo.deleted = deleted
        postInfo.extInfo = extInfo
        postInfo.createTime = createTime
        postInfo.modifyTime = modifyTime
        postInfo.likeCount = likeCount
        postInfo.commentCount = commentCount
        postInfo.userLikeStatus = userLikeStatus
        postInfo.copyRight = copyRight
        postInfo.shareCount = shareCount
        postInfo.shareUrl = shareUrl
        postInfo.riskWarning = riskWarning
        postInfo.poiInfo = poiInfo
        postInfo.declareStatInfos.addAll(declareStatInfos)
        postInfo.declareImgInfos.addAll(declareImgInfos)
        postInfo.achievementTargetId = achievementTargetId
        postInfo.showAchievement = showAchievement
        postInfo.momentPostInfo = momentPostInfo
        postInfo.momentId = momentId
        return postInfo
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the marker 1 is written, so no field value goes into the Parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostInfo> = PostInfoCreator()
        const val STATUS_UNDEFINED = 0 //未定义

        const val STATUS_AUDITED = 2 //审核通过

        const val STATUS_AUDIT_NOT = 3 //审核未通过

        const val STATUS_AUDITING = 6 //审核中
    }

    class PostInfoCreator : Parcelable.Creator<PostInfo> {
        override fun createFromParcel(parcel: Parcel): PostInfo {
            // Reading the marker keeps the Parcel position in step with writeToParcel. The method
            // then returns a post with every field at its default.
            parcel.readInt()
            return PostInfo()
        }

        override fun newArray(size: Int): Array<PostInfo?> {
            return arrayOfNulls(size)
        }
    }
}
