/*
 * Response model for the moment info list call. Result carries the state, a list of
 * MomentTimeAnchorTab entries, one AssetMomentInfo and the current anchor string. The two nested
 * entry types are Parcelable, and each reads its fields back in exactly the order it writes them.
 * A tab or an asset entry can therefore pass through a Parcel on its own.
 */
package com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    {
        // Result is created up front, so data and its timeAnchorList are non-null on a fresh
        // response, while assetMomentInfo starts as null.
        data = new Result();
    }

    @ModelRef
    public static class MomentTimeAnchorTab implements Parcelable {
        /**
         * 时间锚点记录
         */
        public String dateTimeAnchor;

        /**
         * 周几展示名称
         */
        public String weekShowName;

        /**
         * 当天日期展示名称
         */
        public String dayShowName;

        /**
         * 这天的回忆卡片数量
         */
        public long momentCardNum;

        /**
         * 对应日期有回忆卡片的id集合
         */
        public List<Long> momentIdList = new ArrayList<>();

        public MomentTimeAnchorTab() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(dateTimeAnchor);
            dest.writeString(weekShowName);
            dest.writeString(dayShowName);
            // momentCardNum is a primitive, so an unset count is written as 0; the three strings
            // above may be null, since writeString accepts null.
            dest.writeLong(momentCardNum);
            // writeList stores each Long with a type tag, and the constructor decodes the ids
            // using Long's class loader.
            dest.writeList(momentIdList);
        }

        private MomentTimeAnchorTab(Parcel source) {
            dateTimeAnchor = source.readString();
            weekShowName = source.readString();
            dayShowName = source.readString();
            momentCardNum = source.readLong();
            // Field initializers run before this constructor body, so readList appends the decoded
            // ids to an already-created empty list rather than to null.
            source.readList(momentIdList, Long.class.getClassLoader());
        }


        public static final Creator<MomentTimeAnchorTab> CREATOR =
                new Creator<MomentTimeAnchorTab>() {
                    @Override
                    public MomentTimeAnchorTab createFromParcel(Parcel source) {
                        return new MomentTimeAnchorTab(source);
                    }

                    @Override
                    public MomentTimeAnchorTab[] newArray(int size) {
                        return new MomentTimeAnchorTab[size];
                    }
                };
    }

    @ModelRef
    public static class AssetMomentInfo implements Parcelable {
        /**
         * 时间锚点记录
         */
        public String timeAnchor;

        /**
         * 回忆卡片对应的id
         */
        public long momentId;

        public AssetMomentInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes momentId before timeAnchor, the reverse of the declaration order; the
            // constructor must read in this same order or the long and the string would be
            // misaligned.
            dest.writeLong(momentId);
            dest.writeString(timeAnchor);
        }

        private AssetMomentInfo(Parcel source) {
            momentId = source.readLong();
            timeAnchor = source.readString();
        }


        public static final Parcelable.Creator<AssetMomentInfo> CREATOR =
                new Parcelable.Creator<AssetMomentInfo>() {
                    @Override
                    public AssetMomentInfo createFromParcel(Parcel source) {
                        return new AssetMomentInfo(source);
                    }

                    @Override
                    public AssetMomentInfo[] newArray(int size) {
                        return new AssetMomentInfo[size];
                    }
                };
    }

    @ModelRef
    public static class Result {
        /**
         * Unlike the two entry types above, Result is not Parcelable, and assetMomentInfo has no
         * initializer, so readers must allow for null.
         */
        public NGState state;

        /**
         * 时间锚点展示信息集合
         */
        public List<MomentTimeAnchorTab> timeAnchorList = new ArrayList<>();

        /**
         * 卡片资产时间锚点信息
         */
        public AssetMomentInfo assetMomentInfo;

        /**
         * 当前时间锚点
         */
        public String currentTimeAnchor;

    }
}
