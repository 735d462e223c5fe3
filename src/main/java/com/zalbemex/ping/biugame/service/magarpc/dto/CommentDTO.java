package com.zalbemex.ping.biugame.service.magarpc.dto;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

/**
 * A comment on a game: its id, author, time, text and translation, and the resource it came from.
 */
@TypeKeepRef
public class CommentDTO {
    public int commentId;

    public AuthorDTO author;

    public long publishTime;

    public String content;

    public String translatedContent;

    public String resourceName;

    /**
     * Who wrote the comment.
     */
    @TypeKeepRef
    public static class AuthorDTO {
        public String nickname;

        public String avatarUrl;
    }
}
