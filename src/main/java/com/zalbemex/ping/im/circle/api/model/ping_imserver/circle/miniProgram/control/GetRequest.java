/*
 * Request for the circle mini-program control; it sends no fields, but the constructor still
 * creates an empty Data body.
 */
package com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.miniProgram.control;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for the circle mini-program control.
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
