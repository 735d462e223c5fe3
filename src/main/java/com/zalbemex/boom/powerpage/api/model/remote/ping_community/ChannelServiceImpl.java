/*
 * Enum singleton that builds a ChannelApi proxy through DiablobaseData, puts a city name into a
 * ListRequest and returns the NGCall that the proxy's list method produces.
 */
package com.zalbemex.boom.powerpage.api.model.remote.ping_community;

import pingcommunity.ChannelApi;

import com.zalbemex.boom.powerpage.api.model.pojo.ping_community.channel.ListRequest;
import com.zalbemex.boom.powerpage.api.model.pojo.ping_community.channel.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
* API enum
*/
public enum ChannelServiceImpl {

    INSTANCE;

    private ChannelApi delegate;

    ChannelServiceImpl() {
        // Runs once, when INSTANCE is initialized with the enum class, so every list call shares
        // this delegate.
        delegate = DiablobaseData.getInstance().createMasoXInterface(ChannelApi.class);
    }


    public NGCall<ListResponse> list(String city) {
        ListRequest listRequest = new ListRequest();
        listRequest.data.channelQueryRequest.city = city;
        return delegate.list(listRequest);
    }

}
