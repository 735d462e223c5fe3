/*
 * Wraps MultiStateView so a screen can switch among content, loading, empty and error panels, and
 * so the empty and error panels fill themselves from a StateViewStyle and retry on tap. Every
 * state change goes through the overridden setViewState, which clears restorable, notifies the
 * StateChangeListener before and after the switch, logs the state and binds a tap handler that
 * forwards to the RetryListener. showLoadingState remembers the state it leaves in lastViewState,
 * so retryLastState can go back to it. The show*WithStyle methods switch state first and only then
 * write title, subtitle and image through the ContentView found in that slot.
 */
package com.zalbemex.ping.uikit.widget.stateview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.vellatia.commonlibrary.util.APNUtil;
import com.kennyc.view.MultiStateView;
import com.zalbemex.boom.R;

import state.StateView;

import content.ContentView;

/**
 * 对{@link MultiStateView}进行包装
 */
public class AGStateLayout extends MultiStateView implements StateView {
    /**
     * The three callbacks are plain fields read at the moment they fire, so any of them may be
     * null, and a listener set after a panel is shown still takes effect.
     */
    public RetryListener retryListener;
    public StateChangeListener stateChangeListener;
    public StateLogger stateLogger;
    /**
     * State that retryLastState returns to. It changes only in showLoadingState, so before any
     * loading call it holds the error state.
     */
    public int lastViewState = MultiStateView.VIEW_STATE_ERROR;
    // 仅在从未切换到非加载状态时为 true
    public boolean restorable = true;

    public AGStateLayout(Context context) {
        super(context);
    }

    public AGStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AGStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Tap target for a state panel: the descendant with id fl_container when there is one,
     * otherwise the panel itself, and null when the panel is null. When the panel is an EmptyView
     * without that child, a click listener set on it is dropped by EmptyView's own
     * setOnClickListener.
     */
    public View getClickableContainer(View view) {
        if (view != null) {
            View container = view.findViewById(R.id.fl_container);
            if (container != null) return container;
        }
        return view;
    }

    public void setOnRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setOnStateChangeListener(StateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    public void setStateLogger(StateLogger stateLogger) {
        this.stateLogger = stateLogger;
    }

    /**
     * Builds new FrameLayout params instead of editing the existing ones, so the container ends up
     * full width, wrapping its height, with only this top margin. Nothing happens if the state
     * view or its state_view_container child is absent.
     */
    public final void applyTopMargin(int state, int margin) {
        View errorView = getView(state);
        if (errorView != null) {
            View container = errorView.findViewById(R.id.state_view_container);
            if (container != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin = margin;
                container.setLayoutParams(params);
            }
        }
    }

    public final void applyBackgroundColor(int state, int color) {
        View view = getView(state);
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    @Override
    public void showContentState() {
        setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showErrorState() {
        // A true result from APNUtil.isNetworkAvailable selects COMMON_ERROR, and false selects NETWORK_ERROR.
        if (APNUtil.isNetworkAvailable(getContext())) {
            showErrorWithStyle(StateViewStyle.COMMON_ERROR);
        } else {
            showErrorWithStyle(StateViewStyle.NETWORK_ERROR);
        }
    }

    public void showEmptyStateWithSubtitle(String title, String subtitle) {
        // Applies CONTENT_EMPTY first and then overwrites its title and subtitle, while the
        // style's image stays. With EmptyView, a null or empty subtitle leaves the subtitle
        // hidden.
        showEmptyWithStyle(StateViewStyle.CONTENT_EMPTY);
        ContentView contentView = getStateView(MultiStateView.VIEW_STATE_EMPTY);
        if (contentView != null) {
            contentView.setText(title, subtitle);
        }
    }

    @Override
    public void showLoadingState() {
        // Read before switching, because afterwards getViewState would already report loading. Two
        // loading calls in a row therefore store loading, which retryLastState turns into an
        // error.
        lastViewState = getViewState();

        setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    public void retryLastState() {
        // There are three cases. A stored -1 or loading state becomes the error state and shows
        // the error panel. While restorable is still true, the error panel is shown. Otherwise the
        // stored state comes back; for example, content, then showLoadingState, then
        // retryLastState returns to content.
        if (lastViewState == -1 || lastViewState == MultiStateView.VIEW_STATE_LOADING) {
            lastViewState = MultiStateView.VIEW_STATE_ERROR;
            // The empty message keeps the style's own title, and with no network this shows
            // NETWORK_ERROR rather than COMMON_ERROR.
            showErrorState("");
        } else if (restorable) {
            showErrorState("");
        } else {
            setViewState(lastViewState);
        }
    }

    /**
     * Always uses COMMON_ERROR, whatever APNUtil.isNetworkAvailable returns.
     */
    @Override
    public void showErrorState(int code, String message) {
        showErrorWithStyle(StateViewStyle.COMMON_ERROR);
        // The style is applied before the message, so a null or empty message leaves the
        // COMMON_ERROR title in place, and a non-empty one replaces only the title.
        ContentView contentView = getStateView(MultiStateView.VIEW_STATE_ERROR);
        if (TextUtils.isEmpty(message)) {
            return;
        }

        if (contentView != null) {
            contentView.setText(message);
        }
    }

    @Override
    public void showErrorState(String message) {
        // When APNUtil.isNetworkAvailable is false, the network style is shown and the message is discarded.
        if (!APNUtil.isNetworkAvailable(getContext())) {
            showErrorWithStyle(StateViewStyle.NETWORK_ERROR);
            return;
        }

        // Example: with a network and the message "Timeout", an ErrorView shows the COMMON_ERROR
        // image, "Timeout" as its title and no subtitle, because the style's subtitle id is 0.
        showErrorWithStyle(StateViewStyle.COMMON_ERROR);
        ContentView contentView = getStateView(MultiStateView.VIEW_STATE_ERROR);
        if (TextUtils.isEmpty(message)) {
            return;
        }

        if (contentView != null) {
            contentView.setText(message);
        }
    }

    public void showAutoErrorState() {
        // Makes the same network choice as showErrorState(), but uses the dark-image variants and
        // sets no message.
        showErrorWithStyle(APNUtil.isNetworkAvailable(getContext()) ? StateViewStyle.COMMON_ERROR_DARK :
                StateViewStyle.NETWORK_ERROR_DARK);
    }

    @Override
    public void showEmptyState(String message) {
        showEmptyWithStyle(StateViewStyle.CONTENT_EMPTY);
        if (TextUtils.isEmpty(message)) {
            return;
        }

        ContentView contentView = getStateView(MultiStateView.VIEW_STATE_EMPTY);
        if (contentView != null) {
            contentView.setText(message);
        }
    }

    @Nullable
    public ContentView getStateView(int state) {
        View stateView = getView(state);
        // Null when the slot has no view or its view does not implement ContentView; callers then
        // skip every text and image update.
        return stateView instanceof ContentView ? (ContentView) stateView : null;
    }

    /**
     * Reuses the EMPTY slot with a caller-supplied image. If imageResId is 0, EmptyView.setImage
     * hides only the image; the title follows its text.
     */
    public void showRetryState(String title, String subtitle, int imageResId) {
        setViewState(MultiStateView.VIEW_STATE_EMPTY);
        View emptyView = getView(MultiStateView.VIEW_STATE_EMPTY);
        if (emptyView != null) {
            getClickableContainer(emptyView).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryListener != null) {
                        retryListener.onRetry();
                    }
                }
            });
        }

        ContentView contentView = getStateView(MultiStateView.VIEW_STATE_EMPTY);
        if (contentView != null) {
            // Text goes in before the image because EmptyView.setImage hides an empty title, and
            // that check must see the new text.
            contentView.setText(title, subtitle);
            contentView.setImage(imageResId);
        }
    }

