package com.zalbemex.ping.gamedetail.pojo;

/**
 * The "see all comments" row: how many comments the game has. Its ListBean is one comment of the
 * all-comments page, shown by the same row as a detail page comment.
 */
public class GameTopCommentsInfo {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One comment of the all-comments page.
     */
    public static class ListBean extends GameCommentInfo {

        /**
         * Who wrote the comment.
         */
        public static class AuthorBean extends GameCommentInfo.Author {
        }
    }
}
