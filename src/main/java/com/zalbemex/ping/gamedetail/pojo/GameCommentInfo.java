/*
 * Holds one game comment as a plain bean, with the author in a nested Author object; every getter
 * returns the field as last stored by its setter, and no setter checks or copies its input.
 */
package com.zalbemex.ping.gamedetail.pojo;

/**
 * A comment on a game (flow type 2 of the detail page): author, time, text and its translation,
 * the resource it came from, and whether the original text or the translation is shown.
 */
public class GameCommentInfo {
    private int gameId;
    /**
     * A long, unlike the int gameId, so ids past the int range are kept whole.
     */
    private long commentId;
    /**
     * Null until setAuthor runs; readers of the nickname or avatar must check it first.
     */
    private Author author;
    /**
     * A raw long; this class neither converts it nor names its unit.
     */
    private long publishTime;
    private String content;
    /**
     * Null until set; content is kept alongside it, so both texts stay available whichever one
     * original selects.
     */
    private String translatedContent;
    private String resourceName;
    /**
     * Defaults to false until setOriginal(true) is called.
     */
    private boolean original;
    private boolean hasShow;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTranslatedContent() {
        return translatedContent;
    }

    public void setTranslatedContent(String translatedContent) {
        this.translatedContent = translatedContent;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    /**
     * Who wrote the comment.
     */
    public static class Author {
        /**
         * Both author fields default to null until set.
         */
        private String nickname;
        private String avatarUrl;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }
    }
}
