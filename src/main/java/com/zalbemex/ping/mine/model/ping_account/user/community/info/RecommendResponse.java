/*
 * Holds the recommended nicknames and avatars with their NGState. The constructor creates Result,
 * and both lists start empty, so a freshly built response has empty lists rather than null.
 */
package com.zalbemex.ping.mine.model.ping_account.user.community.info;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import java.util.ArrayList;
import java.util.List;

/**
 * Recommended nicknames and avatars.
 */
@ModelRef
public class RecommendResponse extends NGResponse<RecommendResponse.Result> {

    public RecommendResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public List<String> recommendNicknames = new ArrayList<>();
        public List<String> recommendAvatars = new ArrayList<>();
    }
}
