/*
 * Response model for the search-list endpoint. The response creates a Result holding a list of
 * ResponseList entries, a Pagination and an NGState. Each entry wraps one GameDetailInfoDTO and is
 * Parcelable, so single entries can be passed through a Parcel, while Result itself has no Parcel
 * support.
 */
package com.zalbemex.ping.search.data.api.model.ping_server.biugame.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.common.maga.dto.Pagination;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据输入词 返回相应的游戏列表
 */
@ModelRef
public class List4SearchResponse extends NGResponse<List4SearchResponse.Result> {
    public List4SearchResponse(){
        data = new Result();
    }

    @Keep
    @ModelRef
    public static class Result{
        public List<ResponseList> list;
        public Pagination page;
        public NGState state;

        public Result() {
            // The list starts empty rather than null, so code reading it can iterate before any
            // entries are added; page and state stay null until set.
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
            // Writes the nested DTO with the caller's flags; the private constructor below reads
            // it back with GameDetailInfoDTO's class loader so the type can be resolved.
            dest.writeParcelable(this.gameDetailInfo, flags);
        }

        private ResponseList(Parcel in) {
            this.gameDetailInfo = in.readParcelable(GameDetailInfoDTO.class.getClassLoader());
        }

        public static final Creator<ResponseList> CREATOR = new Creator<ResponseList>() {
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
