/*
 * Fetches the home tab list from the server and turns each returned tab record into a TabItem.
 * requestTabList runs the call, and its response handler passes each record through convertTab,
 * dropping null results, before handing the finished list to the caller's callback. A failure
 * forwards the error code and message instead.
 */
package com.zalbemex.ping.home;

import com.zalbemex.ping.home.api.model.ping_server.app.home.TabListResponse;
import com.zalbemex.ping.home.api.service.ping_server.app.HomeServiceImpl;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback2;

import tabs.TabItem;

public class HomepageModel {


    /**
     * 请求 tab 列表
     *
     * @param callback 回调
     */
    public void requestTabList(final ResultCallback2<List<TabItem>> callback) {
        NGCall<TabListResponse> call = HomeServiceImpl.INSTANCE.tabList();
        call.cacheControl(NGMagaHttpCall.CacheControl.NET_FIRST);
        // 60 * 60 * 24 * 7 is 604800, the number of seconds in seven days.
        call.cacheTime(60 * 60 * 24 * 7);
        call.asynExecCallbackOnUI(new NGCallback<TabListResponse>() {
            @Override
            public void onFailure(Call<TabListResponse> call, NGState t) {
                if (callback != null) {
                    callback.onError(t.code, t.msg);
                }
            }

            @Override
            public void onResponse(Call<TabListResponse> call, TabListResponse body) {
                // The success path always delivers a non-null list: a null body, null data, or a
                // null or empty list all give an empty result.
                List<TabItem> result = new ArrayList<>();
                List<TabListResponse.AppHomeTabDTO> dtoList =
                        (body != null && body.data != null) ? body.data.list : null;
                if (dtoList != null && !dtoList.isEmpty()) {
                    for (TabListResponse.AppHomeTabDTO dto : dtoList) {
                        TabItem tab = convertTab(dto);
                        if (tab != null) {
                            result.add(tab);
                        }
                    }
                }
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
    }

    /**
     * Copies the record's fields onto a new TabItem keyed by tabType. Any isDefault above zero,
     * such as 1, marks the tab default. A null record gives null, which requestTabList skips.
     */
    public final TabItem convertTab(TabListResponse.AppHomeTabDTO dto) {
        if (dto == null) {
            return null;
        }
        TabItem tab = new TabItem(dto.tabType);
        tab.setTitle(dto.tabName);
        tab.setInactiveIcon(dto.inactiveIconUrl);
        tab.setActiveIcon(dto.activeIconUrl);
        tab.setRefreshIcon(dto.refreshIconUrl);
        tab.setDefault(dto.isDefault > 0);
        tab.setInactiveTextColor(dto.inactiveTextColor);
        tab.setActiveTextColor(dto.activeTextColor);
        tab.setRefreshTextColor(dto.refreshTextColor);
        return tab;
    }


}
