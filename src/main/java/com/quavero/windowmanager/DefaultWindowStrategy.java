/*
 * Looks up the application context's WindowManager on each call and forwards the adding, updating
 * and removing of floating views to it. Each view operation resolves the manager from the view's
 * own context, so no state is kept between calls.
 */
package com.quavero.windowmanager;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * Floating views go through the system WindowManager of the application context.
 */
class DefaultWindowStrategy implements ViewManagerStrategy {

    @Override
    public WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public void addView(View view, WindowManager.LayoutParams layoutParams) {
        getWindowManager(view.getContext()).addView(view, layoutParams);
    }

    @Override
    public void updateViewLayout(View view, WindowManager.LayoutParams layoutParams) {
        getWindowManager(view.getContext()).updateViewLayout(view, layoutParams);
    }

    @Override
    public void removeView(View view) {
        getWindowManager(view.getContext()).removeView(view);
    }
}
