/*
 * Sends the recommend request: the single enum instance builds a RecommendApi proxy once, and each
 * recommend() call hands it a fresh, empty RecommendRequest and returns the call for the caller to
 * run.
 */
package com.zalbemex.ping.mine.model.remote.ping_account.user.community;

import miteria.RecommendApi;

import com.zalbemex.ping.mine.model.ping_account.user.community.info.RecommendRequest;
import com.zalbemex.ping.mine.model.ping_account.user.community.info.RecommendResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

public enum InfoServiceImpl {
    INSTANCE;

    private RecommendApi delegate = DiablobaseData.getInstance().createMasoXInterface(RecommendApi.class);

    public NGCall<RecommendResponse> recommend() {
        RecommendRequest request = new RecommendRequest();
        return delegate.recommend(request);
    }

}
