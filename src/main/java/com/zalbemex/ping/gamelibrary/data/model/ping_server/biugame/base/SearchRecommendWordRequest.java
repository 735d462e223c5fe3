/*
 * Request for search recommendation words, which takes no parameters, so its Data is empty.
 */
package com.zalbemex.ping.gamelibrary.data.model.ping_server.biugame.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.biugame.base.searchRecommendWord.
 */
@ModelRef
public class SearchRecommendWordRequest extends NGRequest<SearchRecommendWordRequest.Data> {

    /**
     * The empty Data is still created, so the request always carries a non-null data object.
     */
    public SearchRecommendWordRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {

    }
}
