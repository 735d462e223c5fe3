/*
 * Turns a CardView into a ping button by delegation. init asks the AcceleratorApi from
 * ServiceLocator for a BrameLor bound to this view. Window attach and detach events and game info
 * are then forwarded to it.
 */
package com.zalbemex.ping.speedup.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import bramelor.BrameLor;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.speedup.api.AcceleratorApi;

import service.ServiceLocator;

/**
 * A CardView shell whose behaviour lives in the BrameLor delegate. Every constructor calls
 * init, so the delegate is set once construction finishes.
 */
public class PingButton extends CardView {

    private BrameLor mIPingButton;

    public PingButton(@NonNull Context context) {
        super(context);
        init();
    }

    public PingButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PingButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Relies on AcceleratorApi being available from ServiceLocator when the view is inflated;
        // the delegate receives this view and is initialised at once.
        mIPingButton = ServiceLocator.get(AcceleratorApi.class).createPingButton(this);
        mIPingButton.init();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // super runs first so the view is attached before the delegate reacts; detach uses the
        // same order.
        mIPingButton.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mIPingButton.onDetachedFromWindow();
    }

    public void setGameInfo(GameInfo gameInfo) {
        mIPingButton.setGameInfo(gameInfo);
    }

    /**
     * 刷新状态
     */
    public void setGameInfo(GameInfo gameInfo, boolean forceRefresh) {
        // Unlike the one-argument overload, this goes through refreshState, and forceRefresh is
        // passed on so the delegate can refresh even for the same game.
        mIPingButton.refreshState(gameInfo, forceRefresh);
    }
}
