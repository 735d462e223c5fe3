/*
 * Static factories for the app's dialogs: loading spinners, a bonus-points login prompt, a
 * permission reminder and a points-received notice. Most of them take the activity in front from
 * FrameworkFacade instead of a parameter, so they need a current activity when called. The create
 * methods return an RTDialog that is not yet shown, while the show methods display their own
 * dialog. createIntegrationLoginDialog and showIntegrationDialog share the sp_guide_to_bonus_mall
 * preference flag, so showIntegrationDialog raises the login prompt only while that flag is unset.
 */
package com.zalbemex.ping.uikit.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.elravo.svg.view.SVGImageView;

import com.norrirel.uikit.widget.dialog.RTDialog;
import com.norrirel.uikit.widget.toast.NGToast;
import com.selberix.library.concurrent.Callback;
import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.SharedPreferencesUtil;
import com.zalbemex.ping.account.api.login.RTLogin;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.navi.BiubiuNavigation;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.lottie.LoadingView;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

public class DialogBuilder {

    /**
     * This is the only factory that takes its activity as a parameter. It wraps a LoadingView in a
     * non-cancelable dialog with a transparent background.
     */
    public static RTDialog createFullLoadingDialog(Activity activity) {
        LoadingView view = new LoadingView(activity);
        RTDialog rtDialog = new RTDialog.Builder(activity)
                .setCancelable(false)
                .setView(view)
                .create();
        rtDialog.setBackgroundTransparent();
        return rtDialog;
    }

    public static RTDialog createLoadingDialog(String message) {
        // The activity in front at call time hosts the dialog, and because the dialog is returned
        // unshown, the caller must call show().
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();

        // The view is inflated without a parent, so the root layout params of dialog_loading are
        // dropped and the dialog decides the view's size.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        RTDialog rtDialog = new RTDialog.Builder(activity)
                .setCancelable(false)
                .setView(contentView)
                .create();
        rtDialog.setBackgroundTransparent();


        TextView tvMessage = contentView.findViewById(R.id.tv_message);
        tvMessage.setText(message);

        return rtDialog;
    }

    /**
     * Builds the bonus-points prompt whose title shows point. Logged-in users get the guide
     * variant and everyone else gets the login variant, and the variant decides both the event
     * names and the button text.
     */
    public static RTDialog createIntegrationLoginDialog(int point) {
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();

        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_remind_login, null);
        final RTDialog rtDialog = new RTDialog.Builder(activity)
                .setCancelable(false)
                .setView(contentView)
                .create();

