package com.norrirel.videoplayer.cover.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norrirel.videoplayer.config.ThemeConfigure;
import com.norrirel.videoplayer.ieu_player.IeuPlayer;

import java.util.HashSet;

import app.player.stat.PlayerStatHub;
import app.receiver.GroupValue;
import app.receiver.OnReceiverEventListener;
import app.receiver.Receiver;
import app.video.VideoPlayerControl;
import gesture.ReceiverGroup;

/**
 * A layer over the player (state, controller, gesture, toast ...). The player lays the cover's
 * view over its video, hands it the player events it observes (onObserverEvents) as
 * onPlayerEvent, and the other covers' requests (requestEvent) as onPrivateEvent. onAttach and
 * onDetach follow the view's attachment to the window.
 */
public abstract class BaseCover implements Receiver {
    private final Context context;
    private View view;
    private ReceiverGroup receiverGroup;
    private OnReceiverEventListener eventListener;
    private VideoPlayerControl player;

    public BaseCover(Context context) {
        this.context = context;
    }

    /**
     * The cover's view, made on first use; onConfigure, then initViews, run once it is made. Null
     * for a cover that shows nothing.
     */
    public final View getView() {
        if (view == null) {
            view = onCreateView(getContext());
            if (view != null) {
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        onAttach();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        onDetach();
                    }
                });
                onConfigure(PlayerStatHub.INSTANCE.getAdapter());
                initViews(PlayerStatHub.INSTANCE.getThemeConfigure());
            }
        }
        return view;
    }

    protected abstract View onCreateView(Context context);

    protected void onConfigure(PlayerStatHub.AutoPlayAdapter configure) {
    }

    /**
     * Styles the view with the player theme (progress bar drawables, colours) set in PlayerStatHub.
     */
    protected void initViews(ThemeConfigure configure) {
    }

    public abstract void onPlayerEvent(String event, Bundle bundle);

    protected abstract HashSet<String> onObserverEvents();

    /**
     * Answers a request another cover sent to this one; null when there is nothing to answer.
     */
    public Bundle onPrivateEvent(String eventCode, Bundle bundle) {
        return null;
    }

    protected void onAttach() {
    }

    protected void onDetach() {
    }

    @Override
    public final void onEventCallback(String event, Bundle data) {
        onPlayerEvent(event, data);
    }

    @Override
    public final HashSet<String> observerEvent() {
        HashSet<String> events = onObserverEvents();
        return events != null ? events : new HashSet<>();
    }

    @Override
    public Bundle requestEvent(String code, Bundle params) {
        return onPrivateEvent(code, params);
    }

    /**
     * The player this cover is bound to; null before binding or when it is not an IeuPlayer.
     */
    public IeuPlayer getPlayer() {
        return player instanceof IeuPlayer ? (IeuPlayer) player : null;
    }

    public GroupValue getGroupValue() {
        return receiverGroup == null ? null : receiverGroup.getGroupValue();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onReceiverAdd() {
    }

    @Override
    public void onReceiverRemove() {
    }

    @Override
    public void bindPlayer(VideoPlayerControl player) {
        this.player = player;
    }

    @Override
    public void onUnBindPlayer() {
        player = null;
    }

    @Override
    public void setEventListener(OnReceiverEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onExtraData(String key, Object value) {
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public void bindReceiverGroup(ReceiverGroup receiverGroup) {
        this.receiverGroup = receiverGroup;
    }

    /**
     * Sends an event up to the player (which hands it to the other covers and its listener).
     */
    protected void sendEvent(String code, Bundle data) {
        if (eventListener != null) {
            eventListener.onEvent(code, data);
        }
    }

    /**
     * Sends a request to the cover under key; its answer is dropped.
     */
    protected void sendEvent(String key, String code, Bundle params) {
        if (receiverGroup == null || key == null || key.isEmpty()) {
            return;
        }
        Receiver receiver = receiverGroup.getReceiver(key);
        if (receiver != null) {
            receiver.requestEvent(code, params);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return view == null ? null : (T) view.findViewById(id);
    }
}
