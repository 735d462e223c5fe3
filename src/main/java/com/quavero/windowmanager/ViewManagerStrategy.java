package com.quavero.windowmanager;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * How WindowManagerCompat puts floating views on screen for one kind of device.
 */
interface ViewManagerStrategy {

    WindowManager getWindowManager(Context context);

    void addView(View view, WindowManager.LayoutParams layoutParams);

    void updateViewLayout(View view, WindowManager.LayoutParams layoutParams);

    void removeView(View view);
}
