/*
 * One page-chain entry. The three node references are fixed at construction, and visibility is the
 * only field that can change; it starts as true.
 */
package com.r2.diablo.sdk.pagechain;

/**
 * 页面链中一个页面的记录：页面本身、它的上一个页面（url）、再上一个页面，以及是否可见
 */
public class PageNodeRecord {

    public final PageNode pageNode;
    public final PageNode url;
    public final PageNode preUrl;
    public boolean visibility = true;

    public PageNodeRecord(PageNode pageNode, PageNode url, PageNode preUrl) {
        this.pageNode = pageNode;
        this.url = url;
        this.preUrl = preUrl;
    }
}
