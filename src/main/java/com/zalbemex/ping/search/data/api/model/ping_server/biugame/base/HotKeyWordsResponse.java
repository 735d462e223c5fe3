/*
 * Holds the answer to the hot-keywords call: the constructor puts an empty Result in data, so data
 * is not null after construction, while list and state stay null until they are filled.
 */
package com.zalbemex.ping.search.data.api.model.ping_server.biugame.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import java.util.List;

/**
 * Answer of /api/ping-server.biugame.base.hotKeyWords: the hot search words.
 */
@ModelRef
public class HotKeyWordsResponse extends NGResponse<HotKeyWordsResponse.Result> {

    public HotKeyWordsResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public List<String> list;
        public NGState state;
    }
}
