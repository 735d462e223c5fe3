/*
 * Response model for a page of a circle's post flow. list starts empty rather than null, so a
 * result without posts can still be iterated.
 */
package com.zalbemex.ping.im.post.api.model.ping_user.post.info;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.post.dto.GroupPostListDTO;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of a circle's post flow, and whether the post button shows.
 */
@ModelRef
public class FlowResponse extends NGResponse<FlowResponse.Result> {

    public FlowResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public List<GroupPostListDTO> list = new ArrayList<>();
        /**
         * Unlike list, this has no default and stays null until set, so readers of
         * allowPostBtnShow must check it first.
         */
        public ResponseCirclesetting circleSetting;
    }

    @ModelRef
    public static class ResponseCirclesetting {
        public boolean allowPostBtnShow;
    }
}
