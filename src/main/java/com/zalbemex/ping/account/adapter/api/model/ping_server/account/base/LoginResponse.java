/*
 * Response model for the login call. The result holds a state and the logged-in user record:
 * profile data, visibility flags, first-login and forced-bind flags, and a url with its type. The
 * record is Parcelable, and writeToParcel and the private Parcel constructor walk the same sixteen
 * fields in the same order. That shared order is the only contract between the two sides, so any
 * field change must be made in both.
 */
package com.zalbemex.ping.account.adapter.api.model.ping_server.account.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class LoginResponse extends NGResponse<LoginResponse.Result> {

    public LoginResponse() {
        super();
        // Preallocating data means a newly built response never has a null result.
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseLogineduserinfo loginedUserInfo;
    }

    @ModelRef
    public static class ResponseLogineduserinfo implements Parcelable {
        public String avatarUrl;
        public long biubiuId;
        public int firstLogin;
        public int forceBind;
        public int gender;
        public String nickName;
        public int officialCertification;
        public String serviceTicket;
        public int showMyGame;
        public int showMyGroup;
        public int showMyStandings;
        public int showLikePost;
        public String url;
        public int urlType;
        public boolean gamePlatformBindingStatus; // true 已绑定
        /**
         * Starts as an empty list because the Parcel constructor fills it with readList, which
         * appends into an existing list instead of creating one.
         */
        public List<String> userCertificationImgUrl = new ArrayList<>();

        /**
         * Android's Parcel machinery looks up this static CREATOR field to rebuild instances and
         * arrays of this type.
         */
        public static final Creator<ResponseLogineduserinfo> CREATOR = new Creator<ResponseLogineduserinfo>() {
            @Override
            public ResponseLogineduserinfo createFromParcel(Parcel in) {
                return new ResponseLogineduserinfo(in);
            }

            @Override
            public ResponseLogineduserinfo[] newArray(int size) {
                return new ResponseLogineduserinfo[size];
            }
        };

        public ResponseLogineduserinfo() {
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcelled contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.avatarUrl);
            dest.writeLong(this.biubiuId);
            dest.writeInt(this.firstLogin);
            dest.writeInt(this.forceBind);
            dest.writeInt(this.gender);
            dest.writeString(this.nickName);
            dest.writeInt(this.officialCertification);
            dest.writeString(this.serviceTicket);
            dest.writeInt(this.showMyGame);
            // Here the visibility flags go group, standings, then like-post, unlike the
            // service-ticket profile record, so parcels of the two record types cannot be read as
            // each other.
            dest.writeInt(this.showMyGroup);
            dest.writeInt(this.showMyStandings);
            dest.writeInt(this.showLikePost);
            dest.writeString(this.url);
            dest.writeInt(this.urlType);
            // The boolean travels as an int, 1 for true and 0 for false, and any nonzero value
            // reads back as true.
            dest.writeInt(this.gamePlatformBindingStatus ? 1 : 0);
            dest.writeList(this.userCertificationImgUrl);
        }

        private ResponseLogineduserinfo(Parcel in) {
            this.avatarUrl = in.readString();
            this.biubiuId = in.readLong();
            this.firstLogin = in.readInt();
            this.forceBind = in.readInt();
            this.gender = in.readInt();
            this.nickName = in.readString();
            this.officialCertification = in.readInt();
            this.serviceTicket = in.readString();
            this.showMyGame = in.readInt();
            this.showMyGroup = in.readInt();
            this.showMyStandings = in.readInt();
            this.showLikePost = in.readInt();
            this.url = in.readString();
            this.urlType = in.readInt();
            this.gamePlatformBindingStatus = in.readInt() != 0;
            // Reads the strings into the list created at construction, with the String class
            // loader for the elements.
            in.readList(this.userCertificationImgUrl, String.class.getClassLoader());
        }
    }
}
