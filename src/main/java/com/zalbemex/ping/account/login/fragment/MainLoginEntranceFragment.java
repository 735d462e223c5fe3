/*
 * Acts as the View of the login entrance screen: initView starts the presenter, which fills the
 * button area, and a button click sends its tagged LoginMethod back to the presenter. A loading
 * dialog covers a login in progress. The presenter dismisses it, or, as a fallback, a main-thread
 * timer does; that timer is restarted on resume and cancelled on pause. The Bundle to return is
 * kept in mResultBundle, replaced by close(), and handed to setResultBundle in onDestroy.
 */
package com.zalbemex.ping.account.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.uikit.widget.NGSVGImageView;
import com.norrirel.uikit.widget.dialog.RTDialog;
import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.boom.R;
import com.zalbemex.ping.account.api.login.LoginApi;
import com.zalbemex.ping.account.core.util.ALog;
import com.zalbemex.ping.account.core.util.LoginCallbackConverter;
import com.zalbemex.ping.business.base.activity.BusinessActivity;
import com.zalbemex.ping.hybrid.SimpleWebViewFragment;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.dialog.DialogBuilder;
import xr.ToolBarActionListener;
import com.r2.diablo.arch.componnent.axis.Axis;
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;

import java.util.ArrayList;
import java.util.List;

public class MainLoginEntranceFragment extends LegacyMvpFragment
        implements MainLoginEntranceContract.View, View.OnClickListener {
    private static final String TAG = "MainLoginEntranceFragment";
    private RTDialog mLoadingDialog;
    private TextView mLogTextView;
    private ViewGroup mLayoutButtons;
    private MainLoginEntranceContract.Presenter mPresenter;
    /**
     * This is the result if the screen goes away before any login completes: a cancelled bundle.
     * close() overwrites it, and onDestroy publishes whatever value it holds last.
     */
    private Bundle mResultBundle = LoginCallbackConverter.getLoginCancelledBundle("unknown");

    private View.OnClickListener mLoginMethodOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // createLoginMethodButton sets this tag, so every button built by showLoginButton
            // carries its LoginMethod here.
            MainLoginEntranceContract.LoginMethod loginMethod = (MainLoginEntranceContract.LoginMethod) v.getTag();
            mPresenter.startLogin(loginMethod);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.account_login_main_entrance_fragment;
    }

    @Override
    public Class getHostActivity() {
        return BusinessActivity.class;
    }

    @Override
    public void initView() {
        mLogTextView = (TextView) $(R.id.tv_log);
        mLayoutButtons = (ViewGroup) $(R.id.layout_buttons);
        // mPresenter is assigned only in createPresenter, so that must have run before this call.
        // The views are looked up first because start() ends in showLoginButton, which uses
        // mLayoutButtons.
        mPresenter.start();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        mToolBar.setShadowLineVisible(false);
        mToolBar.setLeftSlot1(R.raw.navbar_icon_close);
        mToolBar.setTiltTextColorRes(R.color.color_333);
        mToolBar.setActionListener(new ToolBarActionListener() {
            @Override
            public void onLeftSlot1Click(android.view.View v) {
                // Passes the current result unchanged, so closing from the toolbar before any
                // login succeeds reports cancellation.
                close(mResultBundle);
            }
        });
    }

    @Override
    public IPresenter createPresenter() {
        MainLoginEntrancePresenter presenter = new MainLoginEntrancePresenter();
        mPresenter = presenter;
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Repackages the raw activity result under three keys so the login service can continue
        // its flow with it.
        Bundle bundle = new Bundle();
        bundle.putInt("requestCode", requestCode);
        bundle.putInt("resultCode", resultCode);
        bundle.putParcelable("intentData", data);
        // 同步授权的结果，给sdk 去走登录流程
        Axis.getService(LoginApi.class).qqAuthSuccess2ContinueLogin(bundle);
    }

    @Override
    public void showLoginButton(List<MainLoginEntranceContract.LoginMethod> loginMethods) {
        // Old buttons are cleared first, so a repeat call replaces the buttons rather than
        // appending; an empty list leaves the area empty.
        mLayoutButtons.removeAllViews();
        for (MainLoginEntranceContract.LoginMethod loginMethod : loginMethods) {
            View itemView = createLoginMethodButton(loginMethod, mLayoutButtons);
            itemView.setOnClickListener(mLoginMethodOnClickListener);
            mLayoutButtons.addView(itemView);
        }
    }

    private View createLoginMethodButton(
            MainLoginEntranceContract.LoginMethod loginMethod, ViewGroup parent) {
        // attachToRoot is false, so the view comes back unattached and the caller adds it with
        // addView.
        View itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.account_login_login_method_view, parent, false);
        NGSVGImageView imageView = (NGSVGImageView) itemView.findViewById(R.id.image);
        imageView.setImageResource(loginMethod.getIconResId());
        TextView textView = (TextView) itemView.findViewById(R.id.text);
        textView.setText(loginMethod.getName());

        itemView.setTag(loginMethod);
        return itemView;
    }

    @Override
    public void showLoginError(String msg) {
        NGToast.makeToast(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoginCancelTips() {
        NGToast.showText(getContext().getString(R.string.login_cancelled));
    }

    @Override
    public void close(Bundle bundle) {
        ALog.d(TAG, "close setResultBundle");
        mResultBundle = bundle;
        // The bundle must be stored before the back press, because onDestroy reads mResultBundle
        // as the screen goes away.
        onActivityBackPressed();
    }

    @Override
    public void showWaitingForLogin() {
        Activity activity = getActivity();
        // Without an attached activity there is nothing to show the dialog in, so the request is
        // dropped.
        if (activity == null) {
            return;
        }
        // The dialog is created once and reused across login attempts.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogBuilder.createFullLoadingDialog(activity);
        }
        mLoadingDialog.show();
        startDelayDismiss();
    }

    /**
     * Removing before posting means repeated calls restart the 2500 ms window instead of queuing
     * several dismissals; a call at 0 ms and another at 1000 ms dismiss at 3500 ms.
     */
    private void startDelayDismiss() {
        // 延迟关闭loading框，作为兜底
        getHandler().removeCallbacks(dismissLoadingTask);
        getHandler().postDelayed(dismissLoadingTask, 2500);
    }

    Handler mMainHandler;

    private Handler getHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    Runnable dismissLoadingTask = new Runnable() {
        @Override
        public void run() {
            // onResume schedules this task even when no dialog was ever created, hence the null
            // and showing checks.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // A dialog left showing while the screen was paused is dismissed at most 2.5 s after the
        // screen resumes.
        startDelayDismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the fallback timer while paused so it cannot fire in the background; onResume
        // schedules it again.
        getHandler().removeCallbacks(dismissLoadingTask);
    }

    @Override
    public void dismissWaitingForLogin() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void startWebViewPage(String url) {
        getEnvironment().startFragment(SimpleWebViewFragment.class.getName(),
                new BundleBuilder()
                        .putString("url", url)
                        .create());
    }

    @Override
    public void showNoInstallThirdPlatformTips(CharSequence displayName) {
        NGToast.showText(getContext().getString(R.string.login_sdk_not_installed, displayName));
    }

    @Override
    public ArrayList<String> getSpecifiedAccountTypes() {
        // Returns null when the argument is absent; the Model then builds no login methods.
        return getBundleArguments().getStringArrayList("accountTypeList");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Publishes the final result as the screen is destroyed: the default cancelled bundle, or
        // the one last passed to close().
        setResultBundle(mResultBundle);
    }
}
