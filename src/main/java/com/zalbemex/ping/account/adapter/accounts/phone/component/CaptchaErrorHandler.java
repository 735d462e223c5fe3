/*
 * Claims two specific error codes and handles them by showing a dialog with a captcha image,
 * decoded from a base64 string, and a text input. Confirm passes the stored captchaId and the
 * trimmed input to the listener's onRetry and closes the dialog; cancel only closes it. handle
 * returns true for those codes even when no dialog appears, which happens when captchaId or the
 * image string is empty or the base64 fails to decode. Any other code returns false.
 */
package com.zalbemex.ping.account.adapter.accounts.phone.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norrirel.uikit.tool.ViewUtils;
import com.norrirel.uikit.widget.dialog.RTDialog;
import com.r2.diablo.arch.component.maso.adat.security.util.Base64;
import com.r2.diablo.arch.component.maso.adat.security.util.Base64DecoderException;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.zalbemex.boom.R;
import com.zalbemex.ping.account.core.util.ALog;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.io.ByteArrayInputStream;

public class CaptchaErrorHandler {

    private static final String TAG = "CaptchaErrorHandler";

    private PhoneLoginPresenter mPresenter;

    public CaptchaErrorHandler(PhoneLoginPresenter presenter) {
        mPresenter = presenter;
    }

    public boolean handle(Context context, int errCode, String errMsg, String captchaId, String captchaImage, OnCaptchaRetryListener onCaptchaRetryListener) {
        switch (errCode) {
            case 5005006:
            case 5005007:
                showCaptchaDialog(context, captchaId, captchaImage, onCaptchaRetryListener);
                return true;
        }
        return false;
    }

    private void showCaptchaDialog(Context context, String captchaId, String imageBase64String, OnCaptchaRetryListener onCaptchaRetryListener) {
        if (!TextUtils.isEmpty(captchaId) && !TextUtils.isEmpty(imageBase64String)) {
            AcLog.newAcLogBuilder("captcha_dialog_show").commit();
            // The id is captured in a holder so the confirm click sends the id from this call.
            CaptchaData dateHolder = new CaptchaData(captchaId);
            try {
                // Decoding happens before any view is built, so a Base64DecoderException skips the
                // whole dialog and is only logged.
                BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), new ByteArrayInputStream(Base64.decode(imageBase64String)));
                // The dialog is attached to the framework's current activity, while the layout is
                // inflated from the passed context.
                Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
                View rootView = LayoutInflater.from(context).inflate(R.layout.account_login_captcha_content, null);
                TextView captchaView = rootView.findViewById(R.id.captcha);
                EditText captchaInput = rootView.findViewById(R.id.et_captcha);
                final RTDialog dialog = new RTDialog.Builder(activity).setView(rootView).create();
                rootView.findViewById(R.id.tv_btn_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AcLog.newAcLogBuilder("captcha_dialog_click_cancel").commit();
                        dialog.dismiss();
                    }
                });
                rootView.findViewById(R.id.tv_btn_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String code = captchaInput.getText().toString().trim();
                        // The listener is called directly, so it must be non-null. Empty input is
                        // passed on as an empty string.
                        onCaptchaRetryListener.onRetry(dateHolder.captchaId, code);
                        // The entered code is included in the confirm log event.
                        AcLog.newAcLogBuilder("captcha_dialog_click_confirm").addItem(code).commit();
                        dialog.dismiss();
                    }
                });
                captchaInput.requestFocus();
                // The input gets focus and the keyboard is requested before the dialog is shown.
                ViewUtils.showKeyboard(context, captchaInput);
                // The decoded image is set as the TextView's background rather than as an image
                // source.
                captchaView.setBackgroundDrawable(bitmapDrawable);
                dialog.setIsCustomStyle(true);
                dialog.show();
            } catch (Base64DecoderException e) {
                ALog.e(TAG, "showGetSMSCodeFailed e:" + e);
            }
        }
    }

    /**
     * Single-field holder for the captcha id that the confirm click sends back.
     */
    public static class CaptchaData {

        public String captchaId;

        public CaptchaData(String captchaId) {
            this.captchaId = captchaId;
        }
    }

    /**
     * Receives the id and the trimmed text from the confirm button, to retry the request that
     * failed.
     */
    public interface OnCaptchaRetryListener {

        public void onRetry(String captchaId, String captchaCode);
    }
}
