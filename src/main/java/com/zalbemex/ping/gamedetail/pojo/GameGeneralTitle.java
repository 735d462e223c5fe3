package com.zalbemex.ping.gamedetail.pojo;

/**
 * A section title of a game's detail page. type says which section it heads (1 comments, 4
 * introduction, 5 pictures, 6 package); a "more" link shows when showMore is set, and data then
 * holds what it opens (the whole picture list).
 */
public class GameGeneralTitle {
    private int type;
    private String title;
    private boolean showMore;
    private Object data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public Object getData() {
        return data;
    }

    public void setExtData(Object data) {
        this.data = data;
    }
}
