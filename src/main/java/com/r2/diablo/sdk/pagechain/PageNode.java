/*
 * Identifies a page by a name plus an id built from a key object's simple class name and hash
 * code, and serves as the map key in PageChainManager. Equality and hashing use only name and id,
 * so the mutable extra map and untraceable flag can change without moving the node in a hash map.
 */
package com.r2.diablo.sdk.pagechain;

import android.text.TextUtils;

import java.util.Map;

/**
 * Description: 当前页面代理
 * <p>
 */

public class PageNode {

    private Map<String, String> extra;

    private String pageName;

    private final String pageId;

    private boolean isUnTraceablePageNode = false; // 是否是不可溯源的自然页面

    public PageNode(Object pageKey, String pageName) {

        // Null or empty names become "", so getPageName never returns null.
        if(!TextUtils.isEmpty(pageName)){
            this.pageName = pageName;
        }else{
            this.pageName = "";
        }

        // A key of class MainActivity with hash 12345 gives "MainActivity_12345"; a null key
        // throws NullPointerException.
        this.pageId = pageKey.getClass().getSimpleName()+"_"+pageKey.hashCode();
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageId() {
        return pageId;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }

    public boolean isUnTraceablePageNode() {
        return isUnTraceablePageNode;
    }

    public void setUnTraceablePageNode(boolean unTraceablePageNode) {
        isUnTraceablePageNode = unTraceablePageNode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PageNode pageNode = (PageNode) o;

        if (pageName != null ? !pageName.equals(pageNode.pageName) : pageNode.pageName != null) return false;
        return pageId != null ? pageId.equals(pageNode.pageId) : pageNode.pageId == null;
    }


    @Override
    public int hashCode() {
        int result = pageName != null ? pageName.hashCode() : 0;
        result = 31 * result + (pageId != null ? pageId.hashCode() : 0);
        return result;
    }
}
