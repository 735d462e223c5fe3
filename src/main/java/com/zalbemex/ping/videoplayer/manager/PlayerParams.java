/*
 * Shared constants for the video player: extra keys, screen and layout modes, action names, scene
 * ids and end types.
 */
package com.zalbemex.ping.videoplayer.manager;

public class PlayerParams {

    public static final String VIDEO_URL = "videoUrl";
    public static final String VIDEO_TITLE = "videoTitle";
    public static final String VIDEO_TYPE = "videoType";

    /**
     * Evaluates to 5000.
     */
    public static final int SEEK_OFFSET_TIME = 5 * 1000;

    /**
     * Width and height caps of 2048 each.
     */
    public static final int VIDEO_MAXIMUM_WIDTH = 2048;
    public static final int VIDEO_MAXIMUM_HEIGHT = 2048;

    /**
     * Screen modes: 0 is the default, and 1 and 2 are the two full-screen modes.
     */
    public static final int SCREEN_DEFAULT = 0;
    public static final int SCREEN_FULL = 1;
    public static final int SCREEN_FULL_PORTRAIT = 2;

    public static final int VIDEO_DEFAULT = 0;

    /**
     * Layout modes numbered 0 to 4.
     */
    public static final int VIDEO_LAYOUT_ORIGIN = 0;
    public static final int VIDEO_LAYOUT_SCALE = 1;
    public static final int VIDEO_LAYOUT_STRETCH = 2;
    public static final int VIDEO_LAYOUT_ZOOM = 3;
    public static final int VIDEO_LAYOUT_SCALE_ZOOM = 4;

    /**
     * Action names, each a lowercase string prefixed with player_.
     */
    public static final String PLAYER_BEGIN_ACTION = "player_begin";
    public static final String PLAYER_END_ACTION = "player_end";
    public static final String PLAYER_START_ACTION = "player_start";
    public static final String PLAYER_PREPARE_ACTION = "player_prepare";
    public static final String PLAYER_ERROR_ACTION = "player_error";
    public static final String PLAYER_REPLAY_ACTION = "player_replay";
    public static final String PLAYER_SCREEN_SWITCH_ACTION = "player_screen_switch";
    public static final String PLAYER_NOWIFI_CONFIRM_ACTION = "player_nowifi_confirm";

    /**
     * Same string as the platform's connectivity-change broadcast action.
     */
    public static final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * An aspect ratio of 0 stands for the default.
     */
    public static final float DEFAULT_ASPECT_RATIO = 0;

    /**
     * Scene ids 257, 258 and 259, which are 0x101 to 0x103.
     */
    public static final int PLAY_SENCE_FEED = 257;
    public static final int PLAY_SENCE_DETAIL = 258;
    public static final int PLAY_SENCE_INDEX = 259;

    /**
     * End types given as short lowercase strings.
     */
    public static final String NORMAL_END_TYPE = "normal";
    public static final String NOWIFI_END_TYPE = "nowifi";
    public static final String COMPLETE_END_TYPE = "complete";
    public static final String ERROR_END_TYPE = "error";

}
