package com.zalbemex.ping.search.model.ping_feed.search.post;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import java.util.List;

/**
 * Answer of /api/ping-feed.search.post.recommend: the recommended words.
 */
@ModelRef
public class RecommendResponse extends NGResponse<RecommendResponse.Result> {

    public RecommendResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public List<RecommendDataDTO> list;
        public NGState state;
    }

    /**
     * One recommended word and the entity it stands for.
     */
    @ModelRef
    public static class RecommendDataDTO {
        public String recommendWord;
        public long recommendEntityId;
    }
}
