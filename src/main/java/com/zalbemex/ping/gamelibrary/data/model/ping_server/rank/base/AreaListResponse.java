package com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.gamelibrary.pojo.RankInfo;
import java.util.List;

/**
 * Answer of /api/ping-server.rank.base.areaList: the games of the area and its banner.
 */
@ModelRef
public class AreaListResponse extends NGResponse<AreaListResponse.Result> {

    public AreaListResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public List<ResponseList> list;
        public String bannerUrl;
        public List<ResponseBannerlist> bannerList;
        public NGState state;
    }

    /**
     * One game with its ranking figures.
     */
    @ModelRef
    public static class ResponseList {
        public GameDetailInfoDTO gameDetailInfo;
        public RankInfo rankInfo;
    }

    /**
     * One game of the banner, with its summary.
     */
    @ModelRef
    public static class ResponseBannerlist {
        public GameDetailInfoDTO gameDetailInfo;
        public ResponseBannerlistSummaryinfo summaryInfo;
    }

    /**
     * What the banner shows of the game.
     */
    @ModelRef
    public static class ResponseBannerlistSummaryinfo {
        public int type;
        public String iconUrl;
        public String title;
        public String name;
        public long uv;
    }
}
