/*
 * Screen for writing and submitting an application to a circle, identified by the circleId
 * argument. initView installs a text watcher that enables the toolbar's third right slot, used as
 * the submit button, only for non-blank text and keeps a length counter up to date. A submit click
 * logs an event and hands the text to GroupApplyPresenter. The presenter then drives showApplying,
 * showApplyFail and showApplySuccess to toggle the button, show a toast and, on success, close the
 * page.
 */
package com.zalbemex.ping.im.circle.recommend.apply;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;

import app.navigation.BundleValues;

import ext.DensityUtil2;

import stat.EventTracker;

import mvp.MvpPresenter;

import toolbar.ToolbarActionListener;

public class GroupApplyFragment extends LegacyMvpFragment implements GroupApplyView {

    /**
     * Used here only as the denominator of the counter text, so 12 typed characters show "12/140".
     */
    public static final int MAX_CONTENT_COUNT = 140;
    private GroupApplyToolbar mToolbar;
    private EditText mEtContent;
    private TextView mTvMaxSupplementCount;
    private GroupApplyPresenter mPresenter;
    private long mCircleId;

    @Override
    public void initToolbar() {
        super.initToolbar();
        mToolbar = $(R.id.tool_bar);
        // Starts disabled because the editor is empty; the text watcher enables it once non-blank
        // text is typed.
        mToolbar.setRight3Enabled(false);
        mToolbar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onLeftSlot1Click(View v) {
                onActivityBackPressed();
            }

            @Override
            public void onRightSlot3Click(View v) {
                EventTracker.event("submit_apply_group_click").module("im").acType("circleid")
                        .acItem(String.valueOf(mCircleId))
                        .commit();
                // Sends the untrimmed text; the trim in the watcher only decides whether the
                // button is enabled.
                mPresenter.submitApply(mCircleId, mEtContent.getText().toString());
            }
        });
    }

    @Override
    public void initView() {
        mCircleId = BundleValues.getLongOrZero(getBundleArguments(), "circleId");
        mEtContent = $(R.id.edit_text);
        mTvMaxSupplementCount = $(R.id.tv_supplement_text_count);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The blank check uses trimmed text, so "   " leaves submit disabled, while the
                // counter below uses the untrimmed length and shows "3/140".
                String content = s.toString().trim();
                int count = content.length();
                if (count > 0) {
                    mToolbar.setRight3Enabled(true);
                } else {
                    mToolbar.setRight3Enabled(false);
                }

                String contentCount = s.length() + "/" + MAX_CONTENT_COUNT;
                mTvMaxSupplementCount.setText(contentCount);
            }
        });
        mEtContent.requestFocus();
        DensityUtil2.showSoftInput(getContext(), mEtContent);
    }

    @Override
    public void showApplyFail(String msg) {
        // Re-enables the button that showApplying disabled so the user can retry; a null or empty
        // message falls back to the default failure string.
        mToolbar.setRight3Enabled(true);
        NGToast.makeToast(getContext(),
                TextUtils.isEmpty(msg)? getString(R.string.apply_fail_notification_title) : msg,
                0)
                .show();
    }

    @Override
    public void showApplySuccess() {
        // Re-enabled before the page closes through onActivityBackPressed.
        mToolbar.setRight3Enabled(true);
        NGToast.makeToastRes(getContext(), R.string.apply_success_toast, 0).show();
        onActivityBackPressed();
    }

    @Override
    public MvpPresenter createPresenter() {
        mPresenter = new GroupApplyPresenterImpl();
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_apply;
    }

    @Override
    public void showApplying() {
        mToolbar.setRight3Enabled(false);
    }
}