    public void showEmptyWithStyle(StateViewStyle errorStyle) {
        setViewState(MultiStateView.VIEW_STATE_EMPTY);
        View errorView = getView(MultiStateView.VIEW_STATE_EMPTY);
        if (errorView != null) {
            getClickableContainer(errorView).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryListener != null) {
                        retryListener.onRetry();
                    }
                }
            });
        }

        ContentView contentView = getStateView(MultiStateView.VIEW_STATE_EMPTY);
        if (contentView != null) {
            // Every style has subtitle id 0, so EmptyView and ErrorView, which apply only ids
            // above 0, hide the subtitle here.
            contentView.setText(errorStyle.titleId, errorStyle.subTitleId);
            contentView.setImage(errorStyle.drawableId);
        }
    }

    public void showErrorWithStyle(StateViewStyle errorStyle) {
        setViewState(MultiStateView.VIEW_STATE_ERROR);
        View errorView = getView(MultiStateView.VIEW_STATE_ERROR);
        if (errorView != null) {
            getClickableContainer(errorView).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (retryListener != null) {
                        retryListener.onRetry();
                    }
                }
            });
        }

        ContentView contentView = getStateView(MultiStateView.VIEW_STATE_ERROR);
        if (contentView != null) {
            contentView.setText(errorStyle.titleId, errorStyle.subTitleId);
            contentView.setImage(errorStyle.drawableId);
        }
    }

    @Override
    public void setViewState(int state) {
        // Any switch to a non-loading state ends restorable for good, since nothing in this class
        // sets it back to true.
        if (state != VIEW_STATE_LOADING) {
            restorable = false;
        }

        if (stateChangeListener != null) {
            // getViewState still returns the old state here, because the switch happens in the
            // super call that follows.
            stateChangeListener.onStateChanging(getViewState(), state);
        }
        super.setViewState(state);
        if (stateChangeListener != null) {
            stateChangeListener.onStateChanged(state);
        }
        if (stateLogger != null) {
            stateLogger.logState(state);
        }

        // Only the error and empty panels get the retry tap; content and loading are left as they
        // are. The handler is bound again on each switch and replaces the one set by the previous
        // call.
        if (state == MultiStateView.VIEW_STATE_ERROR || state == MultiStateView.VIEW_STATE_EMPTY) {
            View view = getView(state);
            if (view != null) {
                getClickableContainer(view).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (retryListener != null) {
                            retryListener.onRetry();
                        }
                    }
                });
            }
        }
    }

    public void setStateViewBgColor(int state, @ColorInt int color) {
        View view = getView(state);
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    public void setStateViewBackground(int color) {
        // The content view keeps its own background; only the three state panels are recolored.
        applyBackgroundColor(MultiStateView.VIEW_STATE_LOADING, color);
        applyBackgroundColor(MultiStateView.VIEW_STATE_EMPTY, color);
        applyBackgroundColor(MultiStateView.VIEW_STATE_ERROR, color);
    }

    public void setStateViewTopMargin(int margin) {
        applyTopMargin(MultiStateView.VIEW_STATE_LOADING, margin);
        applyTopMargin(MultiStateView.VIEW_STATE_EMPTY, margin);
        applyTopMargin(MultiStateView.VIEW_STATE_ERROR, margin);
    }

    /**
     * Called from the tap handlers on the error and empty panels.
     */
    public interface RetryListener {
        void onRetry();
    }

    public interface StateChangeListener {
        /**
         * fromState is the state shown before the switch and toState the one requested;
         * onStateChanged follows once MultiStateView has switched.
         */
        void onStateChanging(int fromState, int toState);

        void onStateChanged(int state);
    }

    public interface StateLogger {
        void logState(int currentState);
    }
}
