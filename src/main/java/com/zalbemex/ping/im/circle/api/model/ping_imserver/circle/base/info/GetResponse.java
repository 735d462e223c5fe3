/*
 * Response for a circle's tab content: the call state, the user's standings, the group chats with
 * a "more" flag, the post tabs, the tools and the info columns.
 */
package com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.info;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.alibaba.fastjson.JSONObject;
import com.zalbemex.ping.im.service.magarpc.dto.GroupChatInfoDTO;
import com.zalbemex.ping.services.magarpc.dto.CircleTagInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * A circle's tab content: the user's standings, group chats, post tabs, tools and columns.
 */
@ModelRef
public class GetResponse extends NGResponse<GetResponse.Result> {

    public GetResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public ResponseStandings standings;
        /**
         * The lists start empty, so a response lacking a list still reads as empty rather than
         * null.
         */
        public List<GroupChatInfoDTO> groupList = new ArrayList<>();
        public boolean showMore;
        public List<CircleTagInfo> tabList = new ArrayList<>();
        public List<ResponseTool> toolList = new ArrayList<>();
        /**
         * Kept as raw JSON; CircleNoticeViewHolder reads each entry by the keys "id", "name" and
         * "informationTitle".
         */
        public List<JSONObject> columnList = new ArrayList<>();
    }

    @ModelRef
    public static class ResponseStandings {
        public String rankLevel;
        public String rankLevelImg;
        public long fighting;
        public int hasReadTag;
        public String standingsUrl;
    }

    @ModelRef
    public static class ResponseTool {
        /**
         * Compared with ToolType.SubType.SPEED_UP to choose the tool's name and icon; any other
         * value draws as the info column.
         */
        public int toolType;
        public int needInstall;
    }
}
