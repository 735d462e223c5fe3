/*
 * Gives one shared entry point to the game BaseService. listByTag wraps a tag id and a Page into a
 * ListByTagRequest.
 */
package com.zalbemex.ping.gamelibrary.data.service.ping_server.game;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.base.ListByTagRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.base.ListByTagResponse;

/**
 * Enum singleton over the game BaseService.
 */
public enum BaseServiceImpl {
    INSTANCE;

    private final BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    /**
     * For example, listByTag(7, page) sends tagId 7 with the caller's own Page object. The Page is
     * not copied.
     */
    public NGCall<ListByTagResponse> listByTag(int tagId, Page page) {
        ListByTagRequest request = new ListByTagRequest();
        request.data.tagId = tagId;
        request.data.page = page;
        return delegate.listByTag(request);
    }
}
