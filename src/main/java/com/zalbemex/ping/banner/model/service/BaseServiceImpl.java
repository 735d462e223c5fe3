/*
 * Single entry point for the ad lookup by position. Its one enum constant creates the BannerApi2
 * interface once. Both overloads build a ListByPositionRequest, and the single-position form wraps
 * one search entry and passes it to the batch form.
 */
package com.zalbemex.ping.banner.model.service;

import com.zalbemex.ping.banner.model.base.ListByPositionRequest;
import com.zalbemex.ping.banner.model.base.ListByPositionResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import banner.BannerApi2;

import java.util.Arrays;
import java.util.List;

public enum BaseServiceImpl {

    INSTANCE;

    private BannerApi2 delegate;

    BaseServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(BannerApi2.class);
    }

    /**
     * 批量广告请求
     */
    public NGCall<ListByPositionResponse> listByPosition(List<ListByPositionRequest.RequestSearch> searchList) {
        ListByPositionRequest request = new ListByPositionRequest();
        // The caller's list is assigned, not copied, so later changes to it change the request.
        request.data.search = searchList;
        return delegate.listByPosition(request);
    }

    /**
     * 单个广告请求
     * @param positionId 广告位ID
     * @param itemId 投放项ID
     */
    public NGCall<ListByPositionResponse> listByPosition(long positionId, int itemId){
        // adCh is left null; positionId and itemId are boxed from the primitive arguments, so this
        // entry can always be parcelled.
        ListByPositionRequest.RequestSearch requestSearch = new ListByPositionRequest.RequestSearch();
        requestSearch.positionId = positionId;
        requestSearch.itemId = itemId;
        // Arrays.asList returns a fixed-size list, so adding to request.data.search later would
        // throw.
        return listByPosition(Arrays.asList(requestSearch));
    }
}
