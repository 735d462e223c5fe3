/*
 * Turns plain arguments into request objects and passes them on to FavoriteService. The enum's
 * single constant holds the service proxy, so every caller shares one instance.
 */
package com.zalbemex.ping.favorite.api.service.ping_user.user;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.favorite.api.model.ping_user.user.favorite.ListRequest;
import com.zalbemex.ping.favorite.api.model.ping_user.user.favorite.ListResponse;
import com.zalbemex.ping.favorite.api.model.ping_user.user.favorite.PublishRequest;
import com.zalbemex.ping.favorite.api.model.ping_user.user.favorite.PublishResponse;

/**
 * Enum singleton over FavoriteService: each method builds its request from the arguments.
 */
public enum FavoriteServiceImpl {
    INSTANCE;

    /**
     * Created once, when INSTANCE is initialized, through DiablobaseData's createMasoXInterface.
     */
    private final FavoriteService delegate = DiablobaseData.getInstance().createMasoXInterface(FavoriteService.class);

    /**
     * The page is placed into the request exactly as given.
     */
    public NGCall<ListResponse> list(Page page) {
        ListRequest request = new ListRequest();
        request.data.page = page;
        return delegate.list(request);
    }

    /**
     * Copies the three arguments into a new PublishRequest; no argument is checked here.
     */
    public NGCall<PublishResponse> publish(long targetId, int targetType, int op) {
        PublishRequest request = new PublishRequest();
        request.data.targetId = targetId;
        request.data.targetType = targetType;
        request.data.op = op;
        return delegate.publish(request);
    }
}
