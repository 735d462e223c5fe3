/*
 * Drives a phone-number login screen that first requests an SMS code and then submits it. The
 * presenter is the only link to the backend: getSMSCode and smsLogin call into it, and it answers
 * through the IView show* methods, which switch the screen between the phone entry, waiting, code
 * entry and verifying states. Both entry points, the next button and filling every code box, pass
 * the same privacy gate: if the external checkbox is unchecked, a modal dialog runs first and the
 * action continues only on agree. setPresenter and setCbPrivacy must be called before any user
 * interaction, because the click paths, error handling and detach all use those fields.
 */
package com.zalbemex.ping.account.adapter.accounts.phone;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norrirel.uikit.tool.ViewUtils;
import com.norrirel.uikit.widget.dialog.RTDialog;
import com.norrirel.uikit.widget.toast.NGToast;
import com.selberix.library.concurrent.Callback;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.SharedPreferencesUtil;
import com.vellatia.commonlibrary.util.rx.RTClickHelper;
import com.zalbemex.boom.R;
import com.zalbemex.ping.account.adapter.accounts.phone.component.AuthErrorHandler;
import com.zalbemex.ping.account.adapter.accounts.phone.component.SMSCodeLoginContract;
import com.zalbemex.ping.account.adapter.accounts.phone.component.SMSCodeLoginPresenter;
import com.zalbemex.ping.account.adapter.accounts.phone.widget.MultiEditLayout;
import com.zalbemex.ping.account.core.util.AStat;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.hybrid.SimpleWebViewFragment;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;
import com.r2.diablo.sdk.metalog.MetaLog;

/**
 * View side of the SMS login contract; it also handles clicks on the countdown text and the phone
 * field.
 */
public class SMSCodeLoginView extends LinearLayout implements SMSCodeLoginContract.IView, View.OnClickListener {

    private static final String TAG = "SMSCodeLoginView";

    /**
     * The trimmed phone text must have exactly this many characters, both when requesting a code
     * and when logging in.
     */
    private final int PHONE_NUM_LEN = 11;

    /**
     * Number of code boxes created in prepare; smsLogin also requires the code to have this
     * length.
     */
    private static final int SMS_CODE_LEN = 4;

    /**
     * One-shot flag: the first tap on the phone field clears its hint and shows the cursor, and
     * later taps do nothing.
     */
    private boolean isClickable = true;

    private TextView mTvAlreadySend;
    private ImageView mIvLogo;
    private EditText mEtPhone;
    /**
     * Kept so showFirstTimeLogin can restore the background that showCountDownAndInputSMSCodeUI
     * removes by setting it to null.
     */
    private Drawable mPhoneBackground;

    private TextView mTvSmsCodeCountDown;

    private MultiEditLayout mSmsCodeEditLayout;

    private TextView mTvNext;

    private RTLottieAnimationView mLtLoading;

    private ImageView mIvLoginLoading;

    private SMSCodeLoginPresenter mPresenter;

    private CheckBox mCbPrivacy;

    /**
     * Written on every smsLogin call, before validation, and null until the first one.
     */
    private String mPhoneNum;

    private AuthErrorHandler mAuthErrorHandler;

    public SMSCodeLoginView(Context context) {
        super(context);
    }

