/*
 * Holds the friend-code edit response; the constructor pre-creates a Result so callers can read
 * its boolean data and state without checking for a missing object.
 */
package com.zalbemex.ping.mine.edit.model.pojo.ping_community.user.friend.code;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * 修改好友码接口响应
 */
@ModelRef
public class EditResponse extends NGResponse<EditResponse.Result> {

    public EditResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {

        public boolean data;

        public NGState state;
    }
}
