/*
 * Shows a version description page: a toolbar whose left slot goes back, and two text views filled
 * from the "title" and "content" arguments.
 */
package com.zalbemex.ping.setting.fragment;

import android.view.View;
import android.widget.TextView;

import com.zalbemex.boom.R;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;

import app.navigation.BundleValues;

import toolbar.ToolbarActionListener;

public class VersionDescriptionFragment extends LegacyMvpFragment {
    private TextView mTvTitle;
    private TextView mTvContent;

    @Override
    public void initToolbar() {
        super.initToolbar();
        mToolBar.applyDefaultStyle();
        mToolBar.setTitle(getString(R.string.version_des_title));
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onLeftSlot1Click(View v) {
                VersionDescriptionFragment.this.onActivityBackPressed();
            }
        });
    }

    @Override
    public void initView() {
        mTvTitle = (TextView) $(R.id.tv_title);
        mTvContent = (TextView) $(R.id.tv_content);

        // Both strings are read through BundleValues from the fragment's arguments before being
        // set on the views created in the lines above.
        String title = BundleValues.getStringParam(getBundleArguments(), "title");
        String content = BundleValues.getStringParam(getBundleArguments(), "content");

        mTvTitle.setText(title);
        mTvContent.setText(content);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_version_description;
    }
}
