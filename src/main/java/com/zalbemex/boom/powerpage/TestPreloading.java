/*
 * Shows a placeholder view while a page preloads and lets the user either continue with the page
 * parameters or cancel.
 */
package com.zalbemex.boom.powerpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.commonpage.page.BasePreLoading;
import com.zalbemex.boom.R;

public class TestPreloading extends BasePreLoading {
    @Override
    public ViewGroup inflatePreLoadingView(Context context, JSONObject params) {
        // A null parent means the layout root's own layout parameters are not applied; the caller
        // decides how to attach the returned group.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.test_pre_loading, null);
        viewGroup.findViewById(R.id.button4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The params passed to this inflate call are captured and handed back unchanged
                // when the user continues.
                onContinue(params);
            }
        });

        viewGroup.findViewById(R.id.button5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel();
            }
        });
        return viewGroup;
    }

    /**
     * Returns true unconditionally, so the preloading view is always allowed to show.
     */
    @Override
    public boolean canShowLoading() {
        return true;
    }
}
