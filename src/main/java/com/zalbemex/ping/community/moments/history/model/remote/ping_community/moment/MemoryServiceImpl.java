/*
 * Enum singleton that holds a MemoryApi proxy and turns a two-field paging cursor into a memory
 * ListRequest, returning the NGCall that the proxy produces.
 */
package com.zalbemex.ping.community.moments.history.model.remote.ping_community.moment;

import com.zalbemex.ping.community.moments.history.model.pojo.ping_community.moment.memory.ListRequest;
import com.zalbemex.ping.community.moments.history.model.pojo.ping_community.moment.memory.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import app.memory.api.MemoryApi;

public enum MemoryServiceImpl {
    INSTANCE;

    private MemoryApi delegate;

    /**
     * Runs once, when INSTANCE is first initialized, so every caller shares one proxy.
     */
    MemoryServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(MemoryApi.class);
    }

    /**
     * Builds a new request on each call and copies both cursor values in as given, null included.
     */
    public NGCall<ListResponse> list(String lastRecordUniqueId, Long lastRecordCreateTime){
        ListRequest request=new ListRequest();
        request.data.memoryListRequest.lastRecordUniqueId=lastRecordUniqueId;
        request.data.memoryListRequest.lastRecordCreateTime=lastRecordCreateTime;
        return delegate.list(request);
    }


}
