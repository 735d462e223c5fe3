/*
 * Holds the flags that decide which areas a post's bottom sheet shows (share, delete, edit,
 * definition, speed), plus an ownership flag and an audit status code; only share and delete
 * default to shown.
 */
package com.zalbemex.ping.post.api.model.pojo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class PostBottomSheetShow() : Parcelable {

    /**
     * 是否展示底部工具栏分享区域
     */
    var showShareItem: Boolean = true

    /**
     * 是否展示底部工具栏删除的区域
     */
    var showDeleteItem:Boolean=true

    /**
     * 是否展示修改信息的区域
     */
    var showAmendPost:Boolean = false

    /**
     * 是否是我的视频贴
     */
    var isMine:Boolean = false

    /**
     * 帖子状态
     */
    var postAuditStatus:Int = 0
    /**
     * 是否展示清晰度的区域
     */
    var showVideoDefinition:Boolean = false

    /**
     * 是否展示倍速播放
     */
    var showVideoSpeed:Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker value is written; the properties are not parcelled
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PostBottomSheetShow> {
        override fun createFromParcel(parcel: Parcel): PostBottomSheetShow {
            // Consumes the single int and returns a default instance, so the recreated sheet shows
            // only share and delete, whatever was set before parcelling.
            parcel.readInt()
            return PostBottomSheetShow();
        }

        override fun newArray(size: Int): Array<PostBottomSheetShow?> {
            return arrayOfNulls(size)
        }
    }
}
