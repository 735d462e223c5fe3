/*
 * Receives clicks for six toolbar slots, two left, three right and one centre, each given the
 * clicked view.
 */
package com.zalbemex.ping.uikit.widget.toolbar;

import android.view.View;

/**
 *
 * 标题栏事件监听
 */

public interface IBaseToolBarListener {

    void onLeft1SlotClick(View view);

    void onLeft2SlotClick(View view);

    void onRight1SlotClick(View view);

    void onRight2SlotClick(View view);

    void onRight3SlotClick(View view);

    void onCenterSlotClick(View view);
}
