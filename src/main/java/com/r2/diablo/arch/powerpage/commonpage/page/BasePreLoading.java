package com.r2.diablo.arch.powerpage.commonpage.page;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

/**
 * A view a page shows before it loads its data (to ask the user something first). The page
 * listens: onContinue loads with the given params, onCancel gives up the load.
 */
public abstract class BasePreLoading {

    /** What the page does when the pre-loading view is answered. */
    public interface PreLoadingListener {
        void onContinue(JSONObject params);

        void onCancel();
    }

    private PreLoadingListener mListener;

    public abstract ViewGroup inflatePreLoadingView(Context context, JSONObject params);

    public abstract boolean canShowLoading();

    public void setPreLoadingListener(PreLoadingListener listener) {
        mListener = listener;
    }

    public void onContinue(JSONObject params) {
        if (mListener != null) {
            mListener.onContinue(params);
        }
    }

    public void onCancel() {
        if (mListener != null) {
            mListener.onCancel();
        }
    }
}
