/*
 * Holds the signed-in account's profile, ticket and display settings, and moves it two ways: as a
 * Parcel through writeToParcel and the Parcel constructor, and as a Bundle through toBundle and
 * toObject. Each pair must list fields in matching order or under matching keys. The two paths
 * carry different field sets: the Parcel keeps isVerified and accountFlags, and the Bundle drops
 * them. Neither path carries isNewUser or loginState, so a rebuilt object has false and 1 for
 * them. equals and hashCode compare only nine of the fields.
 */
package com.zalbemex.ping.account.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.zalbemex.ping.account.api.login.ModuleAccountDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LoginInfo implements Parcelable {

    public boolean isNewUser = false;

    /**
     * 登录状态
     */
    public int loginState = 1;
    /**
     * 账号的用户ID
     */
    public long userId = 0;
    /**
     * 账号的serviceTicket
     */
    public String serviceTicket;
    /**
     * 用户头像
     */
    public String avatarUrl;
    /**
     * 用户昵称
     */
    public String nickName;
    /**
     * 用户性别
     */
    public int gender;

    /**
     * 认证过的类型
     */
    public String loginAccountType = "unknown";

    /**
     * 是否第一次登陆
     */
    public int firstLogin;

    /**
     * 用户的认证信息
     */
    public List<String> userCertificationUrls;

    /**
     * 用户设置-显示“我的游戏”
     */
    public int showMyGame;

    /**
     * This display setting has no label here; the Bundle stores it under the SHOW_LIKE_POST key,
     * not a circle key.
     */
    public int showMyCircle;

    /**
     * 用户设置-显示“我的群”
     */
    public int showMyGroup;

    /**
     * 用户设置-显示“我的战绩”
     */
    public int showMyStanding;

    /**
     * Parcelled as an int, 1 for true and 0 for false; it is not part of the Bundle.
     */
    public boolean isVerified;

    /**
     * Travels only through the Parcel; toBundle leaves it out, so a round trip through a Bundle
     * resets it to 0.
     */
    public int accountFlags;

    /**
     * Two objects with the same user, ticket, avatar, nickname, gender, certification list and
     * three show flags are equal even if loginAccountType, firstLogin, showMyCircle, isVerified or
     * accountFlags differ. hashCode hashes the same nine fields, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LoginInfo loginInfo = (LoginInfo) o;
        return userId == loginInfo.userId && gender == loginInfo.gender && showMyGame == loginInfo.showMyGame && showMyGroup == loginInfo.showMyGroup && showMyStanding == loginInfo.showMyStanding && Objects.equals(serviceTicket, loginInfo.serviceTicket) && Objects.equals(avatarUrl, loginInfo.avatarUrl) && Objects.equals(nickName, loginInfo.nickName) && Objects.equals(userCertificationUrls, loginInfo.userCertificationUrls);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, serviceTicket, avatarUrl, nickName, gender, userCertificationUrls, showMyGame, showMyGroup, showMyStanding);
    }

    /**
     * Builds one line of eleven labelled parts; userId 42, for example, starts it as
     * "biubiuId:42". showMyCircle, isVerified, accountFlags, loginState and isNewUser are left
     * out.
     */
    @Override
    public String toString() {
        String biubiuId = "biubiuId:" + userId;
        String serviceTicket = ", serviceTicket:" + this.serviceTicket;
        String loginAccountName = ", loginAccountType:" + this.loginAccountType;
        String avatarUrl = ", avatarUrl:" + this.avatarUrl;
        String nickName = ", nickName:" + this.nickName;
        String gender = ", gender:" + this.gender;
        String showMyGame = ", showMyGame:" + this.showMyGame;
        String showMyGroup = ", showMyGroup:" + this.showMyGroup;
        String showMyStanding = ", showMyStanding:" + this.showMyStanding;
        String firstLogin = ", firstLogin:" + this.firstLogin;
        String userCertificationUrl = ", userCertificationUrl:" + this.userCertificationUrls;
        return biubiuId + serviceTicket + loginAccountName + avatarUrl + nickName + gender + showMyGame + showMyGroup + showMyStanding + firstLogin + userCertificationUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fourteen values in a fixed order that the Parcel constructor reads back one for one;
     * a new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userId);
        dest.writeString(this.serviceTicket);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.nickName);
        dest.writeInt(this.gender);
        dest.writeString(this.loginAccountType);
        dest.writeInt(this.firstLogin);
        dest.writeStringList(this.userCertificationUrls);
        dest.writeInt(this.showMyGame);
        dest.writeInt(this.showMyCircle);
        dest.writeInt(this.showMyGroup);
        dest.writeInt(this.showMyStanding);
        dest.writeInt(this.isVerified ? 1 : 0);
        dest.writeInt(this.accountFlags);
    }

    public LoginInfo() {
    }

    /**
     * Field initializers run before this body, so isNewUser and loginState, which the Parcel does
     * not hold, keep false and 1.
     */
    public LoginInfo(Parcel in) {
        this.userId = in.readLong();
        this.serviceTicket = in.readString();
        this.avatarUrl = in.readString();
        this.nickName = in.readString();
        this.gender = in.readInt();
        this.loginAccountType = in.readString();
        this.firstLogin = in.readInt();
        // A null list written by writeStringList comes back as null here, not as an empty list.
        this.userCertificationUrls = in.createStringArrayList();
        this.showMyGame = in.readInt();
        this.showMyCircle = in.readInt();
        this.showMyGroup = in.readInt();
        this.showMyStanding = in.readInt();
        this.isVerified = in.readInt() != 0;
        this.accountFlags = in.readInt();
    }

    public static final Creator<LoginInfo> CREATOR = new Creator<LoginInfo>() {
        @Override
        public LoginInfo createFromParcel(Parcel source) {
            return new LoginInfo(source);
        }

        @Override
        public LoginInfo[] newArray(int size) {
            return new LoginInfo[size];
        }
    };

    public String getServiceTicket() {
        return serviceTicket;
    }

    /**
     * The login bundle, under the same keys that RTLogin reads back.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong(ModuleAccountDef.Key.BIUBIUID, userId);
        bundle.putString(ModuleAccountDef.Key.SERVICE_TICKET, serviceTicket);
        bundle.putString(ModuleAccountDef.Key.AVATAR_URI, avatarUrl);
        bundle.putString(ModuleAccountDef.Key.NICK_NAME, nickName);
        bundle.putInt(ModuleAccountDef.Key.GENDER, gender);
        bundle.putString(ModuleAccountDef.Key.ACCOUNT_TYPE, loginAccountType);
        bundle.putInt(ModuleAccountDef.Key.FIRST_LOGIN, firstLogin);
        // putStringArrayList needs an ArrayList, so the list is copied into one; when the list is
        // null the key is skipped and toObject reads back null.
        if (userCertificationUrls != null) {
            bundle.putStringArrayList(ModuleAccountDef.Key.USER_CERTIFICATION, new ArrayList<>(userCertificationUrls));
        }
        bundle.putInt(ModuleAccountDef.Key.SHOW_MY_GAME, showMyGame);
        // showMyCircle goes under SHOW_LIKE_POST, and toObject reads that same key back into
        // showMyCircle.
        bundle.putInt(ModuleAccountDef.Key.SHOW_LIKE_POST, showMyCircle);
        bundle.putInt(ModuleAccountDef.Key.SHOW_MY_GROUP, showMyGroup);
        bundle.putInt(ModuleAccountDef.Key.SHOW_MY_STANDINGS, showMyStanding);
        return bundle;
    }

    /**
     * Reads a bundle written by toBundle; null for a null bundle.
     */
    public static LoginInfo toObject(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        LoginInfo info = new LoginInfo();
        // Missing numeric keys read as 0, so a Bundle without BIUBIUID yields userId 0.
        info.userId = bundle.getLong(ModuleAccountDef.Key.BIUBIUID);
        info.serviceTicket = bundle.getString(ModuleAccountDef.Key.SERVICE_TICKET);
        info.avatarUrl = bundle.getString(ModuleAccountDef.Key.AVATAR_URI);
        info.nickName = bundle.getString(ModuleAccountDef.Key.NICK_NAME);
        info.gender = bundle.getInt(ModuleAccountDef.Key.GENDER);
        // Only loginAccountType has a fallback: a missing key gives ACCOUNT_TYPE_UNKNOWN instead
        // of null.
        info.loginAccountType = bundle.getString(ModuleAccountDef.Key.ACCOUNT_TYPE, ModuleAccountDef.Constants.ACCOUNT_TYPE_UNKNOWN);
        info.firstLogin = bundle.getInt(ModuleAccountDef.Key.FIRST_LOGIN);
        info.userCertificationUrls = bundle.getStringArrayList(ModuleAccountDef.Key.USER_CERTIFICATION);
        info.showMyGame = bundle.getInt(ModuleAccountDef.Key.SHOW_MY_GAME);
        info.showMyCircle = bundle.getInt(ModuleAccountDef.Key.SHOW_LIKE_POST);
        info.showMyGroup = bundle.getInt(ModuleAccountDef.Key.SHOW_MY_GROUP);
        info.showMyStanding = bundle.getInt(ModuleAccountDef.Key.SHOW_MY_STANDINGS);
        return info;
    }
}
