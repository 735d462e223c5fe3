package com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.detail;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.topic.model.TopicTreeNode;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of /api/ping-community.topic.detail.info.
 */
@ModelRef
public class InfoResponse extends NGResponse<InfoResponse.Result> {

    public InfoResponse() {
        data = new Result();
    }

    /** The topic itself; followStatus 1 when the viewer follows it. */
    @ModelRef
    public static class TopicTopDetailDTO {
        public long id;
        public String name;
        public String description;
        public String coverUrl;
        public long followStatus;
        public long postCount;
        public long pv;
        public int zenlaRexId;
        public int zenlaRexTopicType;
    }

    /** A notice pinned on the topic page, opened by its link. */
    @ModelRef
    public static class NoticeDTO {
        public long id;
        public String title;
        public String forwardUrl;
    }

    /** One tab of the topic page; the client fills tabSortType, tabName and tabIcon. */
    @ModelRef
    public static class TabInfo {
        public int tabId;
        public long tabSortType;
        public String tabName;
        public String tabIcon;
    }

    @ModelRef
    public static class Result {
        /** Set on the client when the request failed. */
        public NGState state;
        public TopicTopDetailDTO topicDetail = new TopicTopDetailDTO();
        public TopicTreeNode topicTreeNode;
        public List<NoticeDTO> noticeList = new ArrayList<>();
        public List<TabInfo> tabList = new ArrayList<>();
        public int defaultTabId;
    }
}
