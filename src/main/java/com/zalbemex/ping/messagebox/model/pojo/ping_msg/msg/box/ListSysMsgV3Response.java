/*
 * Response for a page of system messages: Result pairs the Pagination state with the message
 * items, and each item may carry a TopInfoDTO that wraps a comment's text and images.
 */
package com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.zalbemex.ping.common.maga.dto.Pagination;

import java.util.List;

/**
 * Answer of /api/ping-msg.msg.box.listSysMsgV3.
 */
@ModelRef
public class ListSysMsgV3Response extends NGResponse<ListSysMsgV3Response.Result> {

    public ListSysMsgV3Response() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {
        public Pagination page;
        public List<MsgListItemDTO> msgList;
    }

    /** One system message; msgRuleType 6 is a pinned one, whose text is its topInfo's comment. */
    @ModelRef
    public static class MsgListItemDTO {
        public long msgId;
        public long msgRuleType;
        public long pushTime;
        public String title;
        public String subTitle;
        public String headerImageUrl;
        public String urlButtonText;
        public String redirectUrl;
        public boolean isRead;
        /**
         * Starts as an empty TopInfoDTO, so a new item has a non-null topInfo, though its
         * commentInfo stays null until filled.
         */
        public TopInfoDTO topInfo = new TopInfoDTO();
    }

    @ModelRef
    public static class TopInfoDTO {
        public CommentInfoDTO commentInfo;
    }

    @ModelRef
    public static class CommentInfoDTO {
        public String content;
        /**
         * Starts as an empty ArrayList, so a comment built without images reads as an empty list
         * rather than null.
         */
        public List<String> imageUrlList = new java.util.ArrayList<>();
    }
}
