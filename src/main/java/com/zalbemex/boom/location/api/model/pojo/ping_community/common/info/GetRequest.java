package com.zalbemex.boom.location.api.model.pojo.ping_community.common.info;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * The request of ping-community.common.info.get, which carries no values: the server answers
 * from the caller's address.
 */
@ModelRef
public class GetRequest extends NGRequest<GetRequest.Data> {

    public GetRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
