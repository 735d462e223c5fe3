/*
 * Names the player engine types as strings. The PlayerType annotation restricts String values to
 * these, but only at source level.
 */
package com.norrirel.videoplayer.api;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Constant {
    /** The engine types the video player factory hands out. */
    public static final String PLAYER_TYPE_ALIYUN = "aliyun";
    public static final String PLAYER_TYPE_LIVE_SHIFT = "live_shift";

    @StringDef({PLAYER_TYPE_ALIYUN, PLAYER_TYPE_LIVE_SHIFT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerType {
    }

    private Constant() {
    }
}
