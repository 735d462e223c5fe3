/*
 * Screen for editing the user's nickname. It prefills the field from the "nick_name" argument and
 * enables the toolbar's right action only while the trimmed text is non-blank and differs from
 * that original. Commit checks the length before asking the login service to update the name. On
 * success it patches the cached login info, broadcasts a user-info-change notification, returns
 * the new name in a result bundle and closes. With the "necessary" argument set, back is swallowed
 * until an update succeeds, and leaving without success blanks two global properties in onDestroy.
 */
package com.zalbemex.ping.mine.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norrirel.uikit.widget.clearedittext.ClearEditText;
import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.account.AccountTracker;
import com.zalbemex.ping.account.ProfileUpdateCallback;
import com.zalbemex.ping.account.api.login.internal.ILoginService;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.r2.diablo.arch.component.maso.core.base.MagaManager;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import ext.DensityUtil2;

import app.navigation.BundleValues;

import stat.EventTracker;

import account.login.LoginHelper;

import toolbar.ToolbarActionListener;

import service.ServiceLocator;

/**
 * 修改昵称fragment Fragment.
 *
 */
public class EditNickNameFragment extends LegacyMvpFragment {

    private EditNickNameToolbar mToolBar;

    private ClearEditText mEtNickName;

    private TextView mTvTips;

    /**
     * Read in initView. Together with mUpdateSucc, it decides whether back is consumed and whether
     * onDestroy clears the global properties.
     */
    private boolean mNecessary = false;

    /**
     * Set only in the update success callback, before the screen closes, so onBackPressed and
     * onDestroy then treat the required rename as done.
     */
    private boolean mUpdateSucc = false;

    /**
     * Baseline for the enable check. It stays "" when no nickname argument is given, so any
     * non-blank text enables commit.
     */
    private String mOriginNickname = "";

    @Override
    public void initToolbar() {
        // initView calls methods on mToolBar, so it relies on initToolbar having assigned it
        // first.
        mToolBar = $(R.id.edit_toolbar);
        mToolBar.setShadowLineVisible(true);
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onLeftSlot1Click(View v) {
                // 返回
                onActivityBackPressed();
            }

            @Override
            public void onRightSlot3Click(View v) {
                commit();
            }
        });
    }

    @Override
    public void initView() {
        Bundle bundle = getBundleArguments();
        mNecessary = BundleValues.getBooleanParam(bundle, "necessary", false);
        if (mNecessary) {
            // INVISIBLE rather than GONE hides the back slot but keeps its space, so the rest of
            // the toolbar does not shift.
            mToolBar.setLeft1Visibility(View.INVISIBLE);
        }
        mEtNickName = $(R.id.et_nick_name);
        mTvTips = $(R.id.tv_tips);
        mEtNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with original "Tom", typing " Tom " trims to "Tom" and keeps commit
                // disabled, while "Tommy" enables it.
                String textStr = s.toString().trim();
                if (textStr.length() > 0 && !textStr.equals(mOriginNickname)) {
                    mToolBar.setRight3Enabled(true);
                } else {
                    mToolBar.setRight3Enabled(false);
                }
            }
        });
        String nickName = BundleValues.getStringParam(bundle, "nick_name");
        if (!TextUtils.isEmpty(nickName)) {
            // setText fires afterTextChanged while mOriginNickname is still "", which enables the
            // action. That is why it is disabled again below, once the baseline is recorded.
            mEtNickName.setText(nickName);
            mEtNickName.setSelection(nickName.length());
            mOriginNickname = nickName;
            mToolBar.setRight3Enabled(false);
        }
        mEtNickName.requestFocus();
        DensityUtil2.showSoftInput(getActivity(), mEtNickName);

    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press, so the screen cannot be left while a rename is
        // required and has not yet succeeded.
        if (mNecessary && !mUpdateSucc) { // 必须改
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_nick_name;
    }

    private void commit() {
        String nickName = mEtNickName.getText().toString();
        // The bounds 2 to 12 apply to the trimmed text, but the untrimmed text is what gets sent.
        // For example, "  ab  " passes with length 2 and is submitted with its spaces.
        if (nickName.trim().length() < 2 || nickName.trim().length() > 12) {
            NGToast.makeIconToastRes(getContext(), R.raw.toast_icon_error, R.string.user_name_editor_tips, 0).show();
            return;
        }

        // 事件追踪
        AccountTracker.INSTANCE.trackUpdateProfileStart("nick");
        ServiceLocator.get(ILoginService.class).updateNickName(nickName, new ProfileUpdateCallback() {
            @Override
            public void onSuccess(@Nullable Integer code) {
                super.onSuccess(code);
                // 事件追踪
                AccountTracker.INSTANCE.trackUpdateProfileSuccess("nick", code);
                EventTracker.create("commit_nick_name").commit();
                LoginInfo loginInfo = LoginHelper.getUserInfo();
                // The cached login info is patched and the change notification sent only when a
                // user is logged in. The result bundle is still returned in either case.
                if (loginInfo != null) {
                    loginInfo.nickName = nickName;
                    LoginHelper.updateLoginInfo(loginInfo);
                    FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_user_info_change", Bundle.EMPTY);
                }

                mUpdateSucc = true;
                Bundle result = new Bundle();
                result.putString("nick_name", nickName);
                // The opener reads "nick_name" from this bundle; ProfileEditFragment uses it to
                // refresh its name label.
                setResultBundle(result);
                goBackAndResult();
            }

            @Override
            public void onError(@Nullable String code, @Nullable String message) {
                // On failure only tracking runs here. State is untouched and the screen stays
                // open, so the user can edit and commit again.
                super.onError(code, message);
                // 事件追踪
                AccountTracker.INSTANCE.trackUpdateProfileFail("nick", code, message);
            }
        });
    }

    private void goBackAndResult() {
        onActivityBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mNecessary && !mUpdateSucc) { // 必须改
            // Runs only when a required rename was abandoned; both properties are overwritten with
            // empty strings.
            MagaManager.INSTANCE.registerGlobalProperty("st", "");
            MagaManager.INSTANCE.registerGlobalProperty("biuid", "");
        }
    }
}
