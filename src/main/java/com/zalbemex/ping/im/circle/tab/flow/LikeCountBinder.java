/*
 * Contract for code that shows the like count of a PostItem.
 */
package com.zalbemex.ping.im.circle.tab.flow;

import app.post.PostItem;

public interface LikeCountBinder {
    void bindLikeCount(PostItem item);
}
