package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalbemex.boom.R;

/**
 * Stand-in for Kenny Campagna's MultiStateView 1.x (com.kennyc:multistateview): a FrameLayout that
 * shows one of four views (content, error, empty, loading) and hides the others. The state views
 * come from the msv_loadingView / msv_emptyView / msv_errorView layout attributes, the first other
 * child is the content view, and msv_viewState picks the state to start in (content by default).
 */
public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private View mContentView;
    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;
    private int mViewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView, defStyleAttr, 0);
        mLoadingView = inflateState(a.getResourceId(R.styleable.MultiStateView_msv_loadingView, 0));
        mEmptyView = inflateState(a.getResourceId(R.styleable.MultiStateView_msv_emptyView, 0));
        mErrorView = inflateState(a.getResourceId(R.styleable.MultiStateView_msv_errorView, 0));
        mViewState = a.getInt(R.styleable.MultiStateView_msv_viewState, VIEW_STATE_CONTENT);
        a.recycle();
        for (View view : new View[]{mLoadingView, mEmptyView, mErrorView}) {
            if (view != null) {
                addView(view);
            }
        }
        showState();
    }

    private View inflateState(int layout) {
        if (layout == 0) {
            return null;
        }
        return LayoutInflater.from(getContext()).inflate(layout, this, false);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Every addView form ends here: the first child that is not a state view is the content.
        if (mContentView == null && child != mLoadingView && child != mErrorView && child != mEmptyView) {
            mContentView = child;
        }
        super.addView(child, index, params);
        showState();
    }

    public int getViewState() {
        return mViewState;
    }

    public void setViewState(int state) {
        if (state != mViewState) {
            mViewState = state;
            showState();
        }
    }

    /** The view shown for the state, or null when this layout has none for it. */
    public View getView(int state) {
        switch (state) {
            case VIEW_STATE_CONTENT:
                return mContentView;
            case VIEW_STATE_ERROR:
                return mErrorView;
            case VIEW_STATE_EMPTY:
                return mEmptyView;
            case VIEW_STATE_LOADING:
                return mLoadingView;
            default:
                return null;
        }
    }

    private void showState() {
        for (int state = VIEW_STATE_CONTENT; state <= VIEW_STATE_LOADING; state++) {
            View view = getView(state);
            if (view != null) {
                view.setVisibility(state == mViewState ? View.VISIBLE : View.GONE);
            }
        }
    }
}