        if (RTLogin.isLogin()) {
            AcLog.newAcLogBuilder("bonus_guide_dialog_show")
                    .addCt("bonus")
                    .commit();
        } else {
            AcLog.newAcLogBuilder("bonus_login_dialog_show")
                    .addCt("bonus")
                    .commit();
        }

        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvLogin = contentView.findViewById(R.id.tv_login);
        String fullMessage = activity.getString(R.string.login_dialog_title, point);
        // Swap the highlight colour in the title markup for the themed text colour
        String defaultColor = String.format("#%s", Integer.toHexString(ContextCompat.getColor(activity, R.color.color_text_light) & 0xFFFFFF));
        // The themed colour is masked with 0xFFFFFF to drop its alpha, so 0xFF333333 becomes
        // #333333. Only exact matches of #3D6EF5 in the resource text are replaced.
        fullMessage = fullMessage.replace("#3D6EF5", defaultColor);
        tvTitle.setText(Html.fromHtml(fullMessage));
        if (RTLogin.isLogin()) {
            tvLogin.setText(activity.getString(R.string.login_dialog_button2));
        } else {
            tvLogin.setText(activity.getString(R.string.login_dialog_button));

        }
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RTLogin.isLogin()) {
                    AcLog.newAcLogBuilder("bonus_guide_dialog_click")
                            .addCt("bonus")
                            .commit();
                } else {
                    AcLog.newAcLogBuilder("bonus_login_dialog_click")
                            .addCt("bonus")
                            .commit();
                }
                // The dialog is dismissed before the navigation runnable is handed to
                // RTLogin.invokeOnLogin.
                rtDialog.dismiss();
                RTLogin.invokeOnLogin(new Runnable() {
                    @Override
                    public void run() {
                        // The fallback URL already carries a query string, so appending &tab=shop
                        // gives ...?ui_fullscreen=true&tab=shop. A configured integration_url
                        // needs a query string too.
                        String url = DynamicConfigCenter.getInstance().getStringOrDefault("integration_url", "https://m.app-host.example/bonus-point?ui_fullscreen=true");
                        BiubiuNavigation.startUrl(url + "&tab=shop");
                    }
                });
            }
        });


        final SVGImageView ivClose = contentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AcLog.newAcLogBuilder("bonus_login_dialog_cancel")
                        .addCt("bonus")
                        .commit();
                rtDialog.dismiss();
            }
        });
        rtDialog.setBackgroundTransparent();

        // The guide flag is set when the dialog is built, not when it is shown, and
        // showIntegrationDialog reads it to skip this prompt later.
        SharedPreferencesUtil.getMainSharedPreferences(activity).edit().putBoolean("sp_guide_to_bonus_mall", true).apply();
        return rtDialog;
    }


    /**
     * Works like createLoadingDialog, except that the message view is hidden when message is null
     * or empty.
     */
    public static RTDialog createBiuBiuLoadingDialog(String message) {
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_biubiu_loading, null);
        RTDialog rtDialog = new RTDialog.Builder(activity)
                .setCancelable(false)
                .setView(contentView)
                .create();
        rtDialog.setBackgroundTransparent();
        TextView tvMessage = contentView.findViewById(R.id.tv_message);
        if (TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        }
        return rtDialog;
    }

    /**
     * Returns silently when no activity is current or it is finishing, and in that case callback
     * is never invoked.
     */
    public static void showPermissionDialog(CharSequence content, Callback<Boolean> callback) {
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        showPermissionDialog(activity, content, callback);
    }


    public static void showPermissionDialog(Context context, CharSequence content, final Callback<Boolean> callback) {

        // Building and showing run inside TaskExecutor.ensureTaskOnUiThread, because Android views
        // must be touched on the UI thread.
        TaskExecutor.ensureTaskOnUiThread(() -> {

            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_launcher_permission_reminder, null);
            RTDialog dialog = new RTDialog.Builder(context)
                    .setView(contentView)
                    .setCancelable(false)
                    .create();
            TextView tvContent = contentView.findViewById(R.id.tv_content);
            tvContent.setText(content);

            // The button is the only way out, since the dialog is non-cancelable and ignores
            // outside touches, so callback only ever receives true.
            contentView.findViewById(R.id.tv_btn).setOnClickListener(v -> {
                dialog.dismiss();
                callback.onResult(true);
            });
            dialog.setIsCustomStyle(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        });
    }

    /**
     * The outcome depends on the task type. taskType 10 with the guide flag unset shows the login
     * prompt and sets the flag. taskType 20 shows a top toast. Every other case, including 10 once
     * the flag is set, shows a dialog that closes when its animation ends.
     */
    public static void showIntegrationDialog(int taskType, String message) {
        final Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The award is logged only after the activity check passes.
        AcLog.newAcLogBuilder("receive_bonus")
                .add("taskType", String.valueOf(taskType))
                .addCt("bonus")
                .commit();
        SharedPreferences sharedPreferences = SharedPreferencesUtil.getMainSharedPreferences(activity);
        if (10 == taskType && !sharedPreferences.getBoolean("sp_guide_to_bonus_mall", false)) {
            // The flag is written before the prompt is created, and createIntegrationLoginDialog
            // writes it again.
            sharedPreferences.edit().putBoolean("sp_guide_to_bonus_mall", true).apply();
            // 100 is the value kept when parsing fails.
            int point = 100;
            try {
                // The point value sits at a fixed position in the message
                point = Integer.valueOf(message.substring(13, 16));
            } catch (Exception e) {
                // substring(13, 16) takes the three characters at indices 13 to 15. Any failure,
                // such as a null message, one shorter than 16 characters, or non-digits there, is
                // logged and the default is kept.
                L.e(e);
            }
            createIntegrationLoginDialog(point).show();

        } else if (20 == taskType) {
            // Newlines become commas so a multi-line message reads as one line, for example "a\nb"
            // shows as "a,b".
            String s = message.replace("\n", ",");
            NGToast.makeTopToast(activity, R.drawable.toast_integration, s, Toast.LENGTH_LONG).show();
        } else {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_get_integration, null);
            final RTDialog rtDialog = new RTDialog.Builder(activity)
                    .setCancelable(false)
                    .setView(contentView)
                    .create();
            rtDialog.setBackgroundTransparent();
            TextView tvMessage = contentView.findViewById(R.id.tv_message);

            tvMessage.setText(message);
            rtDialog.show();
            RTLottieAnimationView lottieAnimationView = contentView.findViewById(R.id.lt_loading);
            // The dialog is shown before playback, and the listener dismisses it at animation end,
            // so its lifetime matches the Lottie animation's duration.
            lottieAnimationView.playAnimation();
            lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    rtDialog.dismiss();
                }
            });
        }
    }
}
