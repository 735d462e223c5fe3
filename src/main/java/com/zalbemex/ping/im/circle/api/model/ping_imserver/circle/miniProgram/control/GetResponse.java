/*
 * Response for the circle mini-program control: the call state and a single boolean value.
 */
package com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.miniProgram.control;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * The circle mini-program control.
 */
@ModelRef
public class GetResponse extends NGResponse<GetResponse.Result> {

    public GetResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        /**
         * The control's only payload, one on/off flag.
         */
        public boolean value;
    }
}
