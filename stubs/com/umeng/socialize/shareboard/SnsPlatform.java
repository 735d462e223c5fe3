package com.umeng.socialize.shareboard;

/**
 * Stand-in for U-Share's SnsPlatform (Umeng share-board): one item of the share board; the keyword
 * names it.
 */
public class SnsPlatform {

    public String mKeyword;

    public SnsPlatform(String keyword) {
        this.mKeyword = keyword;
    }
}
