package com.norrirel.uikit.widget.alerter;

import android.view.View;

/**
 * The layout an alert inflates and the ids of its parts.
 */
public interface IAlertConfig {

    int getLayoutId();

    int getBackgroundId();

    int getBackgroundImageViewId();

    int getIconId();

    int getTitleId();

    int getSummaryId();

    int getInnerContainerId();

    /**
     * Called once on the inflated alert view.
     */
    void initView(View view);
}
