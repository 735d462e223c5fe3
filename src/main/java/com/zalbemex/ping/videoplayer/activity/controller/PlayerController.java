/*
 * Ties a PlayerView and a PlayerModel together and acts as the callback for both. The view asks
 * through PlayerViewCallBack for data the model holds: path, titles, type, position and duration.
 * The model asks through PlayerModelCallBack for the view's playback time, or tells it to set a
 * title or reset. Host lifecycle, key, back, phone-state, broadcast and orientation events go
 * mostly to the view. The model sees only onCreate, onNewIntent and onSaveInstanceState.
 */
package com.zalbemex.ping.videoplayer.activity.controller;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zalbemex.ping.videoplayer.activity.model.PlayerModel;
import com.zalbemex.ping.videoplayer.activity.view.PlayerView;
import com.zalbemex.ping.videoplayer.utils.LogUtil;

/**
 * 视频播
 */
public class PlayerController implements PlayerModelCallBack, PlayerViewCallBack {

    private static final String TAG = PlayerController.class.getSimpleName();

    private Context mContext;
    private PlayerModel playerModel;
    private PlayerView playerView;

    public PlayerController(Context context) {
        LogUtil.i(TAG, "VideoController");

        this.mContext = context;

        // The view is built with this controller as its PlayerViewCallBack, before the model
        // exists.
        playerView = new PlayerView(context, this);

        playerModel = new PlayerModel(context, this);

        // Needs both objects, so it must follow their construction; the view then talks to the
        // model's listener directly.
        playerView.setPlayerModelListener(playerModel.getPlayerModelListener());
    }

    public void onCreate(Bundle savedInstanceState) {

        LogUtil.i(TAG, "onCreate");

        // Model before view, so any path or title the view reads back through this controller
        // during its own onCreate comes from a model that has already run onCreate.
        playerModel.onCreate(savedInstanceState);

        playerView.onCreate(savedInstanceState);
    }

    public void onNewIntent(Intent intent) {
        if (this.playerModel != null) {
            // Same order as onCreate: the model takes the new intent before the view refreshes.
            this.playerModel.onNewIntent(intent);
        }

        if (this.playerView != null) {
            this.playerView.onNewIntent();
        }
    }


    public void onBackPressed() {
        if (this.playerView != null) {
            this.playerView.onBackPressed();
        }
    }

    public void onResume() {

        LogUtil.i(TAG, "onResume->");

        if (this.playerView != null) {
            this.playerView.onResume();
        }
    }

    public void onStart() {

        // Only logs; neither the view nor the model is told.
        LogUtil.i(TAG, "onStart->");
    }

    public void onRestart() {

        LogUtil.i(TAG, "onRestart->");

        if (this.playerView != null) {
            this.playerView.onRestart();
        }
    }

    public void onPause() {

        LogUtil.i(TAG, "onPause->");

        if (this.playerView != null) {
            this.playerView.onPause();
        }
    }

    public void onStop() {

        LogUtil.i(TAG, "onStop->");

        if (this.playerView != null) {
            this.playerView.onStop();
        }
    }

    public void onDestroy() {

        LogUtil.i(TAG, "onDestroy");

        if (this.playerView != null) {
            this.playerView.onDestroy();
        }
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (this.playerView != null) {

            this.playerView.onKeyUp(keyCode, event);
        }

        // Always returns false whatever the view does, so the key is reported as not consumed.
        return false;
    }

    @Override
    public String getPath() {

        // The constructor always sets both fields and nothing here clears them, so the null and -1
        // fallbacks in these getters apply only if that changes.
        if (this.playerModel != null) {

            return this.playerModel.getPath();
        }

        return null;
    }

    @Override
    public String getTitle() {

        if (this.playerModel != null) {

            return this.playerModel.getTitle();
        }

        return null;
    }

    @Override
    public int getCurrPos() {

        if (this.playerModel != null) {

            return this.playerModel.getCurrPos();
        }

        return -1;
    }

    @Override
    public int getDur() {

        if (this.playerModel != null) {

            return this.playerModel.getDur();
        }

        return -1;
    }

    public void onPhoneStateChanged(int state, String incomingNumber) {

        LogUtil.i(TAG, "onPhoneStateChanged->");

        if (this.playerView != null) {

            this.playerView.onPhoneStateChanged(state, incomingNumber);
        }

    }

    public void onBroadcastReceive(Context context, Intent intent) {

        if (this.playerView != null) {

            this.playerView.onBroadcastReceive(context, intent);
        }
    }

    /**
     * Unlike getDur, which reads the model as an int, this reads the view as a long; both use -1
     * when their source is missing.
     */
    @Override
    public long getDuration() {

        if (this.playerView != null) {
            return this.playerView.getDuration();
        }

        return -1;
    }

    @Override
    public long getCurrentPosition() {

        if (this.playerView != null) {

            return this.playerView.getCurrentPosition();
        }

        return -1;
    }

    @Override
    public void setTitle(String title) {

        if (this.playerView != null) {
            this.playerView.setTitle(title);
        }
    }

    @Override
    public void reset(String path, int msec) {
        // Called by the model to have the view reload the given path and start at msec.
        if (this.playerView != null) {
            this.playerView.reset(path, msec);
        }
    }

    @Override
    public String getSubTitle() {
        if (this.playerModel != null) {
            return this.playerModel.getSubTitle();
        }
        return null;
    }

    @Override
    public int getVideoType() {
        if (this.playerModel != null) {
            return this.playerModel.getVideoType();
        }
        return -1;
    }

    public void onOrientationChanged(Configuration newConfig) {
        if (this.playerView != null) {
            this.playerView.onOrientationChanged(newConfig);
        }
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Only the model saves state here; the view keeps nothing across recreation through this
        // call.
        if (playerModel != null) {
            playerModel.onSaveInstanceState(savedInstanceState);
        }
    }
}
