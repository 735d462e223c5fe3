/*
 * A mutable user record with public fields, a readable toString and a field-by-field copy.
 */
package cn.selberix.ieu.member.core.export.entity;

import androidx.annotation.Keep;

/**
 * 用户信息
 *
 */
@Keep
public class UserInfo {

    public String uid;
    public String nickName;
    public String avatar;
    public String mobile;
    public Integer gender;

    /**
     * gender is an Integer but is printed inside quotes like the string fields, and a null field
     * prints as null.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "uid='" + uid + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", mobile='" + mobile + '\'' +
                ", gender='" + gender + '\'' +
                '}';
    }

    /**
     * Builds a new object and reassigns each of the five fields instead of calling super.clone.
     * Sharing the references is enough here because String and Integer are immutable.
     */
    @Override
    public UserInfo clone() {
        UserInfo info = new UserInfo();
        info.avatar = avatar;
        info.nickName = nickName;
        info.uid = uid;
        info.mobile = mobile;
        info.gender = gender;

        return info;
    }
}
