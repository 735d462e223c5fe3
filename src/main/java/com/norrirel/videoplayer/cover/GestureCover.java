/*
 * Turns touch gestures on the player into brightness, volume and speed changes. onDown clears the
 * captured start brightness and volume, so each slide is measured from the values at its first
 * move. onGestureEnd restores the play rate that a long press raised. The hooks
 * onBrightnessChanged, onVolumeChanged and onSpeedUp do nothing here; a subclass can override them
 * to show feedback.
 */
package com.norrirel.videoplayer.cover;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.norrirel.videoplayer.cover.base.BaseCover;
import com.norrirel.videoplayer.gesture.OnGestureListener;
import com.norrirel.videoplayer.ieu_player.IeuPlayer;

import java.util.HashSet;

/**
 * The gesture layer: a vertical slide on the left half sets the window's brightness, on the right
 * half the music volume; a long press plays at double speed until the gesture ends. It shows no
 * view of its own.
 */
public class GestureCover extends BaseCover implements OnGestureListener {
    private static final float SPEED_UP_RATE = 2.0f;
    /**
     * -1 means no speed-up is active. Any positive value is the rate to restore at gesture end.
     */
    private float rateBeforeSpeedUp = -1f;
    /**
     * -1 until the first brightness move of the current gesture captures the window's value.
     */
    private float startBrightness = -1f;
    /**
     * -1 until the first volume move of the current gesture captures the stream volume.
     */
    private int startVolume = -1;

    public GestureCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateView(Context context) {
        // With a null view, BaseCover.getView returns null and never runs onConfigure or
        // initViews.
        return null;
    }

    @Override
    protected HashSet<String> onObserverEvents() {
        // Observes no player events, so onPlayerEvent never has work.
        return new HashSet<>();
    }

    @Override
    public void onPlayerEvent(String event, Bundle bundle) {
    }

    @Override
    public void onReceiverEvent(String code, Bundle bundle) {
    }

    @Override
    public void onDown(MotionEvent event) {
        startBrightness = -1f;
        startVolume = -1;
    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        View view = getPlayerView();
        // The zero-height check keeps the delta division below from dividing by zero.
        if (view == null || view.getHeight() == 0) {
            return;
        }
        // e1 is where the gesture began and e2 where the finger is now, so this is the total
        // travel, not the step. It is positive when the finger moved up, because screen y grows
        // downward.
        float dy = e1.getY() - e2.getY();
        // Mostly horizontal moves are ignored; an equal split counts as vertical.
        if (Math.abs(dy) < Math.abs(e2.getX() - e1.getX())) {
            return;
        }
        // Worked example: height 600 and an upward travel of 150 give a delta of 0.25, a quarter
        // of the full range.
        float delta = dy / view.getHeight();
        // The side is decided by where the gesture started, so crossing the middle mid-slide
        // changes nothing.
        if (e1.getX() < view.getWidth() / 2f) {
            changeBrightness(delta);
        } else {
            changeVolume(delta);
        }
    }

    private View getPlayerView() {
        IeuPlayer player = getPlayer();
        return player == null ? null : player.getPlayerView();
    }

    private void changeBrightness(float delta) {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        if (startBrightness < 0) {
            // A negative screenBrightness means the window follows the system setting, so the
            // slide starts from 0.5.
            startBrightness = params.screenBrightness < 0 ? 0.5f : params.screenBrightness;
        }
        // Worked example: start 0.5 plus delta 0.25 gives 0.75, reported as 75; the result is held
        // between 0.01 and 1.
        float brightness = Math.max(0.01f, Math.min(1f, startBrightness + delta));
        params.screenBrightness = brightness;
        activity.getWindow().setAttributes(params);
        onBrightnessChanged(brightness * 100);
    }

    private void changeVolume(float delta) {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A maximum of 0 would leave nothing to set and would divide by zero in the percent below.
        if (max <= 0) {
            return;
        }
        if (startVolume < 0) {
            startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        // Worked example: max 15, start 6 and delta 0.25 give 6 + 3.75 = 9.75, which rounds to 10,
        // reported as about 66.7.
        int volume = Math.max(0, Math.min(max, Math.round(startVolume + delta * max)));
        // Flags 0: no system volume panel or sound.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        onVolumeChanged(volume * 100f / max);
    }

    @Override
    public void onSingleTapConfirmed(MotionEvent event) {
    }

    /**
     * A long press while playing speeds playback up until the gesture ends.
     */
    @Override
    public void onLongPress(MotionEvent event) {
        IeuPlayer player = getPlayer();
        // Only a playing player is sped up, so a long press while paused leaves rateBeforeSpeedUp
        // at -1.
        if (player == null || !player.isPlaying()) {
            return;
        }
        rateBeforeSpeedUp = player.getPlayRate();
        player.setPlayRate(SPEED_UP_RATE);
        onSpeedUp();
    }

    @Override
    public void onDoubleTap(MotionEvent event) {
    }

    @Override
    public void onGestureEnd() {
        IeuPlayer player = getPlayer();
        // Restores only after a real speed-up. The reset to -1 makes a second end call do nothing.
        if (rateBeforeSpeedUp > 0 && player != null) {
            player.setPlayRate(rateBeforeSpeedUp);
        }
        rateBeforeSpeedUp = -1f;
    }

    /**
     * @param percent the new brightness, 0 to 100
     */
    public void onBrightnessChanged(float percent) {
    }

    /**
     * @param percent the new volume, 0 to 100
     */
    public void onVolumeChanged(float percent) {
    }

    public void onSpeedUp() {
    }

    /**
     * Walks the ContextWrapper chain down to an Activity. It returns null when there is none, as
     * with an application context, and brightness is then left alone.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
