package com.zalbemex.ping.mine.api.model.ping_server.app.menu.mypage;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for the "more" menu of the my page.
 */
@ModelRef
public class MoreListRequest extends NGRequest<MoreListRequest.Data> {

    public MoreListRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
