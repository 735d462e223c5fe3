/*
 * Holds one shared API client, created once when the enum's single constant is built, and uses it
 * to request the common community info. Each get call sends a fresh empty request and returns the
 * call object the client builds.
 */
package com.zalbemex.boom.location.api.model.remote.ping_community.common;

import com.zalbemex.boom.location.api.model.pojo.ping_community.common.info.GetRequest;
import com.zalbemex.boom.location.api.model.pojo.ping_community.common.info.GetResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import network.pingcommunity.PingCommunityApi;

public enum InfoServiceImpl
{
    INSTANCE;
    private PingCommunityApi delegate;  //api定义的请求接口

    InfoServiceImpl()
    {
        delegate = DiablobaseData.getInstance().createMasoXInterface(PingCommunityApi.class);
    }

    public NGCall<GetResponse> get()
    {
        GetRequest getRequest = new GetRequest();    //请求结构体
        return delegate.get(getRequest);     //远程拉取
    }

}
