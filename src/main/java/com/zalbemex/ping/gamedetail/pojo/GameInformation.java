/*
 * Holds one news item about a game as a plain bean, with its author, pictures and tags in three
 * nested beans; each getter returns what its setter last stored, with no checks, copies or
 * defaults beyond Java's.
 */
package com.zalbemex.ping.gamedetail.pojo;

import java.util.List;

/**
 * A news item about a game, as the detail page's intelligence list shows it: title, summary,
 * author, pictures and tags.
 */
public class GameInformation {
    /**
     * A long id for the item itself, separate from the int gameId of the game it is about.
     */
    private long id;
    private int gameId;
    private String title;
    private String summary;
    /**
     * Null until setAuthor runs, so code reading the author's nickname must check it first.
     */
    private AuthorBean author;
    /**
     * The list reference is stored as passed, so later changes to the caller's list show here;
     * null until set.
     */
    private List<ImageListBean> imageList;
    /**
     * Same as imageList: stored by reference and null until set, so an item without tags may hold
     * null rather than an empty list.
     */
    private List<TagListBean> tagList;
    /**
     * False until setHasShow(true); nothing in this class sets it.
     */
    private boolean hasShow;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public void setAuthor(AuthorBean author) {
        this.author = author;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public List<TagListBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagListBean> tagList) {
        this.tagList = tagList;
    }

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    /**
     * Who wrote the news item.
     */
    public static class AuthorBean {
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

    /**
     * One picture of the news item.
     */
    public static class ImageListBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One tag of the news item.
     */
    public static class TagListBean {
        /**
         * An int id paired with its display name; neither is checked against the other.
         */
        private int tagId;
        private String tagName;

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
