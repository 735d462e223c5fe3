/*
 * Gives one shared entry point to the app MenuService. Each call builds a new request and hands it
 * to the delegate.
 */
package com.zalbemex.ping.gamelibrary.data.service.ping_server.app;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.app.menu.BiuGameCategoryTabRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.app.menu.BiuGameCategoryTabResponse;

/**
 * Enum singleton over the app MenuService.
 */
public enum MenuServiceImpl {
    INSTANCE;

    /**
     * The delegate is built once, when the enum is first used. Every call through INSTANCE then
     * shares it.
     */
    private final MenuService delegate = DiablobaseData.getInstance().createMasoXInterface(MenuService.class);

    public NGCall<BiuGameCategoryTabResponse> biuGameCategoryTab() {
        return delegate.biuGameCategoryTab(new BiuGameCategoryTabRequest());
    }
}
