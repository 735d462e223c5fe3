/*
 * A list footer that shows one of three layouts, or hides itself, and asks for the next page.
 * createDefault wires it into a RecyclerViewAdapter and a RecyclerView. Scrolling to the footer,
 * or tapping it in the error state, calls requestLoadMore. The show methods set mStatus and clear
 * mLoadRequested, so each status change allows one more call to the listener.
 */
package com.zalbemex.ping.uikit.widget.loadmore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.zalbemex.boom.R;

/**
 * List footer with three layouts: loading (shown while more is to come), no more, and error (a tap
 * on it retries). With "has more" showing, the listener is asked for the next page when the footer
 * scrolls into view, once per status change.
 */
public class LoadMoreView extends FrameLayout {

    /**
     * Of these, only STATUS_HAS_MORE lets requestLoadMore call the listener. STATUS_HIDE inflates
     * nothing and sets the view to GONE.
     */
    private static final int STATUS_HIDE = 0;
    private static final int STATUS_HAS_MORE = 1;
    private static final int STATUS_NO_MORE = 2;
    private static final int STATUS_ERROR = 3;

    private int mLoadingResId = R.layout.layout_load_more_loading;
    private int mNoMoreResId = R.layout.layout_load_more_no_more;
    private int mErrorResId = R.layout.layout_load_more_error;
    private int mStatus = STATUS_HIDE;
    /**
     * Set when the listener is called and cleared only by show. Repeated scroll callbacks within
     * one status therefore give at most one onLoadMore.
     */
    private boolean mLoadRequested;
    private LoadMoreListener mListener;

    public LoadMoreView(Context context) {
        super(context);
        // RecyclerView.LayoutParams, because the view is added as a row of a RecyclerView: full
        // width, with the height of its content.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Adds a footer to the adapter and watches the list's scrolling for its end.
     */
    public static LoadMoreView createDefault(RecyclerViewAdapter adapter, RecyclerView recyclerView, LoadMoreListener listener) {
        final LoadMoreView view = new LoadMoreView(recyclerView.getContext());
        view.mListener = listener;
        adapter.addFooter(view);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                RecyclerView.LayoutManager lm = rv.getLayoutManager();
                // Runs on every scroll callback once the last visible position reaches the
                // adapter's last position. For example, with 21 items the footer at position 20
                // meets the test. Only LinearLayoutManager and its subclasses are checked. With 0
                // items the threshold is -1, which RecyclerView.NO_POSITION also meets.
                if (lm instanceof LinearLayoutManager && rv.getAdapter() != null
                        && ((LinearLayoutManager) lm).findLastVisibleItemPosition() >= rv.getAdapter().getItemCount() - 1) {
                    view.requestLoadMore();
                }
            }
        });
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap switches to the loading layout first. That makes mStatus STATUS_HAS_MORE
                // and clears mLoadRequested, so the requestLoadMore call after it passes its
                // checks.
                if (view.mStatus == STATUS_ERROR) {
                    view.showHasMoreStatus();
                    view.requestLoadMore();
                }
            }
        });
        return view;
    }

    private void requestLoadMore() {
        if (mStatus == STATUS_HAS_MORE && !mLoadRequested && mListener != null) {
            mLoadRequested = true;
            mListener.onLoadMore();
        }
    }

    /**
     * Replaces the footer's content. The message is set only when it is non-empty and the inflated
     * layout's root is a TextView; any other layout shows it unchanged.
     */
    private void show(int status, int layoutResId, String message) {
        mStatus = status;
        mLoadRequested = false;
        removeAllViews();
        if (layoutResId != 0) {
            View content = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
            if (message != null && message.length() > 0 && content instanceof TextView) {
                ((TextView) content).setText(message);
            }
            addView(content);
        }
        setVisibility(status == STATUS_HIDE ? GONE : VISIBLE);
    }

    public void showHasMoreStatus() {
        show(STATUS_HAS_MORE, mLoadingResId, null);
    }

    public void showNoMoreStatus() {
        show(STATUS_NO_MORE, mNoMoreResId, null);
    }

    public void showLoadMoreErrorStatus(String message) {
        show(STATUS_ERROR, mErrorResId, message);
    }

    public void hideLoadMoreStatus() {
        show(STATUS_HIDE, 0, null);
    }

    /**
     * These setters take effect at the next show call; the layout already shown is not inflated
     * again.
     */
    public void setLoadingResId(int loadingResId) {
        mLoadingResId = loadingResId;
    }

    public void setNoMoreResId(int noMoreResId) {
        mNoMoreResId = noMoreResId;
    }

    public void setErrorResId(int errorResId) {
        mErrorResId = errorResId;
    }
}
