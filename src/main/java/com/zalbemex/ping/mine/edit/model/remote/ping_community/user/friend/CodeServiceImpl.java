/*
 * Offers the friend-code edit call through a single enum instance. INSTANCE builds a FriendCodeApi
 * once through DiablobaseData, and edit wraps the given list in a fresh EditRequest, passes it to
 * that API and casts the returned call to NGCall<EditResponse>.
 */
package com.zalbemex.ping.mine.edit.model.remote.ping_community.user.friend;

import com.zalbemex.ping.mine.edit.model.pojo.ping_community.user.friend.code.EditRequest;
import com.zalbemex.ping.mine.edit.model.pojo.ping_community.user.friend.code.EditResponse;
import com.zalbemex.ping.mine.widget.code.FriendCode;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import java.util.List;

import app.friendcode.api.FriendCodeApi;

/**
 * 修改好友码接口
 */
public enum CodeServiceImpl {

    INSTANCE;

    private FriendCodeApi delegate = DiablobaseData.getInstance().createMasoXInterface(FriendCodeApi.class);

    public NGCall<EditResponse> edit(List<FriendCode> friendCodes){
        EditRequest request = new EditRequest();
        // The caller's list is stored as is, replacing the empty default list.
        request.data.editParam.friendCodes = friendCodes;
        return (NGCall<EditResponse>) delegate.edit(request);
    }
}
