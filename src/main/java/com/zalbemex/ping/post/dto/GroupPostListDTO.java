package com.zalbemex.ping.post.dto;

import com.zalbemex.ping.base.group.dto.VideoInfo;

import java.util.List;

/**
 * One post of a group's post stream. topStatus 1 is a pinned post; auditStatus and deleted are the
 * post's review and delete state.
 */
public class GroupPostListDTO {
    public long postId;
    public int type;
    public String title;
    public String content;
    public PostAuthor author;
    public int auditStatus;
    public int deleted;
    public int topStatus;
    public int answerCount;
    public int goodQuestionCount;
    public boolean hasLike;
    public long publishTime;
    public String circleIconUrl;
    public long fromCircleId;
    public long fromGroupId;
    public String fromCircleName;
    public String fromGroupName;
    public String detailLink;
    public String replyLink;
    public List<String> imageUrlList;
    public int imageWidth;
    public int imageHeight;
    public List<VideoInfo> videoList;
}
