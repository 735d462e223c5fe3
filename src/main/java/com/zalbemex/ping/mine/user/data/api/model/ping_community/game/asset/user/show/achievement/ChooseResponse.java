/*
 * Response model for the achievement choose call. Its Result carries an NGState and a chooseResult
 * flag, and the constructor sets an empty Result so data is non-null right after construction.
 */
package com.zalbemex.ping.mine.user.data.api.model.ping_community.game.asset.user.show.achievement;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

@ModelRef()
public class ChooseResponse extends NGResponse<ChooseResponse.Result> {
    public ChooseResponse() {
        super();
        data = new ChooseResponse.Result();
    }

    @ModelRef()
    public static class Result {
        public NGState state;
        public boolean chooseResult;
    }
}
