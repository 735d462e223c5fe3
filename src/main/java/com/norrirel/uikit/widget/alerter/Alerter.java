package com.norrirel.uikit.widget.alerter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A banner shown over the top of an activity for a while, then removed. The queue is told when it
 * is gone so that it can show the next one.
 */
public class Alerter {

    private static final long DURATION_MS = 3000;

    private final Activity mActivity;
    private final IAlertConfig mConfig;
    private final CharSequence mTitle;
    private final CharSequence mSummary;
    private OnNextAlertListener mOnNextListener;

    public Alerter(Activity activity, IAlertConfig config, CharSequence title, CharSequence summary) {
        mActivity = activity;
        mConfig = config;
        mTitle = title;
        mSummary = summary;
    }

    void setOnNextListener(OnNextAlertListener listener) {
        mOnNextListener = listener;
    }

    public void show() {
        final ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        final View view = LayoutInflater.from(mActivity).inflate(mConfig.getLayoutId(), decor, false);
        ((TextView) view.findViewById(mConfig.getTitleId())).setText(mTitle);
        ((TextView) view.findViewById(mConfig.getSummaryId())).setText(mSummary);
        mConfig.initView(view);
        decor.addView(view);
        view.postDelayed(() -> {
            decor.removeView(view);
            if (mOnNextListener != null) {
                mOnNextListener.onNext();
            }
        }, DURATION_MS);
    }
}
