/*
 * Request model for a user profile update. The outer request holds a Data payload, and Data wraps
 * a single RequestUserupdateinfo with the nickname, gender, avatar URL and five integer
 * show-flags. The constructors build the nested objects up front, so a caller such as
 * BaseServiceImpl.update can assign fields straight away. Both nested classes are Parcelable
 * through their own CREATOR. toString puts the endpoint path and the payload fields together.
 */
package com.zalbemex.ping.mine.profile.model.ping_server.user.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

@ModelRef()
public class UpdateRequest extends NGRequest<UpdateRequest.Data> {
    public UpdateRequest() {
        super();
        // Creating Data here means request.data.userUpdateInfo can be written to right after
        // construction, with no null checks on either level.
        data = new UpdateRequest.Data();
    }

    @ModelRef()
    public static class Data implements Parcelable {
        /**
         * Set eagerly so a new Data already holds an empty info object; the Parcel constructor
         * replaces it with the unparcelled one.
         */
        public UpdateRequest.RequestUserupdateinfo userUpdateInfo = new UpdateRequest.RequestUserupdateinfo();

        public Data() {
        }

        private Data(Parcel in) {
            // Uses the info class's loader to read back what writeToParcel wrote with
            // writeParcelable; the two methods must stay in step.
            this.userUpdateInfo = in.readParcelable(UpdateRequest.RequestUserupdateinfo.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.userUpdateInfo, flags);
        }

        @Override
        public String toString() {
            return "" + userUpdateInfo;
        }

        public static final Creator<UpdateRequest.Data> CREATOR = new Creator<UpdateRequest.Data>() {
            @Override
            public UpdateRequest.Data createFromParcel(Parcel in) {
                return new UpdateRequest.Data(in);
            }

            @Override
            public UpdateRequest.Data[] newArray(int size) {
                return new UpdateRequest.Data[size];
            }
        };
    }


    @Override
    public String toString() {
        // The result is the endpoint path immediately followed by the payload's field text, with
        // no separator between them.
        return "/api/ping-server.user.base.update?df=adat&ver=1.0.4" + data.toString();
    }

    @ModelRef()
    public static class RequestUserupdateinfo implements Parcelable {
        public String nickName;
        public Integer gender;
        public String avatarUrl;
        public Integer showMyGame;
        public Integer showMyGroup;
        public Integer showMyStandings;
        public Integer showLikePost;
        public Integer showInLocal;

        public RequestUserupdateinfo() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: string, int, string, then five ints.
         * Changing the order on only one side would put values into the wrong fields.
         */
        private RequestUserupdateinfo(Parcel in) {
            this.nickName = in.readString();
            this.gender = in.readInt();
            this.avatarUrl = in.readString();
            this.showMyGame = in.readInt();
            this.showMyGroup = in.readInt();
            this.showMyStandings = in.readInt();
            this.showLikePost = in.readInt();
            this.showInLocal = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.nickName);
            dest.writeInt(this.gender);
            dest.writeString(this.avatarUrl);
            dest.writeInt(this.showMyGame);
            dest.writeInt(this.showMyGroup);
            dest.writeInt(this.showMyStandings);
            dest.writeInt(this.showLikePost);
            dest.writeInt(this.showInLocal);
        }

        @Override
        public String toString() {
            // Joins the fields with no separators, and unset fields print as "null". For example,
            // nickName "Ann", gender 2 and everything else unset gives "Ann2null" followed by five
            // more "null".
            return nickName + gender + avatarUrl + showMyGame + showMyGroup + showMyStandings + showLikePost + showInLocal;
        }

        public static final Creator<UpdateRequest.RequestUserupdateinfo> CREATOR = new Creator<UpdateRequest.RequestUserupdateinfo>() {
            @Override
            public UpdateRequest.RequestUserupdateinfo createFromParcel(Parcel in) {
                return new UpdateRequest.RequestUserupdateinfo(in);
            }

            @Override
            public UpdateRequest.RequestUserupdateinfo[] newArray(int size) {
                return new UpdateRequest.RequestUserupdateinfo[size];
            }
        };
    }
}
