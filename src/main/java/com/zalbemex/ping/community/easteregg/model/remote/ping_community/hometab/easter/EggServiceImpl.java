/*
 * Enum singleton that issues the easter-egg fetch. INSTANCE builds its EasterEggApi delegate once
 * through DiablobaseData. get() sends an empty GetRequest and returns the NGCall without running
 * it, leaving execution to the caller.
 */
package com.zalbemex.ping.community.easteregg.model.remote.ping_community.hometab.easter;

import com.zalbemex.ping.community.easteregg.model.pojo.ping_community.hometab.easter.egg.GetRequest;
import com.zalbemex.ping.community.easteregg.model.pojo.ping_community.hometab.easter.egg.GetResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import community.easteregg.EasterEggApi;

public enum  EggServiceImpl {
    INSTANCE;
    /**
     * Created when the enum is first initialised, so DiablobaseData must be ready before INSTANCE
     * is first touched.
     */
    private EasterEggApi delegate = DiablobaseData.getInstance().createMasoXInterface(EasterEggApi.class);

    public NGCall<GetResponse> get() {
        GetRequest request = new GetRequest();

        return delegate.get(request);
    }
}
