/*
 * Response model for the easter-egg fetch. The constructor fills data with an empty Result, so
 * callers can read data.state and data.easterEgg without checking data for null, but easterEgg
 * itself starts as null. EasterEggDTO is Parcelable. It writes its twelve fields in a fixed order,
 * and its private Parcel constructor reads them back in that same order. CREATOR is what Android
 * calls to rebuild instances and arrays from a Parcel.
 */
package com.zalbemex.ping.community.easteregg.model.pojo.ping_community.hometab.easter.egg;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

@ModelRef
public class GetResponse extends NGResponse<GetResponse.Result> {

    /**
     * Only the Result wrapper is created here; no EasterEggDTO exists until one is assigned.
     */
    public GetResponse() {
        this.data = new Result();
    }

    /**
     * 复活节彩蛋DTO
     */
    @ModelRef
    public static class EasterEggDTO implements Parcelable {
        public long id;
        /**
         * 长方形背景图
         */
        public String imgUrl;
        /**
         * 关闭按钮是否开启
         */
        public long closedEnabled;
        /**
         * 单次显示时长（s）
         */
        public long showTime;
        /**
         * 转发目的地
         */
        public String forwardDestination;
        /**
         * 开始时间
         */
        public long startTime;
        /**
         * 结束时间
         */
        public long endTime;
        /**
         * 生效状态
         */
        public long effectStatus;
        /**
         * 创建时间
         */
        public long createTime;
        /**
         * 修改时间
         */
        public long modifyTime;
        /**
         * 操作人
         */
        public String operator;
        public String appId;

        /**
         * The write order (long, String, long, long, String, five longs, String, String) must
         * match the reading constructor exactly, because a Parcel has no field names. Adding,
         * removing or reordering a field on one side only shifts every later value into the wrong
         * field. Null Strings survive, since writeString and readString both handle null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.imgUrl);
            dest.writeLong(this.closedEnabled);
            dest.writeLong(this.showTime);
            dest.writeString(this.forwardDestination);
            dest.writeLong(this.startTime);
            dest.writeLong(this.endTime);
            dest.writeLong(this.effectStatus);
            dest.writeLong(this.createTime);
            dest.writeLong(this.modifyTime);
            dest.writeString(this.operator);
            dest.writeString(this.appId);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        public EasterEggDTO() {
        }

        /**
         * Mirrors writeToParcel field for field; keep both in step when editing.
         */
        private EasterEggDTO(Parcel in) {
            this.id = in.readLong();
            this.imgUrl = in.readString();
            this.closedEnabled = in.readLong();
            this.showTime = in.readLong();
            this.forwardDestination = in.readString();
            this.startTime = in.readLong();
            this.endTime = in.readLong();
            this.effectStatus = in.readLong();
            this.createTime = in.readLong();
            this.modifyTime = in.readLong();
            this.operator = in.readString();
            this.appId = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field by name to unparcel the DTO, so it
         * must keep that name and modifiers.
         */
        public static final Creator<EasterEggDTO> CREATOR = new Creator<EasterEggDTO>() {
            @Override
            public EasterEggDTO createFromParcel(Parcel source) {
                return new EasterEggDTO(source);
            }

            @Override
            public EasterEggDTO[] newArray(int size) {
                return new EasterEggDTO[size];
            }
        };
    }

    @ModelRef
    public static class Result {
        public NGState state;
        /**
         * 复活节彩蛋
         */
        public EasterEggDTO easterEgg;
    }
}
