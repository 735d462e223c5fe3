/*
 * No-op implementation of every toolbar slot callback, so a listener can extend it and override
 * only the slots it handles; each method ignores the clicked view.
 */
package com.zalbemex.ping.uikit.widget.toolbar;

import android.view.View;

/**
 * 标题栏事件空实现
 */

public class BaseToolBarListenerAdapter implements IBaseToolBarListener {

    @Override
    public void onLeft1SlotClick(View view) {}

    @Override
    public void onLeft2SlotClick(View view) {}

    @Override
    public void onRight1SlotClick(View view) {}

    @Override
    public void onRight2SlotClick(View view) {}

    @Override
    public void onRight3SlotClick(View view) {}

    @Override
    public void onCenterSlotClick(View view) {}
}
