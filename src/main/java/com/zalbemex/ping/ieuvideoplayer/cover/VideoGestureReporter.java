/*
 * Reports video gesture events to the MetaLog click tracker, on top of the base gesture cover
 * behaviour. Speed-up is reported at once. Brightness and volume changes are only stored as the
 * latest percent and reported when the gesture ends, so a drag that fires many change callbacks
 * yields one event. Every event carries a copy of extraParams plus a status of default or
 * fullscreen, taken from the player's screen type.
 */
package com.zalbemex.ping.ieuvideoplayer.cover;

import android.content.Context;

import com.norrirel.videoplayer.cover.GestureCover;
import com.r2.diablo.sdk.metalog.MetaLogManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频手势事件上报
 */
public class VideoGestureReporter extends GestureCover {

    /**
     * Sentinel meaning no change is pending; onGestureEnd compares both fields against it and
     * resets them to it after reporting.
     */
    public final float noChange = -100f;
    public float brightness = noChange; // 亮度修改结束值，有值就进行上报
    public float volume = noChange; // 音量修改结束值，有值就进行上报

    public Map<String, String> extraParams;

    public VideoGestureReporter(Context context, Map<String, String> extraParams) {
        super(context);
        this.extraParams = extraParams;
    }

    @Override
    public void onBrightnessChanged(float percent) {
        super.onBrightnessChanged(percent);
        brightness = percent;

    }

    @Override
    public void onSpeedUp() {
        super.onSpeedUp();
        Map<String, String> params = new HashMap<>();
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        // The status is computed when the callback fires, so it reflects the screen mode at that
        // moment.
        params.put("status", isDefaultScreen() ? "default" : "fullscreen");
        MetaLogManager.getInstance().sendClickForSpm("media", "video_speedup", params);
    }

    @Override
    public void onVolumeChanged(float percent) {
        super.onVolumeChanged(percent);
        volume = percent;
    }

    @Override
    public void onGestureEnd() {
        super.onGestureEnd();

        // 亮度改变
        if (brightness != noChange) {
            Map<String, String> params = new HashMap<>();
            if (extraParams != null) {
                params.putAll(extraParams);
            }
            params.put("status", isDefaultScreen() ? "default" : "fullscreen");
            MetaLogManager.getInstance().sendClickForSpm("media", "video_brightness", params);
            brightness = noChange;
        }

        // 音量改变
        if (volume != noChange) {
            Map<String, String> params = new HashMap<>();
            if (extraParams != null) {
                params.putAll(extraParams);
            }
            params.put("status", isDefaultScreen() ? "default" : "fullscreen");
            MetaLogManager.getInstance().sendClickForSpm("media", "video_volume", params);
            volume = noChange;
        }
    }

    public final boolean isDefaultScreen() {
        // With no player attached the screen does not count as default, so events then report
        // fullscreen.
        if (getPlayer() == null) {
            return false;
        }
        // 0 为默认（非全屏）模式
        return getPlayer().getScreenType() == 0;
    }
}
