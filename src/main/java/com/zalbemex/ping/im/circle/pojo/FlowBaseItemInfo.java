/*
 * Holds one feed item as flat public fields and builds it from a GroupPostListDTO. map copies the
 * post's own fields and adds the caller's circle, game and sort context, which the DTO does not
 * supply.
 */
package com.zalbemex.ping.im.circle.pojo;

import com.zalbemex.ping.post.dto.GroupPostListDTO;
import com.zalbemex.ping.post.dto.PostAuthor;

import java.util.List;

public class FlowBaseItemInfo {

    /**
     * Kind codes for the type field. map copies dto.type as it is and never checks it against
     * these values.
     */
    public static final int TYPE_POST = 1;
    public static final int TYPE_INFO = 2;
    public static final int TYPE_INFO_VIDEO = 3;
    public static final int TYPE_POST_VIDEO = 4;

    public int answerCount;
    public int auditStatus;
    public PostAuthor author;
    public String circleIconUrl;

    public String content;
    public int deleted;
    public String detailLink;
    public long fromCircleId;
    public long fromGroupId;
    public String fromCircleName;
    public String fromGroupName;
    public int goodQuestionCount;
    public boolean hasLike;
    public List<String> imageUrlList;
    public long postId;
    public long publishTime;
    public String replyLink;
    public String title;
    public int type;
    public int imageWidth;
    public int imageHeight;

    public int sortType;
    public int gameId;
    public long circleId;

    /**
     * map never sets hasShow, so it starts false. topStatus is the only field that map converts
     * rather than copies.
     */
    public boolean hasShow;
    public boolean topStatus;

    public static FlowBaseItemInfo map(GroupPostListDTO dto, long circleId, int gameId, int sortType) {
        FlowBaseItemInfo info = new FlowBaseItemInfo();
        info.circleId = circleId;
        info.gameId = gameId;
        info.sortType = sortType;

        info.answerCount = dto.answerCount;
        info.auditStatus = dto.auditStatus;
        // The author object, and the image list below, are assigned by reference, so the item and
        // the DTO share them.
        info.author = dto.author;
        info.circleIconUrl = dto.circleIconUrl;
        info.content = dto.content;
        info.deleted = dto.deleted;
        info.detailLink = dto.detailLink;
        info.fromCircleId = dto.fromCircleId;
        info.fromGroupId = dto.fromGroupId;
        info.fromCircleName = dto.fromCircleName;
        info.fromGroupName = dto.fromGroupName;
        info.goodQuestionCount = dto.goodQuestionCount;
        info.hasLike = dto.hasLike;

        info.imageUrlList = dto.imageUrlList;
        info.postId = dto.postId;
        info.publishTime = dto.publishTime;
        info.replyLink = dto.replyLink;
        info.title = dto.title;
        info.type = dto.type;
        info.imageWidth = dto.imageWidth;
        info.imageHeight = dto.imageHeight;
        // Only exactly 1 gives true; 0, 2 or any other value gives false.
        info.topStatus = dto.topStatus == 1;

        return info;
    }

}
