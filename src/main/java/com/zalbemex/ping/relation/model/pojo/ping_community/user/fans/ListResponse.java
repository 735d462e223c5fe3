/*
 * Models one page of a fans list: Result holds the users and a total count. Each user is
 * Parcelable, so it can be put into a Bundle. The constructor creates data, so data is not null
 * before use, and list starts empty. Reading from a Parcel is positional, so the constructor and
 * writeToParcel must keep the same field order: id, nickname, avatar, relation, game asset.
 */
package com.zalbemex.ping.relation.model.pojo.ping_community.user.fans;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.zalbemex.ping.post.api.model.pojo.UserGameAssetInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of /api/ping-community.user.fans.list.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        data = new Result();
    }

    /** One user of the list; relation is the follow state between the viewer and this user. */
    @ModelRef
    public static class UserFollowDTO implements Parcelable {
        public long biubiuId;
        public String nickName;
        public String avatarUrl;
        public int relation;
        public UserGameAssetInfo userGameAssetInfoDTO;

        public UserFollowDTO() {
        }

        // Handed to the follow and fans list pages in their arguments.
        protected UserFollowDTO(Parcel in) {
            biubiuId = in.readLong();
            nickName = in.readString();
            avatarUrl = in.readString();
            relation = in.readInt();
            // Uses UserGameAssetInfo's class loader to rebuild the asset; a null written by
            // writeParcelable reads back as null.
            userGameAssetInfoDTO = in.readParcelable(UserGameAssetInfo.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(biubiuId);
            dest.writeString(nickName);
            dest.writeString(avatarUrl);
            dest.writeInt(relation);
            // Must stay the last write, matching the last read in the Parcel constructor; moving
            // or adding a field on only one side shifts every later read.
            dest.writeParcelable(userGameAssetInfoDTO, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this field by its name to rebuild users from a Parcel; newArray returns an
         * array filled with nulls.
         */
        public static final Creator<UserFollowDTO> CREATOR = new Creator<UserFollowDTO>() {
            @Override
            public UserFollowDTO createFromParcel(Parcel in) {
                return new UserFollowDTO(in);
            }

            @Override
            public UserFollowDTO[] newArray(int size) {
                return new UserFollowDTO[size];
            }
        };
    }

    @ModelRef
    public static class Result {
        public List<UserFollowDTO> list = new ArrayList<>();
        public int total;
    }
}