    public SMSCodeLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SMSCodeLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The error handler is built around the same presenter, so replacing the presenter also
     * replaces the handler.
     */
    public void setPresenter(SMSCodeLoginPresenter presenter) {
        mPresenter = presenter;
        mAuthErrorHandler = new AuthErrorHandler(presenter);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvAlreadySend = findViewById(R.id.tv_already_send_sms);
        mIvLogo = findViewById(R.id.iv_logo);
        mEtPhone = findViewById(R.id.phone_num_input);
        mPhoneBackground = mEtPhone.getBackground();
        mTvSmsCodeCountDown = findViewById(R.id.tv_sms_code_count_down);
        mSmsCodeEditLayout = findViewById(R.id.sms_code_input);
        // The listener fires once every one of the SMS_CODE_LEN boxes is filled, which starts
        // login without a button press.
        mSmsCodeEditLayout.prepare(SMS_CODE_LEN, mOnEditCompleteListener);
        mTvNext = findViewById(R.id.tv_next);
        mLtLoading = findViewById(R.id.lt_loading);
        mIvLoginLoading = findViewById(R.id.iv_login_loading);
        mTvSmsCodeCountDown.setOnClickListener(this);
        mEtPhone.setOnClickListener(this);
        mEtPhone.addTextChangedListener(mGetSMSCodeBtnEnableWatcher);
        // A null token means a plain request. A retry after an auth challenge passes a token
        // instead, through showGetSMSCodeFailed.
        RTClickHelper.addOnceClickListener(mTvNext, v -> {
            ViewUtils.hideKeyboard(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity());
            MetaLog.newBuilder().addSpmC("login").commitToWidgetClick();
            if (!mCbPrivacy.isChecked()) {
                showPrivacyDialog(result -> {
                    if (result) {
                        getSMSCode(null);
                    }
                });
                return;
            }
            getSMSCode(null);
            // This event is logged only on the already-checked path, not when the code request
            // follows the privacy dialog.
            AcLog.newAcLogBuilder("sms_login_button_click").commit();
        });
        MetaLog.get().track(mSmsCodeEditLayout, "security_code");
    }

