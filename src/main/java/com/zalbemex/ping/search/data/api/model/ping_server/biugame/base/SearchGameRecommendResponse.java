/*
 * Response model for the home recommendation endpoint. The response creates a Result with a list
 * of ResponseList entries and an NGState, and no pagination. Each entry wraps one
 * GameDetailInfoDTO and can be written to a Parcel and rebuilt from one through CREATOR, while
 * Result is a plain holder.
 */
package com.zalbemex.ping.search.data.api.model.ping_server.biugame.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

/** 首页推荐 */
@ModelRef
public class SearchGameRecommendResponse extends NGResponse<SearchGameRecommendResponse.Result> {
    public SearchGameRecommendResponse(){
        data = new Result();
    }

    @Keep
    @ModelRef
    public static class Result {
        public List<ResponseList> list;
        public NGState state;

        public Result() {
            // The list starts empty so readers never see a null list before entries are filled in;
            // state stays null until set.
            list = new ArrayList<>();
        }
    }

    @Keep
    @ModelRef
    public static class ResponseList implements Parcelable {
        public GameDetailInfoDTO gameDetailInfo;

        public ResponseList() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.gameDetailInfo, flags);
        }

        private ResponseList(Parcel in) {
            // Reads back the one DTO written by writeToParcel, resolving its class through
            // GameDetailInfoDTO's class loader.
            this.gameDetailInfo = in.readParcelable(GameDetailInfoDTO.class.getClassLoader());
        }

        public static final Parcelable.Creator<ResponseList> CREATOR = new Parcelable.Creator<ResponseList>() {
            @Override
            public ResponseList createFromParcel(Parcel source) {
                return new ResponseList(source);
            }

            @Override
            public ResponseList[] newArray(int size) {
                return new ResponseList[size];
            }
        };
    }
}
