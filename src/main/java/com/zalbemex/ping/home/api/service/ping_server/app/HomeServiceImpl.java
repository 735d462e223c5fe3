/*
 * Singleton entry point for fetching the home tab list. The delegate is built once when the enum
 * constant first initializes, and each `tabList()` call sends a fresh, empty `TabListRequest`
 * through it.
 */
package com.zalbemex.ping.home.api.service.ping_server.app;

import com.zalbemex.ping.home.api.model.ping_server.app.home.TabListRequest;
import com.zalbemex.ping.home.api.model.ping_server.app.home.TabListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import app.home.api.HomeTabApi;

public enum HomeServiceImpl {
    INSTANCE;

    private HomeTabApi delegate;

    HomeServiceImpl() {
        // Runs once per process, when `INSTANCE` is first touched; every later call reuses this
        // interface.
        delegate = DiablobaseData.getInstance().createMasoXInterface(HomeTabApi.class);
    }

    public NGCall<TabListResponse> tabList() {
        TabListRequest params = new TabListRequest();
        return delegate.tabList(params);
    }
}
