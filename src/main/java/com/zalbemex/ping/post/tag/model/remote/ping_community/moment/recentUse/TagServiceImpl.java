/*
 * Enum singleton that asks for the recently used tags. INSTANCE builds a RecentTagApi proxy once,
 * on first use, and list sends a fresh ListRequest with no fields set, returning the proxy's
 * NGCall.
 */
package com.zalbemex.ping.post.tag.model.remote.ping_community.moment.recentUse;

import com.zalbemex.ping.post.tag.model.ping_community.moment.recentUse.tag.ListRequest;
import com.zalbemex.ping.post.tag.model.ping_community.moment.recentUse.tag.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import recenttag.RecentTagApi;

public enum TagServiceImpl {
    INSTANCE;

    private RecentTagApi delegate;

    TagServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(RecentTagApi.class);
    }

    public NGCall<ListResponse> list() {
        ListRequest request = new ListRequest();
        return delegate.list(request);
    }
}
