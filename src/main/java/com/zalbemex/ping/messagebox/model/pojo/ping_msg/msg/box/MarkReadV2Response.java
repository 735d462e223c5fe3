/*
 * Reply to the mark-read call; the constructor sets data to an empty Result, and Result declares
 * no fields, so there is nothing in it to read.
 */
package com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * Answer of /api/ping-msg.msg.box.markRead.
 */
@ModelRef
public class MarkReadV2Response extends NGResponse<MarkReadV2Response.Result> {

    public MarkReadV2Response() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {
    }
}
