/*
 * Callback contract for observers notified when the page path changes.
 */
package com.r2.diablo.sdk.pagechain;

import com.r2.diablo.sdk.pagechain.PageNode;

public interface PageNodeChangedListener {
    /**
     * 页面路径改变的回调
     */
    void pathChanged(PageNode info);
}
