/*
 * Holds the reply's state only, inside a Result that the constructor puts into the inherited data
 * field.
 */
package com.zalbemex.ping.active.api.model.ping_server.group.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

@ModelRef
public class MyApplyResponse extends NGResponse<MyApplyResponse.Result> {

    public MyApplyResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {

        public NGState state;
    }
}
