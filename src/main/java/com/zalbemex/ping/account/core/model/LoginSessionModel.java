/*
 * Keeps the current login session in memory and mirrors it as one JSON string in the storage
 * executor under a fixed key. initSessionFromDisk loads it, updateSession copies a LoginInfo in
 * and saves it, and clearSession resets the fields and deletes the stored entry. A session is
 * valid only while the service ticket is non-empty, and a save with an empty ticket deletes the
 * stored entry instead of writing it.
 */
package com.zalbemex.ping.account.core.model;

import android.text.TextUtils;

import com.zalbemex.ping.account.core.config.IStorageExecutor;
import com.zalbemex.ping.account.core.util.ALog;
import com.zalbemex.ping.account.model.LoginInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginSessionModel {
    private static final String TAG = "LoginSessionModel#";

    private static final String LOGIN_SESSION_DISK_KEY = "login_session_disk_key";

    /**
     * User id, where 0 means no user; stored under the key biubiuId.
     */
    private long mBiubiuId = 0;
    private String mNickName;
    private String mAvatarUrl;
    private int mGender;
    private String mServiceTicket;
    private long mLastSTAutoLoginTime;
    private long mLastLoginSuccessTime;
    /**
     * Id held before the latest updateSession(LoginInfo), compared with mBiubiuId to detect a
     * change of user. It is not stored, so after initSessionFromDisk it stays 0, and a cached id
     * of 42 reports a change.
     */
    private long mLastLoginSessionUcid = 0;
    private IStorageExecutor mDiskCache;

    public int mShowMyGame;
    public int mShowLikePost;
    public int mShowMyGroup;
    public int mShowMyStandings;

    private String mLoginedAccountType;

    private List<String> mUserCertificationUrl;

    public LoginSessionModel(IStorageExecutor diskCache) {
        mDiskCache = diskCache;
    }

    /**
     * If storage held nothing parseable, the fields keep their earlier values, so a fresh model
     * returns null. A stored object with no ticket gives an empty string.
     */
    public String initSessionFromDisk() {
        readSessionFromCache();
        return mServiceTicket;
    }

    public String getST() {
        return mServiceTicket;
    }

    public long getUcid() {
        return mBiubiuId;
    }

    /**
     * Builds a new LoginInfo on each call, but the certification list is the same object, not a
     * copy.
     */
    public LoginInfo getLoginInfo() {
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.userId =  mBiubiuId;
        loginInfo.nickName = mNickName;
        loginInfo.avatarUrl = mAvatarUrl;
        loginInfo.gender = mGender;
        loginInfo.serviceTicket = mServiceTicket;
        loginInfo.loginAccountType = mLoginedAccountType;
        loginInfo.userCertificationUrls = mUserCertificationUrl;
        loginInfo.showMyGame = mShowMyGame;
        loginInfo.showMyCircle = mShowLikePost;
        loginInfo.showMyGroup = mShowMyGroup;
        loginInfo.showMyStanding = mShowMyStandings;
        return loginInfo;
    }

    public long getLastSTAutoLoginTime() {
        return mLastSTAutoLoginTime;
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(mServiceTicket);
    }

    /**
     * Example: going from user 42 to 77 through updateSession gives last 42 and current 77, so
     * true; updating 77 again gives false.
     */
    public boolean isSessionUcidChanged() {
        return mLastLoginSessionUcid != mBiubiuId;
    }

    /**
     * The second save is what stores the new auto-login time. With a null loginInfo the session is
     * cleared, the time is set in memory only, and the save deletes the entry again because the
     * ticket is null.
     */
    public void updateSession(LoginInfo loginInfo, long lastSTAutoLoginTime) {
        updateSession(loginInfo);
        mLastSTAutoLoginTime = lastSTAutoLoginTime;
        saveSessionToCache();
    }

    public void updateSession(LoginInfo loginInfo) {
        if (loginInfo == null) {
            clearSession();
        } else {
            mServiceTicket = loginInfo.serviceTicket;
            // Must run before mBiubiuId is overwritten so the previous id survives for
            // isSessionUcidChanged.
            mLastLoginSessionUcid = mBiubiuId;
            mBiubiuId = loginInfo.userId;
            mAvatarUrl = loginInfo.avatarUrl;
            mNickName = loginInfo.nickName;
            mGender = loginInfo.gender;
            mLoginedAccountType = loginInfo.loginAccountType;
            // Local device time of this update.
            mLastLoginSuccessTime = System.currentTimeMillis();
            mUserCertificationUrl = loginInfo.userCertificationUrls;
            mShowMyGame = loginInfo.showMyGame;
            mShowLikePost = loginInfo.showMyCircle;
            mShowMyGroup = loginInfo.showMyGroup;
            mShowMyStandings = loginInfo.showMyStanding;

            // If the new ticket is empty, this deletes the stored session rather than writing it.
            saveSessionToCache();
        }
    }

    /**
     * Returns whatever the storage executor reports for deleting the stored entry.
     */
    public boolean clearSession() {
        mServiceTicket = null;
        mBiubiuId = 0;
        mAvatarUrl = "";
        mNickName = "";
        mGender = 0;
        mLastSTAutoLoginTime = 0;
        mLastLoginSuccessTime = 0;
        mLoginedAccountType = "unknown";
        // The list is cleared in place. It may be the caller's loginInfo.userCertificationUrls,
        // which empties too.
        if (mUserCertificationUrl != null) {
            mUserCertificationUrl.clear();
        }
        mShowMyGame = 0;
        mShowMyGroup = 0;
        mShowMyStandings = 0;
        mShowLikePost = 0;
        return clearSessionCache();
    }

    private void saveSessionToCache() {
        if (!TextUtils.isEmpty(mServiceTicket)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("service_ticket", mServiceTicket);
                jsonObject.put("biubiuId", mBiubiuId);
                jsonObject.put("avatarUrl", mAvatarUrl);
                jsonObject.put("nickName", mNickName);
                jsonObject.put("gender", mGender);
                jsonObject.put("last_st_auto_login_time", mLastSTAutoLoginTime);
                jsonObject.put("mLastLoginSuccessTime", mLastLoginSuccessTime);
                jsonObject.put("account_type", mLoginedAccountType);
                // Stored as a JSON array so readSessionFromCache can rebuild the list element by
                // element.
                JSONArray certificationJsonArray = new JSONArray(mUserCertificationUrl);
                jsonObject.put("user_certification", certificationJsonArray);
                jsonObject.put("show_my_game", mShowMyGame);
                jsonObject.put("show_like_post", mShowLikePost);
                jsonObject.put("show_my_group", mShowMyGroup);
                jsonObject.put("show_my_standings", mShowMyStandings);

                // The whole session is one string under one key, so each save overwrites the
                // previous one.
                boolean result = mDiskCache.putString(LOGIN_SESSION_DISK_KEY, String.valueOf(jsonObject));
                ALog.d(TAG, "saveSessionToCache result:" + result);
            } catch (JSONException e) {
                // On a JSON error nothing is written, and any session stored earlier stays in
                // place.
                ALog.e(TAG, "saveSessionToCache failed:" + e);
            }
        } else {
            clearSessionCache();
        }
    }

    private boolean clearSessionCache() {
        boolean result = mDiskCache.delete(LOGIN_SESSION_DISK_KEY);
        ALog.d(TAG, "clearSessionCache result:" + result);
        return result;
    }

    private void readSessionFromCache() {
        // A null default stands for no stored session; parsing it throws, and the catch below
        // leaves the fields unchanged.
        String cacheString = mDiskCache.getString(LOGIN_SESSION_DISK_KEY, null);
        JSONObject cacheJson;
        try {
            cacheJson = new JSONObject(cacheString);
            mServiceTicket = cacheJson.optString("service_ticket");
            mAvatarUrl = cacheJson.optString("avatarUrl");
            mNickName = cacheJson.optString("nickName");
            mGender = cacheJson.optInt("gender");
            mLastSTAutoLoginTime = cacheJson.optLong("last_st_auto_login_time");
            mLastLoginSuccessTime = cacheJson.optLong("mLastLoginSuccessTime");
            mBiubiuId = cacheJson.optLong("biubiuId");
            // A missing type falls back to unknown, as in clearSession; missing numbers read as 0
            // and missing strings as empty.
            mLoginedAccountType = cacheJson.optString("account_type", "unknown");
            JSONArray certificationJsonArray = cacheJson.optJSONArray("user_certification");
            // Replaced by a new list on each read, which stays empty when the array is absent.
            mUserCertificationUrl = new ArrayList<>();
            if (certificationJsonArray != null) {
                for (int i = 0; i < certificationJsonArray.length(); i++) {
                    // If reading an element throws, the catch skips the show flags below and
                    // leaves them as they were.
                    mUserCertificationUrl.add(certificationJsonArray.getString(i));
                }
            }
            mShowMyGame = cacheJson.optInt("show_my_game");
            mShowMyGroup = cacheJson.optInt("show_my_group");
            mShowMyStandings = cacheJson.optInt("show_my_standings");
            mShowLikePost = cacheJson.optInt("show_like_post");
            ALog.d(TAG, "readSessionFromCache result: ucid=" + mBiubiuId);
        } catch (Exception e) {
            // no cached session, or it is unreadable
        }
    }
}
