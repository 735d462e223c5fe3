package com.zalbemex.ping.search.model.ping_feed.search.combine;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.biugame.service.magarpc.dto.AreaDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.PkgInfoDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.ReservationInfo;
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.ping.commonobject.recommend.FeedTrace;
import com.zalbemex.ping.gamedownload.model.pojo.GameSpeedupModelInfo;
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail;
import com.zalbemex.ping.topic.model.Topic;
import java.util.List;

/**
 * Answer of /api/ping-feed.search.combine.list: the games (speed-up and switch games), topics and posts found, their totals, and how to show them (showType 1 jumps to showUrl).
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
        public List<GameDetailV2DTO> gameList;
        public List<GameDetailV2DTO> switchGameList;
        public long gameTotal;
        public List<Topic> topicList;
        public long topicTotal;
        public List<FeedPostDetail> list;
        public boolean hasNextPage;
        public int showType;
        public String showUrl;
        public NGState state;
    }

    /**
     * A game found: base info, package, areas, tags, reservation, speed-up modes and recommendation trace.
     */
    @ModelRef
    public static class GameDetailV2DTO {
        public GameInfoV2DTO gameInfo;
        public PkgInfoDTO pkgInfo;
        public List<AreaDTO> areaList;
        public AreaDTO publishArea;
        public List<TagInfoDTO> tagList;
        public ReservationInfo reservationInfo;
        public List<GameSpeedupModelInfo> speedupModelList;
        public FeedTrace feedTrace;
    }

    /**
     * Base info of a game in search results.
     */
    @ModelRef
    public static class GameInfoV2DTO {
        public int gameId;
        public String gameName;
        public String aliasName;
        public String shortName;
        public String iconUrl;
        public String bannerUrl;
        public String backgroundUrl;
        public String manufacture;
        public String shortDesc;
        public int operationStatus;
        public boolean isDownloadAllowed;
        public boolean isSpeedUpAllowed;
        public int gameRegion;
        public String gameSearchFrom;
        public boolean needGms;
        public boolean needPlatformAccount;
        public boolean hasInappPurchase;
        public int platformId;
    }
}
