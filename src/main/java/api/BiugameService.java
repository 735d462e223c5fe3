/*
 * Declares three ping-server POST endpoints for game search as methods. Each sends one request
 * object as the body and returns a Call typed to its response. All three share the business type
 * tag and ver 1.0.0, and none keeps state.
 */
package api;

import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.HotKeyWordsRequest;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.HotKeyWordsResponse;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.List4SearchRequest;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.List4SearchResponse;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.SearchGameRecommendRequest;
import com.zalbemex.ping.search.data.api.model.ping_server.biugame.base.SearchGameRecommendResponse;

/**
 * Game search calls to ping-server: the hot search words, games found for a keyword, and games
 * recommended from the installed ones.
 */
public interface BiugameService {

    /**
     * Java ignores annotation order, so putting POST before BusinessType here changes nothing.
     */
    @POST("/api/ping-server.biugame.base.hotKeyWords?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<HotKeyWordsResponse> hotKeyWords(@Body HotKeyWordsRequest request);

    /**
     * The path names the list4Search method, with df and ver as query values.
     */
    @POST("/api/ping-server.biugame.base.list4Search?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<List4SearchResponse> list4Search(@Body List4SearchRequest request);

    /**
     * The request object is the whole body, so any extra input must be a field of
     * SearchGameRecommendRequest.
     */
    @POST("/api/ping-server.biugame.base.searchGameRecommend?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<SearchGameRecommendResponse> searchGameRecommend(@Body SearchGameRecommendRequest request);
}
