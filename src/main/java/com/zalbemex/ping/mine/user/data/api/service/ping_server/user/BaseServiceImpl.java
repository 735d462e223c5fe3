/*
 * Enum singleton that places a caller-built UpdateInfoV2 into an UpdateV2Request and returns the
 * NGCall from a BaseService delegate created once at enum initialisation.
 */
package com.zalbemex.ping.mine.user.data.api.service.ping_server.user;

import com.zalbemex.ping.mine.user.data.api.model.ping_server.user.base.UpdateV2Request;
import com.zalbemex.ping.mine.user.data.api.model.ping_server.user.base.UpdateV2Response;
import com.zalbemex.ping.user.base.UpdateInfoV2;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;


public enum BaseServiceImpl {
    INSTANCE;

    private BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    public NGCall<UpdateV2Response> updateV2(UpdateInfoV2 userUpdateInfo) {
        UpdateV2Request request = new UpdateV2Request();
        // Stores the caller's object by reference, replacing whatever the request held there.
        request.data.userUpdateInfo = userUpdateInfo;

        return delegate.updateV2(request);
    }


}
