/*
 * Request with an empty data body; the constructor fills data with an empty Data, so the request
 * carries an object rather than null.
 */
package com.zalbemex.ping.community.easteregg.model.pojo.ping_community.hometab.easter.egg;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-community.hometab.easter.egg.get.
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
