/*
 * Supplies the default alert layout and the IDs of its background, image, icon, title, summary and
 * inner container views.
 */
package com.norrirel.uikit.widget.alerter;

import android.view.View;

import com.zalbemex.boom.R;

public class DefaultAlertConfig implements IAlertConfig {
    @Override
    public int getLayoutId() {
        return R.layout.alerter_alert_view;
    }

    @Override
    public int getBackgroundId() {
        return R.id.flAlertBackground;
    }

    @Override
    public int getBackgroundImageViewId() {
        return R.id.ivBackground;
    }

    @Override
    public int getIconId() {
        return R.id.ivIcon;
    }

    @Override
    public int getTitleId() {
        return R.id.tvTitle;
    }

    @Override
    public int getSummaryId() {
        return R.id.tvSummary;
    }

    @Override
    public int getInnerContainerId() {
        return R.id.innerContainer;
    }

    /**
     * Leaves the view unchanged, so the layout is used exactly as defined.
     */
    @Override
    public void initView(View view) {

    }
}
