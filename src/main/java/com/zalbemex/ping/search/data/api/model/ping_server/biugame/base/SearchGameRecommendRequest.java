/*
 * Request model for the search game recommendation endpoint, sending the list of installed games.
 * The constructor creates Data, whose list starts empty, and callers add RequestInstalledgamelist
 * entries holding an id, a name and a last update time. toString joins the endpoint path, at
 * version 1.0.1, with text built by aryToStr from that list. Both Data and each entry can be
 * written to a Parcel and rebuilt from one.
 */
package com.zalbemex.ping.search.data.api.model.ping_server.biugame.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐
 */
@ModelRef
public class SearchGameRecommendRequest extends NGRequest<SearchGameRecommendRequest.Data> {
    public SearchGameRecommendRequest(){
       data = new Data();
    }

    @NonNull
    @Override
    public String toString() {
        // The version here is 1.0.1, while the other requests in this package use 1.0.0.
        return "/api/ping-server.biugame.base.searchGameRecommend?df=adat&ver=1.0.1" + data.toString();
    }


    @ModelRef
    public static class Data implements Parcelable {
        public List<RequestInstalledgamelist> installedGameList;

        public Data() {
            // Starting with an empty list lets toString and writeTypedList run before any game is
            // added.
            installedGameList = new ArrayList<>();
        }

        @NonNull
        @Override
        public String toString() {
            return "" + aryToStr(installedGameList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes each entry with its own writeToParcel, and
            // createTypedArrayList in the private constructor reads them back through
            // RequestInstalledgamelist.CREATOR, so the two calls must stay paired.
            dest.writeTypedList(this.installedGameList);
        }

        private Data(Parcel in) {
            this.installedGameList = in.createTypedArrayList(RequestInstalledgamelist.CREATOR);
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

    }

    @ModelRef
    public static class RequestInstalledgamelist implements Parcelable {
        public Integer gameId;
        public String gameName;
        public Long lastUpdateTime;

        public RequestInstalledgamelist() {
        }

        @NonNull
        @Override
        public String toString() {
            // For id 7, name "Go" and time 1000 this gives "7Go1000"; null fields print as "null".
            return "" + gameId + gameName + lastUpdateTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // gameId and lastUpdateTime are unboxed here, so both must be non-null before the
            // entry is parcelled; gameName may be null because writeString accepts it.
            dest.writeInt(this.gameId);
            dest.writeString(this.gameName);
            dest.writeLong(this.lastUpdateTime);
        }

        private RequestInstalledgamelist(Parcel in) {
            // Fields are read in the order they were written, int then string then long, so a
            // rebuilt entry always has a non-null id and time.
            this.gameId = in.readInt();
            this.gameName = in.readString();
            this.lastUpdateTime = in.readLong();
        }

        public static final Parcelable.Creator<RequestInstalledgamelist> CREATOR = new Parcelable.Creator<RequestInstalledgamelist>() {
       @Override
            public RequestInstalledgamelist createFromParcel(Parcel source) {
                return new RequestInstalledgamelist(source);
            }

            @Override
            public RequestInstalledgamelist[] newArray(int size) {
                return new RequestInstalledgamelist[size];
            }
        };

    }
}
