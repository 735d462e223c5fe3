/*
 * Builds and swaps the single controller view shown for a screen type, keeping only the current
 * one. setView reuses the existing view when the screen type is unchanged. Otherwise it removes
 * the old view from rootView, creates the view for the new type and adds that to rootView. getView
 * exposes the current view, or null before one is built.
 */
package com.zalbemex.ping.videoplayer.manager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalbemex.ping.videoplayer.utils.LogUtil;

/**
 * PlayerControllerViewFactory
 * PlayerControllerView创建工厂
 *
 */
public class PlayerControllerViewFactory {
    private static final String TAG = PlayerControllerViewFactory.class.getSimpleName();
    private Context mContext;

    public PlayerControllerViewFactory(Context context) {
        mContext = context;
    }

    /**
     * Starts at -1 so that it matches none of the types 0, 1 or 2 on the first call.
     */
    private int screenType = -1;
    private IControllerView controllerView = null;

    public View getView() {
        if (controllerView != null)
            return controllerView.getView();
        else
            return null;
    }

    public IControllerView setView(int screenType, ViewGroup rootView) {
        LogUtil.i(TAG, "switchControllerView");
        if (this.screenType == screenType && controllerView != null)
            return controllerView;
        // Recorded before the switch, so the type is stored even for a value that builds nothing.
        this.screenType = screenType;
        if (controllerView != null) {
            if (rootView != null) {
                View view = controllerView.getView();
                if (view != null)
                    rootView.removeView(view);
            }
        }
        // 0: feed, 1: 全屏, 2: flow
        switch (screenType) {
            // Values other than 0, 1 and 2 match no case and leave controllerView as it was.
            case 0:
                controllerView = new PlayerFeedControllerView(mContext);
                break;
            case 2:
                controllerView = new PlayerFlowControllerView(mContext);
                break;
            case 1:
                controllerView = new PlayerFullscreenControllerView(mContext);
                break;
        }

        if (controllerView != null) {
            if (rootView != null) {
                View view = controllerView.getView();
                if (view != null)
                    rootView.addView(view);
            }
        }
        return controllerView;
    }
}
