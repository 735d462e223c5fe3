/*
 * List row that pairs the fetched user info with the header's display state: owner flag, biubiu
 * id, whether a state view shows, its state code and an error message. The constructor sets all
 * six fields. Each setter returns this, so updates can be chained, as in
 * bean.setShowStateView(false).setErrorMessage(null).
 */
package com.zalbemex.ping.mine.pojo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalbemex.ping.mine.ItemType;
import com.zalbemex.ping.mine.api.model.ping_server.user.base.GetUserInfoByIdResponse;

public class UserInfoBean implements MultiItemEntity {
    /**
     * This is never checked here, so it may be null, for example when only error state is carried.
     */
    private GetUserInfoByIdResponse.UserInfoDTO userinfo;

    private long biubiuId;

    private boolean isMain;

    private boolean showStateView;

    /**
     * A raw state code passed through for the state view, and this class gives it no meaning.
     */
    private int stateViewState;

    private String errorMessage;

    /**
     * The parameter order puts isMain before biubiuId, which differs from the field order, so
     * callers must match the arguments carefully.
     */
    public UserInfoBean(GetUserInfoByIdResponse.UserInfoDTO userinfo, boolean isMain, long biubiuId, boolean showStateView, int stateViewState, String errorMessage) {
        this.userinfo = userinfo;
        this.isMain = isMain;
        this.biubiuId = biubiuId;
        this.showStateView = showStateView;
        this.stateViewState = stateViewState;
        this.errorMessage = errorMessage;
    }

    @Override
    public int getItemType() {
        return ItemType.MINE_USER_INFO;
    }

    public GetUserInfoByIdResponse.UserInfoDTO getUserinfo() {
        return userinfo;
    }

    public boolean isMain() {
        return isMain;
    }

    public long getBiubiuId() {
        return biubiuId;
    }

    public boolean isShowStateView() {
        return showStateView;
    }

    public int getStateViewState() {
        return stateViewState;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns this instead of void, so setters can be chained.
     */
    public UserInfoBean setUserinfo(GetUserInfoByIdResponse.UserInfoDTO userinfo) {
        this.userinfo = userinfo;
        return this;
    }

    public UserInfoBean setBiubiuId(long biubiuId) {
        this.biubiuId = biubiuId;
        return this;
    }

    public UserInfoBean setMain(boolean main) {
        isMain = main;
        return this;
    }

    public UserInfoBean setShowStateView(boolean showStateView) {
        this.showStateView = showStateView;
        return this;
    }

    public UserInfoBean setStateViewState(int stateViewState) {
        this.stateViewState = stateViewState;
        return this;
    }

    public UserInfoBean setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }
}
