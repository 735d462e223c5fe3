/*
 * Response model of the video flow list call. The constructor gives the base NGResponse a Result
 * for its data, holding a state and the list of videos, each with its game. BaseServiceImpl.list
 * returns it wrapped in an NGCall.
 */
package com.zalbemex.ping.video.model.api.model.ping_server.biuvideo.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the video flow.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {
    public ListResponse() {
        // Data is never null on a newly built response, and its list starts empty.
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public List<ResponseList> list = new ArrayList<>();
    }

    /** One video of the page. */
    @ModelRef
    public static class ResponseList {
        public long id;
        public String title;
        public String coverUrl;
        public String sourceFrom;
        public String author;
        public String authorIcon;
        public long publishTime;
        public int categoryId;
        public ResponseListGamebase gameBase;
    }

    /** The game a video is about. */
    @ModelRef
    public static class ResponseListGamebase {
        public int gameId;
        public String gameName;
        public String gameIcon;
    }
}
