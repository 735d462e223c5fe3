/*
 * Fetches keyword suggestions from the remote keyword list service and maps the response to
 * KeywordConfResult items. It reports the outcome to the caller's DataCallBack and sends a
 * "sug"/"search_result" custom tracking event. The request also carries whether recommendation
 * management is on, as read from SettingApi. Callbacks are delivered on the UI thread.
 */
package com.zalbemex.ping.search.associate;

import app.mvp.base.Model;

import service.ServiceLocator;

import com.zalbemex.ping.search.associate.pojo.KeywordConfResult;
import com.zalbemex.ping.search.model.ping_feed.search.keyword.ListResponse;
import com.zalbemex.ping.search.model.remote.ping_feed.search.KeywordServiceImpl;
import com.zalbemex.ping.setting.api.SettingApi;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.util.DataCallBack;
import com.r2.diablo.sdk.metalog.MetaLogManager;
import com.r2.diablo.sdk.metalog.SpmEventBuilder;

import java.util.ArrayList;
import java.util.List;

public class SearchAssociateModel implements Model {
    public void fetchKeywords(Integer scene, final String keyword, final DataCallBack<List<KeywordConfResult>> callback) {
        // 是否开启推荐管理
        boolean isRecommend = ServiceLocator.getService(SettingApi.class).getRecommendationManagementState();
        NGCall<ListResponse> call = KeywordServiceImpl.INSTANCE.list(scene, keyword, isRecommend);
        // FORCE_NET makes the request go to the network instead of being answered from cache.
        call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
        call.asynExecCallbackOnUI(new NGCallback<ListResponse>() {
            @Override
            public void onResponse(Call<ListResponse> call, ListResponse result) {
                SpmEventBuilder sb = MetaLogManager.newBuilder()
                        .setSpmBlock("sug")
                        .setSpmCell("search_result")
                        .addProperty("keyword", keyword);
                // Both 200 and 2000000 count as success; any other code goes to onFailed with the
                // server's code and message.
                if (result.state.code == 200 || result.state.code == 2000000) {
                    List<KeywordConfResult> keywordInfoList = new ArrayList<>();
                    for (ListResponse.KeywordConf k : result.data.list) {
                        // The typed keyword is stored with each item, so the view can track it
                        // next to the suggested word.
                        keywordInfoList.add(new KeywordConfResult(k.keyword, k.highlightIndexList, keyword, k.feedTrace));
                    }
                    // The callback runs before the tracking event is sent.
                    callback.onCompleted(keywordInfoList);

                    // "1" means at least one suggestion and "2" means a successful but empty list.
                    // Failures report the number 3 rather than a string.
                    sb.addProperty("result", keywordInfoList.isEmpty() ? "2" : "1");
                } else {
                    callback.onFailed(result.state.code, result.state.msg);

                    sb.addProperty("result", 3)
                            .addProperty("code", result.state.code)
                            .addProperty("message", result.state.msg);
                }
                sb.sendCustomEvent();
            }

            @Override
            public void onFailure(Call<ListResponse> call, NGState error) {
                // Transport failures report the NGState code and message the same way server
                // failures do, with result 3 in tracking.
                callback.onFailed(error.code, error.msg);

                MetaLogManager.newBuilder()
                        .setSpmBlock("sug")
                        .setSpmCell("search_result")
                        .addProperty("keyword", keyword)
                        .addProperty("result", 3)
                        .addProperty("code", error.code)
                        .addProperty("message", error.msg)
                        .sendCustomEvent();
            }
        });
    }

}
