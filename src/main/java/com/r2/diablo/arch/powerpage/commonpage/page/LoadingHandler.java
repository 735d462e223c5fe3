/*
 * Shows a loading view in the presenter's container and clears it when loading ends. The loading
 * view is inflated from the configured layout when one is set, otherwise from a default layout,
 * and then kept for reuse until onFinishLoading drops it. A static helper converts dip values to
 * pixels.
 */
package com.r2.diablo.arch.powerpage.commonpage.page;

import android.content.Context;
import android.view.View;

import com.zalbemex.boom.R;
import com.taobao.android.dinamicx.widget.utils.DXScreenTool;

import config.ContainerConfigProvider;
import config.PowerPageMonitor;

public class LoadingHandler implements ILoading {
    private View mLoadingWindow;

    @Override
    public void onFinishLoading(UltronPresenter presenter, Context context, int type) {
        // Removes every child of the container, not just the loading view, and hides it.
        presenter.getContainer().setVisibility(View.GONE);
        presenter.getContainer().removeAllViews();
        if (mLoadingWindow != null) {
            // Dropping the reference means the next onShowLoading inflates a fresh view.
            mLoadingWindow = null;
        }
    }

    @Override
    public void onShowLoading(UltronPresenter presenter, Context context, int type) {
        // Type 3 requests show no loading view.
        if (type == 3) {
            return;
        }
        if (mLoadingWindow == null) {
            ContainerConfigProvider configProvider = PowerPageMonitor.getInstance().getConfigProvider();
            // A layout id of 0 or less counts as unset and falls back to the default layout.
            if (configProvider != null && configProvider.getLoadingViewLayout() > 0) {
                mLoadingWindow = View.inflate(context, configProvider.getLoadingViewLayout(), null);
            } else {
                mLoadingWindow = View.inflate(context, R.layout.common_progressbar_layout, null);
            }
        }
        // Clearing first detaches a reused loading view, so adding it again does not fail because
        // it already has a parent.
        presenter.getContainer().removeAllViews();
        presenter.getContainer().addView(mLoadingWindow);
        presenter.getContainer().setVisibility(View.VISIBLE);
    }

    public static int convertDipToPx(Context context, double dip) {
        // Rounds half away from zero: at density 2.0, 10 dip gives 20.5 and becomes 20, and -10
        // dip gives -20.5 and becomes -20, since the int cast truncates toward zero.
        return (int) (dip * DXScreenTool.getDensity(context) + (dip >= 0.0D ? 0.5F : -0.5F));
    }

}
