package com.zalbemex.ping.im.post;

import com.selberix.library.concurrent.DataCallback;

public interface IPostModel {
    /**
     * Target type codes, 1 to 5, passed as targetType, for example to deleteReply.
     */
    int TARGET_TYPE_INFO = 1;
    int TARGET_TYPE_GAME = 2;
    int TARGET_TYPE_INFO_COMMENT = 3;
    int TARGET_TYPE_POST = 4;
    int TARGET_TYPE_POST_ANSWER = 5;

    /**
     * Media type codes: 1 for an image, 2 for a video.
     */
    int MEDIA_TYPE_IMAGE = 1;
    int MEDIA_TYPE_VIDEO = 2;

    /**
     * 发布内容
     * @param postDetail
     * @param callback
     */
    void publish(PostDetail postDetail, DataCallback<Boolean> callback);

    /**
     * 发布内容前前置检查
     * @param postDetail
     * @param callback
     */
    void publishPreCheck(PostDetail postDetail, DataCallback<Boolean> callback);

    /**
     * 删除内容
     * @param postId
     * @param callback
     */
    void deletePost(long postId, long circleId, DataCallback<Void> callback);

    /**
     * 点赞
     * @param id
     * @param callback
     */
    void like(long id, DataCallback<Integer> callback);

    /**
     * 取消点赞
     * @param id
     * @param callback
     */
    void cancelLike(long id, DataCallback<Integer> callback);

    /**
     * 回复
     * @param postReplyDetail
     * @param callback
     */
    void reply(PostReplyDetail postReplyDetail, DataCallback<Void> callback);

    /**
     * 删除回复
     * @param targetType
     * @param targetId
     * @param replyIds
     * @param callback
     */
    void deleteReply(int targetType, long targetId, String replyIds, DataCallback<Void> callback);

    /**
     * Searches with the given text. The result is delivered through the callback.
     */
    void search(final String content, DataCallback<PostSearchResult> callback);
}
