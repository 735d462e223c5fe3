package com.zalbemex.ping.videoplayer;

/**
 * A list row that can play its video: the list's auto-play asks each visible row in turn, and a row
 * answers true when it started playing.
 */
public interface PlayableViewHolder {
    boolean start();
}
