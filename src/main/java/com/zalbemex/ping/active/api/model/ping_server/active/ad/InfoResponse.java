/*
 * Models the server's ad info response: data holds a Result with a detail and a state, and the
 * detail nests a share block and a list of winners. The three nested detail classes are
 * Parcelable, so a ResponseDetail can be passed between Android components. It writes its share
 * through writeParcelable and its winners through writeTypedList, and the reading side rebuilds
 * each through that class's CREATOR. Each writeToParcel writes fields in the order its private
 * Parcel constructor reads them.
 */
package com.zalbemex.ping.active.api.model.ping_server.active.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.common.maga.dto.State;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class InfoResponse extends NGResponse<InfoResponse.Result> {

    /**
     * A new response starts with a non-null data whose detail and state are null until filled.
     */
    public InfoResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {

        public ResponseDetail detail;
        public State state;
    }

    @ModelRef
    public static class ResponseDetail implements Parcelable {
        public String awardCount;
        public String awardImg;
        public String awardTicket;
        public String awardTitle;
        public String backgroundUrl;
        public long currTime;
        public String detailUrl;

        public long endTime;
        public int id;
        public String interviewTitle;
        public String interviewUrl;
        public int phase;
        public ResponseDetailShare share;
        public long shareCount;
        public long startTime;
        public String title;
        /**
         * Starts as an empty list, but after unparcelling it is null if a null list was written.
         */
        public List<ResponseDetailWinners> winners = new ArrayList<ResponseDetailWinners>();

        public ResponseDetail() {
        }

        /**
         * Reachable only through CREATOR; reads seventeen values in writeToParcel's order, so a
         * change in the order on one side misreads every later value.
         */
        private ResponseDetail(Parcel in) {
            this.awardCount = in.readString();
            this.awardImg = in.readString();
            this.awardTicket = in.readString();
            this.awardTitle = in.readString();
            this.backgroundUrl = in.readString();
            this.currTime = in.readLong();
            this.detailUrl = in.readString();
            this.endTime = in.readLong();
            this.id = in.readInt();
            this.interviewTitle = in.readString();
            this.interviewUrl = in.readString();
            this.phase = in.readInt();
            // The share's own class loader is passed so readParcelable can find
            // ResponseDetailShare's CREATOR; a null share written by writeParcelable reads back as
            // null.
            this.share = in.readParcelable(ResponseDetailShare.class.getClassLoader());
            this.shareCount = in.readLong();
            this.startTime = in.readLong();
            this.title = in.readString();
            // Rebuilds each element with the winners' CREATOR.
            this.winners = in.createTypedArrayList(ResponseDetailWinners.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.awardCount);
            dest.writeString(this.awardImg);
            dest.writeString(this.awardTicket);
            dest.writeString(this.awardTitle);
            dest.writeString(this.backgroundUrl);
            dest.writeLong(this.currTime);
            dest.writeString(this.detailUrl);
            dest.writeLong(this.endTime);
            dest.writeInt(this.id);
            dest.writeString(this.interviewTitle);
            dest.writeString(this.interviewUrl);
            dest.writeInt(this.phase);
            // flags is passed on so the nested share is written under the same conditions as this
            // detail.
            dest.writeParcelable(this.share, flags);
            dest.writeLong(this.shareCount);
            dest.writeLong(this.startTime);
            dest.writeString(this.title);
            dest.writeTypedList(this.winners);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResponseDetail> CREATOR = new Creator<ResponseDetail>() {
            @Override
            public ResponseDetail createFromParcel(Parcel source) {
                return new ResponseDetail(source);
            }

            @Override
            public ResponseDetail[] newArray(int size) {
                return new ResponseDetail[size];
            }
        };
    }

    @ModelRef
    public static class ResponseDetailShare implements Parcelable {

        public String desc;
        public String icon;
        public String title;

        public ResponseDetailShare() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.desc);
            dest.writeString(this.icon);
            dest.writeString(this.title);
        }

        /**
         * Private, so instances come from the no-arg constructor or CREATOR; reads desc, icon and
         * title in the order writeToParcel writes them.
         */
        private ResponseDetailShare(Parcel in) {
            this.desc = in.readString();
            this.icon = in.readString();
            this.title = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResponseDetailShare> CREATOR = new Creator<ResponseDetailShare>() {
            @Override
            public ResponseDetailShare createFromParcel(Parcel source) {
                return new ResponseDetailShare(source);
            }

            @Override
            public ResponseDetailShare[] newArray(int size) {
                return new ResponseDetailShare[size];
            }
        };
    }

    @ModelRef
    public static class ResponseDetailWinners implements Parcelable {

        public String avatar;
        public String biubiuId;
        public String number;

        public ResponseDetailWinners() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.avatar);
            dest.writeString(this.biubiuId);
            dest.writeString(this.number);
        }

        /**
         * Reads avatar, biubiuId and number in the order writeToParcel writes them; CREATOR is its
         * only caller.
         */
        private ResponseDetailWinners(Parcel in) {
            this.avatar = in.readString();
            this.biubiuId = in.readString();
            this.number = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * ResponseDetail's createTypedArrayList uses this to rebuild each winner.
         */
        public static final Creator<ResponseDetailWinners> CREATOR = new Creator<ResponseDetailWinners>() {
            @Override
            public ResponseDetailWinners createFromParcel(Parcel source) {
                return new ResponseDetailWinners(source);
            }

            @Override
            public ResponseDetailWinners[] newArray(int size) {
                return new ResponseDetailWinners[size];
            }
        };
    }
}
