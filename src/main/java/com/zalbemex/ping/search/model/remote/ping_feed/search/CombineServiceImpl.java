/*
 * Packs a combined search query into a ListRequest and hands it to a CombineService proxy,
 * returning the proxy's NGCall. The proxy is obtained once, through DiablobaseData, when the
 * single enum constant initializes.
 */
package com.zalbemex.ping.search.model.remote.ping_feed.search;

import com.zalbemex.ping.search.model.ping_feed.search.combine.ListRequest;
import com.zalbemex.ping.search.model.ping_feed.search.combine.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;


public enum CombineServiceImpl {
    INSTANCE;

    /**
     * Created during enum class initialization, so every list call shares this one proxy.
     */
    private CombineService delegate = DiablobaseData.getInstance().createMasoXInterface(CombineService.class);

    public NGCall<ListResponse> list(
        String keyword,
        Integer sortType,
        Integer postFilterType,
        Boolean needExtendInfo,
        Boolean isPersonalized,
        int page,
        int size
    ) {
        ListRequest req = new ListRequest();
        req.data.keyword = keyword;
        req.data.sortType = sortType;
        req.data.postFilterType = postFilterType;
        req.data.needExtendInfo = needExtendInfo;
        req.data.isPersonalized = isPersonalized;
        // The boxed filter arguments pass through as given, null included; only page and size are
        // primitives, so they always carry a number.
        req.data.page.page = page;
        req.data.page.size = size;
        return delegate.list(req);
    }
}
