package com.zalbemex.ping.post.api.model.pojo;

import androidx.annotation.Keep;

/**
 * What the share button of a post shares, and the post's share count and audit state (6 is under
 * review, when sharing is refused).
 */
@Keep
public class ShareInfo {
    public long postId;
    public int auditStatus;
    public long shareCount;
    public String shareUrl;
    public String shareTitle;
    public String shareSummary;
    public String shareIcon;
}
