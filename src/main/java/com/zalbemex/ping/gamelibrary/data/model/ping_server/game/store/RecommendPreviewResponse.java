package com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import java.util.List;

/**
 * Answer of /api/ping-server.game.store.recommendPreview: the recommend page and its modules.
 */
@ModelRef
public class RecommendPreviewResponse extends NGResponse<RecommendPreviewResponse.Result> {

    public RecommendPreviewResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public ResponseGamestorepage gameStorePage;
        public NGState state;
    }

    /**
     * The page: its id and modules.
     */
    @ModelRef
    public static class ResponseGamestorepage {
        public long id;
        public List<ResponseGamestorepageModulelist> moduleList;
    }

    /**
     * One module: id, style, and content as a JSON text.
     */
    @ModelRef
    public static class ResponseGamestorepageModulelist {
        public String moduleId;
        public int moduleStyle;
        public String moduleContent;
    }
}
