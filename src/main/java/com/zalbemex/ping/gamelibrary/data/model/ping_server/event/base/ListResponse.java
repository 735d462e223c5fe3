package com.zalbemex.ping.gamelibrary.data.model.ping_server.event.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import java.util.List;

/**
 * Answer of /api/ping-server.event.base.list: each game with its server-opening event and the time title it falls under.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public List<ResponseList> list;
        public NGState state;
    }

    /**
     * One game and its event.
     */
    @ModelRef
    public static class ResponseList {
        public GameDetailInfoDTO gameDetailInfo;
        public ResponseListEventinfo eventInfo;
        public String title;
    }

    /**
     * The event: its kind, name, begin and end time, the two parts of its time header, picture and area.
     */
    @ModelRef
    public static class ResponseListEventinfo {
        public int id;
        public int type;
        public String name;
        public long beginTime;
        public long endTime;
        public String opTimeFront;
        public String opTimeTail;
        public String beginTimeDisplayStr;
        public String imageUrl;
        public String areaName;
    }
}
