/*
 * Enum singleton wrapping the toolbox list endpoint. Its constructor creates a ToolboxBaseApi
 * proxy once through DiablobaseData, and list wraps a Page in a ListRequest and returns the
 * delegate's NGCall.
 */
package com.zalbemex.ping.download.api.ping_server.service.ping_server.toolbox;

import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListRequest;
import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import app.download2.ToolboxBaseApi;

/**
 * toolbox 相关接口
 */
public enum BaseServiceImpl {
    INSTANCE;

    private ToolboxBaseApi delegate;

    BaseServiceImpl() {
        // This runs once, when INSTANCE is first initialized, so every list call shares this
        // proxy.
        delegate = DiablobaseData.getInstance().createMasoXInterface(ToolboxBaseApi.class);
    }

    /**
     * 分页获取列表
     */
    public NGCall<ListResponse> list(Page page) {
        ListRequest request = new ListRequest();
        // ListRequest supplies the data holder, and only its page is filled in here.
        request.data.page = page;
        return delegate.list(request);
    }
}
