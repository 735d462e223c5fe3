/*
 * Builds the request for updating a user's profile. Data wraps a RequestUserupdateinfo that holds
 * gender, four visibility switches, the avatar URL and the nickname. The constructors pre-create
 * both nested objects, so callers only set fields. toString renders the endpoint path and version
 * 1.0.4 followed by the flattened field values, and each class is Parcelable with matching read
 * and write order.
 */
package com.zalbemex.ping.mine.model.ping_server.user.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

@ModelRef
public class UpdateRequest extends NGRequest<UpdateRequest.Data> {

    public UpdateRequest() {
        // Pre-created so callers can write data.userUpdateInfo fields directly.
        data = new Data();
    }

    @Override
    public String toString() {
        // Yields "/api/ping-server.user.base.update?ver=1.0.4" followed directly by the
        // concatenated field values, with no separator.
        return "/api/ping-server.user.base.update" + "?ver=" + "1.0.4" + data.toString();
    }

    @ModelRef
    public static class RequestUserupdateinfo implements Parcelable {
        public Integer gender;
        public Integer showMyGroup;
        public Integer showMyStandings;
        public String avatarUrl;
        public String nickName;
        public Integer showMyGame;
        public Integer showLikePost;

        public RequestUserupdateinfo() {

        }

        private RequestUserupdateinfo(Parcel in) {
            // Must mirror writeToParcel: three ints, two strings, then two more ints.
            gender = in.readInt();
            showMyGroup = in.readInt();
            showMyStandings = in.readInt();
            avatarUrl = in.readString();
            nickName = in.readString();
            showMyGame = in.readInt();
            showLikePost = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeInt unboxes each Integer, so all five Integer fields must be non-null before
            // parceling, even when only some of them are meant to change.
            dest.writeInt(gender);
            dest.writeInt(showMyGroup);
            dest.writeInt(showMyStandings);
            dest.writeString(avatarUrl);
            dest.writeString(nickName);
            dest.writeInt(showMyGame);
            dest.writeInt(showLikePost);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RequestUserupdateinfo> CREATOR = new Creator<RequestUserupdateinfo>() {
            @Override
            public RequestUserupdateinfo createFromParcel(Parcel in) {
                return new RequestUserupdateinfo(in);
            }

            @Override
            public RequestUserupdateinfo[] newArray(int size) {
                return new RequestUserupdateinfo[size];
            }
        };

        @Override
        public String toString() {
            // Values are joined with no separators and nulls print as "null", e.g. gender 1, the
            // next two 0, avatar null and nickname "Kai" followed by 1 and 0 gives "100nullKai10".
            return ""
                    + gender
                    + showMyGroup
                    + showMyStandings
                    + avatarUrl
                    + nickName
                    + showMyGame
                    + showLikePost;
        }
    }

    @ModelRef
    public static class Data implements Parcelable {

        public RequestUserupdateinfo userUpdateInfo = new RequestUserupdateinfo();

        public Data() {

        }

        private Data(Parcel in) {
            // Uses RequestUserupdateinfo's class loader so the Parcel can find its CREATOR for the
            // nested object.
            userUpdateInfo = in.readParcelable(RequestUserupdateinfo.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(userUpdateInfo, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public String toString() {
            // Delegates to RequestUserupdateinfo.toString, so the request string holds only the
            // profile fields.
            return ""
                    +userUpdateInfo;
        }
    }
}
