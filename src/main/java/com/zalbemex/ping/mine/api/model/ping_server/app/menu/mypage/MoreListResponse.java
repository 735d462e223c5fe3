/*
 * Response listing the my page's more-menu entries, each with an id, texts, icon, redirect url and
 * an int bizType, next to an NGState.
 */
package com.zalbemex.ping.mine.api.model.ping_server.app.menu.mypage;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import java.util.ArrayList;
import java.util.List;

/**
 * The "more" menu of the my page.
 */
@ModelRef
public class MoreListResponse extends NGResponse<MoreListResponse.Result> {

    public MoreListResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        /**
         * Starts as an empty ArrayList, so a Result built in code has zero entries rather than a
         * null list.
         */
        public List<ResponseList> list = new ArrayList<>();
    }

    @ModelRef
    public static class ResponseList {
        public long id;
        public String name;
        public String desc;
        public String iconUrl;
        public String redirectUrl;
        public int bizType;
    }
}
