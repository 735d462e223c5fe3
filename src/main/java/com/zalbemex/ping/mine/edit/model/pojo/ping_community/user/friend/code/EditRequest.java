/*
 * Builds the request body for editing a user's friend codes. An EditRequest owns a Data, which
 * owns an EditFriendCodeParam holding the list of FriendCode entries. Each level's toString feeds
 * the one above it, so the request string ends with the flattened contents of the list. Every
 * nested class is Parcelable, and each private Parcel constructor reads fields in exactly the
 * order its writeToParcel writes them.
 */
package com.zalbemex.ping.mine.edit.model.pojo.ping_community.user.friend.code;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.mine.widget.code.FriendCode;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class EditRequest extends NGRequest<EditRequest.Data> {

    public EditRequest() {
        // Created up front so callers can set data.editParam.friendCodes directly without building
        // the nested objects themselves.
        data = new Data();
    }

    @Override
    public String toString() {
        // The result is the endpoint path with ver=1.0.0 and the data string appended directly,
        // with no separator, e.g. "/api/ping-community.user.friend.code.edit?ver=1.0.0" followed
        // by whatever Data.toString yields.
        return "/api/ping-community.user.friend.code.edit" + "?ver=" + "1.0.0" +  data.toString();
    }

    @ModelRef
    public static class GamePlatformFriendCodeDTO implements Parcelable {
        /**
         * 好友码
         */
        public String friendCode;
        /**
         * 游戏平台
         */
        public Long gamePlatformType;
        /**
         * 是否公开好友码
         */
        public Boolean visibleStatus;
        /**
         *  是否存在好友码
         */
        public Boolean isExist;
        /**
         * 游戏平台是否绑定
         */
        public Boolean bindingStatus;

        public GamePlatformFriendCodeDTO() {

        }

        /**
         * Must mirror writeToParcel: one string, one long, then three ints; reordering either side
         * shifts every later field.
         */
        private GamePlatformFriendCodeDTO(Parcel in) {
            friendCode = in.readString();
            gamePlatformType = in.readLong();
            // Booleans travel as ints, 1 for true and 0 for false; any nonzero value reads back as
            // true.
            visibleStatus = in.readInt() != 0;
            isExist = in.readInt() != 0;
            bindingStatus = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(friendCode);
            // The boxed fields are unboxed here, so gamePlatformType and the three Booleans must
            // be non-null before the object is parceled.
            dest.writeLong(gamePlatformType);
            dest.writeInt(visibleStatus ? 1 : 0);
            dest.writeInt(isExist ? 1 : 0);
            dest.writeInt(bindingStatus ? 1 : 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<GamePlatformFriendCodeDTO> CREATOR = new Creator<GamePlatformFriendCodeDTO>() {
            @Override
            public GamePlatformFriendCodeDTO createFromParcel(Parcel in) {
                return new GamePlatformFriendCodeDTO(in);
            }

            @Override
            public GamePlatformFriendCodeDTO[] newArray(int size) {
                return new GamePlatformFriendCodeDTO[size];
            }
        };

        @Override
        public String toString(){
            // Fields are joined with no separators and nulls print as "null", e.g. "AB12", 3,
            // true, false, true gives "AB123truefalsetrue".
            return ""
                    + friendCode
                    + gamePlatformType
                    + visibleStatus
                    + isExist
                    + bindingStatus;
        }
    }

    @ModelRef
    public static class EditFriendCodeParam implements Parcelable {

        /**
         * Starts empty so a freshly built param serializes as an empty list; the Parcel
         * constructor replaces it with the list read back.
         */
        public List<FriendCode> friendCodes = new ArrayList<>();

        public EditFriendCodeParam() {

        }

        private EditFriendCodeParam(Parcel in) {
            friendCodes = in.createTypedArrayList(FriendCode.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the list size followed by each FriendCode, the layout createTypedArrayList
            // reads in the constructor above.
            dest.writeTypedList(friendCodes);
        }

        public static final Creator<EditFriendCodeParam> CREATOR = new Creator<EditFriendCodeParam>() {
            @Override
            public EditFriendCodeParam createFromParcel(Parcel in) {
                return new EditFriendCodeParam(in);
            }

            @Override
            public EditFriendCodeParam[] newArray(int size) {
                return new EditFriendCodeParam[size];
            }
        };

        @Override
        public String toString(){
            return ""
                    + NGRequest.aryToStr(friendCodes);
        }
    }

    @ModelRef
    public static class Data implements Parcelable {

        public EditFriendCodeParam editParam = new EditFriendCodeParam();

        public Data() {

        }

        private Data(Parcel in) {
            // The class loader of EditFriendCodeParam lets the Parcel locate that class's CREATOR
            // when rebuilding the nested object.
            editParam = in.readParcelable(EditFriendCodeParam.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The param is written as a nested Parcelable, passing the caller's flags through
            // unchanged.
            dest.writeParcelable(editParam, flags);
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
            return ""
                    +editParam;
        }
    }
}
