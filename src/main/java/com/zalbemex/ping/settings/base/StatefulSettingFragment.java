/*
 * Adds a state layout (loading, content, error, empty) and a toolbar action button to the settings
 * base. Once the settings are rendered, loadData runs, and the state layout's retry runs it again;
 * subclasses call the show methods to switch between states. Button text, visibility and enabled
 * state set before the toolbar exists are held in pending fields and applied in initToolbar.
 */
package com.zalbemex.ping.settings.base;

import android.view.View;

import androidx.annotation.StringRes;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.zalbemex.ping.uikit.widget.toolbar.ButtonedToolbar;

public abstract class StatefulSettingFragment extends BaseSettingFragment {

    private AGStateLayout mStateLayout;
    private ButtonedToolbar mButtonedToolbar;
    private String mPendingButtonText;
    private boolean mPendingButtonVisible = false;
    private boolean mPendingButtonEnable = false;

    @Override
    public void initToolbar() {
        super.initToolbar();

        // The cast assumes that the toolbar the base finds in this fragment's layout is a
        // ButtonedToolbar.
        mButtonedToolbar = (ButtonedToolbar) mToolBar;
        mButtonedToolbar.setButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onToolbarButtonClick();
            }
        });

        if (mPendingButtonText != null) {
            mButtonedToolbar.setButtonText(mPendingButtonText);
        }

        // Pending visibility and enabled state default to false, so the button stays hidden and
        // disabled unless a subclass sets them.
        mButtonedToolbar.setButtonVisible(mPendingButtonVisible);
        mButtonedToolbar.setButtonEnabled(mPendingButtonEnable);
    }

    @Override
    public void onFinishSettingRendering() {
        super.onFinishSettingRendering();
        loadData();
    }

    @Override
    public void onFirstInit() {
        // The state layout must be found before super.onFirstInit. That call renders the settings
        // and then calls loadData through onFinishSettingRendering, and loadData may already use
        // the show methods.
        mStateLayout = $(R.id.ag_list_view_template_layout_state);

        mStateLayout.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                loadData();
            }
        });

        super.onFirstInit();
    }

    public void setToolbarButtonEnabled(boolean enabled) {
        // The value is stored even when the toolbar exists, so a later initToolbar restores the
        // last one set. The text setters, by contrast, store text only while the toolbar is
        // absent.
        mPendingButtonEnable = enabled;
        if (mButtonedToolbar != null) {
            mButtonedToolbar.setButtonEnabled(enabled);
        }
    }

    public void setToolbarButtonText(String text) {
        if (mButtonedToolbar != null) {
            mButtonedToolbar.setButtonText(text);
        } else {
            mPendingButtonText = text;
        }
    }

    public void setToolbarButtonVisible(boolean visible) {
        mPendingButtonVisible = visible;
        if (mButtonedToolbar != null) {
            mButtonedToolbar.setButtonVisible(visible);
        }
    }

    public void showLoading() {
        mStateLayout.showLoadingState();
    }

    public void showContent() {
        mStateLayout.showContentState();
    }

    public void showError(String msg) {
        mStateLayout.showErrorState(0, msg);
    }

    public void showEmpty(String msg) {
        mStateLayout.showEmptyState(msg);
    }

    public void showEmpty() {
        // Shows the empty state with an empty message.
        showEmpty("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_settings_stateful;
    }

    public abstract void loadData();

    public void onToolbarButtonClick() {

    }

    public void setToolbarButtonText(@StringRes int resId) {
        if (mButtonedToolbar != null) {
            mButtonedToolbar.setButtonText(resId);
        } else {
            // The string is resolved at call time, so resources must be available when this is
            // called before the toolbar exists.
            mPendingButtonText = getResources().getString(resId);
        }
    }
}