    /**
     * The callback is only ever invoked with true, from the agree button. Cancelling or tapping a
     * link just dismisses the dialog, so the pending request or login is dropped.
     */
    private void showPrivacyDialog(Callback<Boolean> callback) {
        AcLog.newAcLogBuilder("login_privacy_sure__dialog_show").commit();
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.login_privacy_dialog, null);
        RTDialog dialog = new RTDialog.Builder(getContext())
            .setView(contentView)
            .setCancelable(false)
            .create();
        // The two link ranges are found by searching the resource text for its bracketed titles,
        // so the localized string must contain those exact markers and separator.
        String strContent = getResources().getString(R.string.login_dialog_privacy);
        SpannableString spannableString = new SpannableString(strContent);
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The agreement address comes from dynamic config, with a built-in fallback, and
                // opens in an in-app web page. The dialog closes without calling back.
                String url = DynamicConfigCenter.getInstance().getStringOrDefault("user_agreement_url", "https://app.example/public/agreement.html");
                FrameworkFacade.getInstance().getEnvironment().startFragment(SimpleWebViewFragment.class.getName(), new BundleBuilder().putString("url", url).create());
                dialog.dismiss();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Uses the paint's link color but turns off the underline that ClickableSpan draws
                // by default.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan policySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = DynamicConfigCenter.getInstance().getStringOrDefault("privacy_url", "https://app.example/public/private.html");
                FrameworkFacade.getInstance().getEnvironment().startFragment(SimpleWebViewFragment.class.getName(), new BundleBuilder().putString("url", url).create());
                dialog.dismiss();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        // The first span runs from the first title up to, but not including, the separator. The
        // second runs from the second title through the last closing bracket (+1 because the end
        // index is exclusive).
        spannableString.setSpan(protocolSpan, strContent.indexOf("《用户协议》"), strContent.indexOf("、《"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(policySpan, strContent.indexOf("《隐私政策》"), strContent.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString);
        contentView.findViewById(R.id.tv_btn_1).setOnClickListener(v -> {
            AcLog.newAcLogBuilder("login_privacy_sure__dialog_click_cancel").commit();
            dialog.dismiss();
            MetaLog.get().widgetClick("policy_pop", "unagree", null);
        });
        contentView.findViewById(R.id.tv_btn_2).setOnClickListener(v -> {
            AcLog.newAcLogBuilder("login_privacy_sure__dialog_click_ok").commit();
            // Checking the box here means later attempts skip the dialog.
            mCbPrivacy.setChecked(true);
            callback.onResult(true);
            dialog.dismiss();
            MetaLog.get().widgetClick("policy_pop", "agree", null);
        });
        dialog.setIsCustomStyle(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        MetaLog.newBuilder().addSpmC("policy_pop").commitToWidgetExpose();
    }

    /**
     * Runs when the code boxes are full and applies the same privacy gate as the next button, but
     * then submits the code with smsLogin.
     */
    private final MultiEditLayout.OnEditCompleteListener mOnEditCompleteListener = new MultiEditLayout.OnEditCompleteListener() {
        @Override
        public void onEditComplete(String inputContent) {
            if (!mCbPrivacy.isChecked()) {
                showPrivacyDialog(result -> {
                    if (result) {
                        smsLogin();
                    }
                });
                return;
            }
            smsLogin();
        }
    };

    private TextWatcher mGetSMSCodeBtnEnableWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Enables the next button for any non-blank phone text. For example, "   " trims to empty
        // and disables it, while "123" enables it. The exact length check happens only later, in
        // getSMSCode.
        @Override
        public void afterTextChanged(Editable s) {
            String editStr = mEtPhone.getText().toString().trim();
            int len = 0;
            if (!TextUtils.isEmpty(editStr)) {
                len = editStr.length();
            }
            if (len > 0) {
                mTvNext.setEnabled(true);
            } else {
                mTvNext.setEnabled(false);
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        // Stops the presenter whenever the view leaves the window.
        super.onDetachedFromWindow();
        mPresenter.stop();
        L.d(TAG, "onDetachedFromWindow SMSCodeLoginView");
    }

    @Override
    public void showFirstTimeLogin() {
        mTvAlreadySend.setVisibility(GONE);
        SharedPreferences preferences = SharedPreferencesUtil.getModuleSharedPreferences(getContext(), "com.zalbemex.ping.account");
        mEtPhone.setText(preferences.getString("sp_login_success_phone_number", ""));

        // Scale 1 and zero translation undo the end state of the entry animation, which is 0.6
        // scale and a 44dp upward shift.
        mEtPhone.setScaleX(1);
        mEtPhone.setScaleY(1);
        mEtPhone.setTranslationY(0);
        mSmsCodeEditLayout.setTranslationY(0);
        mTvSmsCodeCountDown.setTranslationY(0);

        // Clears any partial code so a new flow starts with empty boxes.
        mSmsCodeEditLayout.clear();
        mSmsCodeEditLayout.setVisibility(GONE);
        findViewById(R.id.fl_next_button).setTranslationY(0);
        mTvNext.setAlpha(1);
        mTvNext.setVisibility(VISIBLE);
        mLtLoading.setVisibility(GONE);
        // Also stops the presenter, so a countdown from an earlier flow does not keep running.
        mPresenter.stop();
        mTvSmsCodeCountDown.setVisibility(GONE);
        mIvLoginLoading.setVisibility(GONE);

        mEtPhone.setEnabled(true);
        // Restores the background saved in onFinishInflate and re-enables editing, which the
        // code-entry state turned off.
        mEtPhone.setBackground(mPhoneBackground);
        mIvLogo.setVisibility(VISIBLE);

        mEtPhone.requestFocus();
    }

    @Override
    public void showWaittingSMSCodeUI() {
        mTvNext.setEnabled(false);
    }

    @Override
    public void showWaittingForSMSCodeRequestUI() {
        mTvNext.setVisibility(GONE);
        mLtLoading.setVisibility(VISIBLE);
        mLtLoading.playAnimation();
    }

    @Override
    public void showCountDownAndInputSMSCodeUI() {
        NGToast.showText(getResources().getString(R.string.phone_verification_code_sended));
        AcLog.newAcLogBuilder("get_mobile_msg").add("success", "1").commit();
        // setTextSize with a plain float uses sp, so the number is shown at 27sp while it is
        // read-only.
        mEtPhone.setTextSize(27);
        mEtPhone.setEnabled(false);
        mEtPhone.setBackground(null);
        mTvAlreadySend.setVisibility(VISIBLE);
        mIvLogo.setVisibility(GONE);

        final int duration = 300;

        mLtLoading.cancelAnimation();
        mLtLoading.setVisibility(GONE);

        // Pixel offsets for the transition: the phone rises 44dp, the code boxes and countdown
        // slide up from 25dp below, and the button container moves from 101dp above back to its
        // place.
        final float translationY = -ViewUtils.dpToPx(getContext(), 44);
        final float loginTranslationY = ViewUtils.dpToPx(getContext(), 101);
        final float smsCodeTranslationY = ViewUtils.dpToPx(getContext(), 25);
        // Progress goes from 0 to 1 over 300 ms, and every view's alpha, scale and offset are
        // derived from it on each frame.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        mSmsCodeEditLayout.setVisibility(VISIBLE);
        mSmsCodeEditLayout.setAlpha(0f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // At progress 0.5: phone scale 0.8 and offset -22dp, code layout alpha 0.5 and
                // offset 12.5dp, button container offset -50.5dp, next button alpha 0.5.
                float progress = (float) animation.getAnimatedValue();

                mEtPhone.setScaleX(1 - progress * 0.4f);
                mEtPhone.setScaleY(1 - progress * 0.4f);
                mEtPhone.setTranslationY(translationY * progress);

                mSmsCodeEditLayout.setAlpha(progress);
                mSmsCodeEditLayout.setTranslationY(smsCodeTranslationY * (1 - progress));
                mTvSmsCodeCountDown.setAlpha(progress);
                mTvSmsCodeCountDown.setTranslationY(smsCodeTranslationY * (1 - progress));
                findViewById(R.id.fl_next_button).setTranslationY(-loginTranslationY * (1 - progress));
                mTvNext.setAlpha(1 - progress);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Once the next button has faded to alpha 0 it is also set GONE, so it stops
                // taking clicks.
                mTvNext.setVisibility(GONE);
            }
        });
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.start();
        mSmsCodeEditLayout.focusToFirstEditText();
        // Each tick disables the countdown text, so onClick cannot request a new code, and shows
        // the remaining seconds in grey.
        mPresenter.startCountDown(new SMSCodeLoginPresenter.OnCountDownListener() {
            @Override
            public void onCountDownTick(long secsUntilFinished) {
                mTvSmsCodeCountDown.setEnabled(false);
                mTvSmsCodeCountDown.setVisibility(VISIBLE);
                mTvSmsCodeCountDown.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_grey_4));
                mTvSmsCodeCountDown.setText(getResources().getString(R.string.login_reget_until_secs, secsUntilFinished));
            }
        });
        // Opens the keyboard on the first code box, which is child 0 of the layout.
        ViewUtils.showKeyboard(getContext(), mSmsCodeEditLayout.getChildAt(0));
    }

    @Override
    public void showGetVerificationCodeFailed() {
        // Reports result 1 under the verification SPM path, then returns the screen from loading
        // to the next button.
        MetaLog.newBuilder().addSpmB("register_login").addSpmC("man_machine_verification").addSpmD("result").add("result", 1).commitToCustom();
        mLtLoading.setVisibility(GONE);
        mTvNext.setVisibility(VISIBLE);
    }

    @Override
    public void showVerifyingSMSCodeUI() {
        AcLog.newAcLogBuilder("fill_in_the_verification_code_page_show").commit();
        mTvNext.setVisibility(GONE);
        mTvSmsCodeCountDown.setVisibility(GONE);
        mIvLoginLoading.setVisibility(VISIBLE);
    }

    @Override
    public void showLoginSuccessUI() {
        AcLog.newAcLogBuilder("msg_verify_result").add("success", "1").commit();
        mIvLoginLoading.setVisibility(GONE);
        ViewUtils.hideKeyboard(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity());
    }

    @Override
    public void showReLoginUI() {
        // Turns the countdown text back into an enabled, main-colored link, so clicking it calls
        // getSMSCode through onClick.
        mTvSmsCodeCountDown.setEnabled(true);
        mTvSmsCodeCountDown.setVisibility(VISIBLE);
        mTvSmsCodeCountDown.setText(R.string.reget);
        mTvSmsCodeCountDown.setTextColor(ContextCompat.getColor(getContext(), R.color.biu_color_main_100));
    }

    @Override
    public void showGetSMSCodeFailed(String errMsg, int errorCode, Bundle errExt) {
        AcLog.newAcLogBuilder("get_mobile_msg").add("success", "0").add("err_code", String.valueOf(errorCode)).commit();
        // A null bundle is treated the same as a missing auth_uri.
        final String authUri = errExt != null ? errExt.getString("auth_uri") : "";

        // Without an auth URI the button is restored right away. With one, restoring waits for the
        // handler's onResume.
        if (TextUtils.isEmpty(authUri)) {
            showGetVerificationCodeFailed();
        }

        // onRetry requests the code again with the token from the handler, and onResume restores
        // the next button.
        mAuthErrorHandler.handle(getContext(), errorCode, errMsg, authUri, new AuthErrorHandler.OnAuthRetryListener() {
            @Override
            public void onRetry(String token) {
                getSMSCode(token);
            }

            @Override
            public void onResume() {
                showGetVerificationCodeFailed();
            }
        });

        if (!TextUtils.isEmpty(errMsg)) {
            NGToast.makeToast(getContext(), errMsg, 1).show();
        }
        // Stops the loading animation in both branches. Its visibility is handled by
        // showGetVerificationCodeFailed.
        mLtLoading.cancelAnimation();
    }

    @Override
    public void showSMSCodeVerifyFailed(String errMsg) {
        // Undoes smsLogin's setFocusable(false), empties the boxes and reopens the keyboard on the
        // first one. A blank server message falls back to a generic error string.
        AcLog.newAcLogBuilder("msg_verify_result").add("success", "0").commit();
        mTvSmsCodeCountDown.setVisibility(VISIBLE);
        mIvLoginLoading.setVisibility(GONE);
        mSmsCodeEditLayout.setFocusable(true);
        mSmsCodeEditLayout.clear();
        mSmsCodeEditLayout.focusToFirstEditText();
        ViewUtils.showKeyboard(getContext(), mSmsCodeEditLayout.getChildAt(0));
        NGToast.makeIconToast(getContext(), R.raw.toast_icon_error, TextUtils.isEmpty(errMsg) ? getContext().getString(R.string.sms_code_verify_error) : errMsg, 1).show();
    }

    @Override
    public void onClick(View v) {
        // Only two ids are handled: the countdown text requests a new code (while it is enabled),
        // and the phone field gets its one-time hint and cursor change.
        int id = v.getId();
        if (id == R.id.tv_sms_code_count_down) {
            getSMSCode(null);
        } else if (id == R.id.phone_num_input) {
            if (isClickable) {
                mEtPhone.setHint("");
                mEtPhone.setCursorVisible(true);//设置是否可见
                isClickable = false;
            }
        }
    }

    /**
     * token is null for a normal request and set when retrying after an auth challenge. An invalid
     * length shows a toast and never reaches the presenter.
     */
    private void getSMSCode(String token) {
        String phoneNum = mEtPhone.getText().toString().trim();
        if (phoneNum.length() != PHONE_NUM_LEN) {
            NGToast.makeToast(getContext(), getContext().getString(R.string.please_enter_right_phone_num), 0).show();
            return;
        }
        AStat.loginStatClick("sms");
        mPresenter.getSMSCode(phoneNum, token);
    }

    /**
     * The keyboard is hidden and the code layout made unfocusable before validation, so both stay
     * that way even if a length check fails.
     */
    private void smsLogin() {
        ViewUtils.hideKeyboard(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity());
        mSmsCodeEditLayout.setFocusable(false);
        AcLog.newAcLogBuilder("msg_verify").commit();
        AStat.loginStatClick("sms_l");
        mPhoneNum = mEtPhone.getText().toString().trim();
        if (mPhoneNum.length() != PHONE_NUM_LEN) {
            NGToast.makeToast(getContext(), getContext().getString(R.string.please_enter_right_phone_num), 0).show();
            return;
        }
        // Both the phone length and the code length must match exactly. For example, a 3-digit
        // code shows the incomplete-code toast and sends nothing.
        String smsCode = mSmsCodeEditLayout.getPhoneCode();
        if (smsCode.length() != SMS_CODE_LEN) {
            NGToast.makeToast(getContext(), getContext().getString(R.string.login_sms_code_incomplete), 0).show();
            return;
        }

        // The presenter receives the phone and code under the keys mobile and sms_code.
        Bundle data = new Bundle();
        data.putString("mobile", mPhoneNum);
        data.putString("sms_code", smsCode);
        mPresenter.verifySMSCode(data);
    }

    /**
     * Must be set before either privacy gate can run, because both read isChecked on this box.
     */
    public void setCbPrivacy(CheckBox cbPrivacy) {
        mCbPrivacy = cbPrivacy;
    }

    /**
     * Returns the phone from the last smsLogin call, even if it failed validation, or null if no
     * login was tried.
     */
    public String getPhoneNum() {
        return mPhoneNum;
    }
}
