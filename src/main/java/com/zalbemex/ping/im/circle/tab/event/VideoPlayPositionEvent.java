/*
 * Event-bus message carrying a post id and a playback position for that post.
 */
package com.zalbemex.ping.im.circle.tab.event;

import com.vellatia.commonlibrary.util.rxbus.RxEvent;

public class VideoPlayPositionEvent extends RxEvent {
    public long postId;
    public int position;

    public VideoPlayPositionEvent(long postId, int position) {
        this.postId = postId;
        this.position = position;
    }
}
