/*
 * Enum singleton over the generated BaseService proxy: each method copies its arguments into a
 * fresh request's data and returns the call object the proxy gives back.
 */
package com.zalbemex.ping.downloads.data.api.service.ping_server.biupackages;

import com.zalbemex.ping.downloads.data.api.model.ping_server.biupackages.base.AutoDownloadListRequest;
import com.zalbemex.ping.downloads.data.api.model.ping_server.biupackages.base.AutoDownloadListResponse;
import com.zalbemex.ping.downloads.data.api.model.ping_server.biupackages.base.DownPatchRequest;
import com.zalbemex.ping.downloads.data.api.model.ping_server.biupackages.base.DownPatchResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import java.util.List;

/**
 * 游戏包相关接口
 */
public enum BaseServiceImpl {
    INSTANCE;

    /**
     * Built once, when INSTANCE is initialised, and shared by both methods.
     */
    private final BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    /**
     * 获取游戏包的下载地址
     */
    public NGCall<DownPatchResponse> downPatch(List<Integer> pkgIds, int packageType, int gameId, int type) {
        DownPatchRequest request = new DownPatchRequest();
        // pkgIds is stored by reference, so the request shares the caller's list rather than a
        // copy.
        request.data.pkgIds = pkgIds;
        request.data.packageType = packageType;
        request.data.gameId = gameId;
        request.data.type = type;
        return delegate.downPatch(request);
    }

    /**
     * 获取需要自动下载的游戏列表
     */
    public NGCall<AutoDownloadListResponse> autoDownloadList(List<AutoDownloadListRequest.RequestSourcepkg> sourcePkg) {
        AutoDownloadListRequest request = new AutoDownloadListRequest();
        // sourcePkg is passed on as given, null or empty included; no check is made here.
        request.data.sourcePkg = sourcePkg;
        return delegate.autoDownloadList(request);
    }
}
