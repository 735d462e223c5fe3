/*
 * Flattens a GroupPostListDTO into a list-row model that also carries the feed's groupId, its
 * position in the stream and the view type it is drawn with.
 */
package app.post;

import com.zalbemex.ping.post.dto.GroupPostListDTO;
import com.zalbemex.ping.post.dto.PostAuthor;

import java.util.List;

public class PostItem {
    public int auditStatus;
    public int answerCount;
    public PostAuthor author;
    public String circleIconUrl;
    public String content;
    public int deleted;
    public String detailLink;
    public boolean hasLike;
    public int goodQuestionCount;
    public long groupId;
    public long fromCircleId;
    public long fromGroupId;
    public String fromCircleName;
    public String fromGroupName;
    public int type;
    public boolean isTop;//是否置顶

    public int position; // 流中的 position
    public int viewType; // 所对应的 viewType

    public List<String> imageUrls;
    public long postId;
    public long publishTime;
    public String replyLink;
    public boolean hidden;
    public String title;

    public int imageWidth;
    public int imageHeight;

    /**
     * groupId, position and viewType come from the caller, not the dto; the other fields are
     * copied as they are, imageUrls holds the dto's own list rather than a copy, and hidden keeps
     * its default of false. dto must not be null.
     */
    public static PostItem fromDto(final GroupPostListDTO dto, long groupId, int position, int viewType) {
        PostItem item = new PostItem();

        item.groupId = groupId;
        item.viewType = viewType;
        item.position = position;

        item.answerCount = dto.answerCount;
        item.auditStatus = dto.auditStatus;
        item.author = dto.author;
        item.circleIconUrl = dto.circleIconUrl;
        item.content = dto.content;
        item.deleted = dto.deleted;
        item.detailLink = dto.detailLink;
        item.fromCircleId = dto.fromCircleId;
        item.fromGroupId = dto.fromGroupId;
        item.fromCircleName = dto.fromCircleName;
        item.fromGroupName = dto.fromGroupName;
        item.goodQuestionCount = dto.goodQuestionCount;
        item.hasLike = dto.hasLike;
        item.imageUrls = dto.imageUrlList;
        item.postId = dto.postId;
        item.publishTime = dto.publishTime;
        item.replyLink = dto.replyLink;
        item.title = dto.title;
        item.type = dto.type;

        item.imageWidth = dto.imageWidth;
        item.imageHeight = dto.imageHeight;

        // Only a topStatus of exactly 1 marks the post as pinned; 0, 2 or any other value gives
        // false.
        item.isTop = dto.topStatus == 1;
        return item;
    }
}
