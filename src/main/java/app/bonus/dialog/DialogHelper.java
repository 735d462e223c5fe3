/*
 * Builds and shows modal RTDialogs, mostly over the framework's current activity: loading
 * indicators, a bonus login or guide prompt, a permission reminder and a bonus-received notice.
 * Each builder inflates a layout or widget, wraps it in a dialog and shows it centered, and
 * several return the dialog so the caller can dismiss it. showIntegrationReceived picks one of
 * three presentations. The "sp_guide_to_bonus_mall" preference flag, written by both it and
 * showBonusLoginDialog, keeps the bonus guide from being opened again for the first-bonus case.
 * Permission reminders go through TaskExecutor.runOnUiThread and report back through a
 * ResultCallback.
 */
package app.bonus.dialog;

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

import app.util.SharedPrefsHelper;

import cn.elravo.svg.view.SVGImageView;

import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.widget.lottie.LoadingView;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import callback.ResultCallback;

import app.executor.TaskExecutor;

import account.login.LoginHelper;

import ui.dialog.RTDialog;

import app.navigation.PageNavigator;

import logging.LogUtil;

import stat.EventTracker;

public class DialogHelper {
    /**
     * The dialog is not cancelable, so the caller must keep the returned dialog and dismiss it. A
     * null or empty message hides the text line, so passing "" gives a bare loading view.
     */
    public static RTDialog showMessageLoading(String message) {
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_biubiu_loading, null);
        RTDialog dialog = new RTDialog.DialogBuilder(activity)
                .setCancelable(false)
                .setCustomView(dialogView)
                .build();
        dialog.showCentered();
        TextView messageText = dialogView.findViewById(R.id.tv_message);
        if (TextUtils.isEmpty(message)) {
            messageText.setVisibility(View.GONE);
        } else {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(message);
        }
        return dialog;
    }


    /**
     * Uses a LoadingView widget as the content instead of an inflated layout. Takes the activity
     * from the caller rather than from the framework, and the caller must dismiss the returned
     * dialog.
     */
    public static RTDialog showLoadingView(Activity activity) {
        LoadingView loadingView = new LoadingView(activity);
        RTDialog dialog = new RTDialog.DialogBuilder(activity)
                .setCancelable(false)
                .setCustomView(loadingView)
                .build();
        dialog.showCentered();
        return dialog;
    }


    /**
     * provideBonus is formatted into the title string. The button text and the tracked event names
     * both depend on the login state.
     */
    public static RTDialog showBonusLoginDialog(int provideBonus) {
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_remind_login, null);
        RTDialog dialog = new RTDialog.DialogBuilder(activity)
                .setCancelable(false)
                .setCustomView(dialogView)
                .build();

        // Login state is read again in the click handler, so the show event and the click event
        // can come from different branches if the user logs in while the dialog is open.
        if (LoginHelper.isLoggedIn()) {
            EventTracker.newEvent("bonus_guide_dialog_show").setCategory("bonus").commit();
        } else {
            EventTracker.newEvent("bonus_login_dialog_show").setCategory("bonus").commit();
        }

        // The mask below drops the alpha byte before hex formatting. For example, 0xFF333333
        // becomes "333333", so the HTML gets a plain RGB code in place of the highlight color.
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_login = dialogView.findViewById(R.id.tv_login);
        // Swap the highlight color in the HTML title for the theme's light text color
        String tips = activity.getString(R.string.login_dialog_title, provideBonus).replace("#3D6EF5", "#" + Integer.toHexString(ContextCompat.getColor(activity, R.color.color_text_light) & 0x00ffffff));
        tv_title.setText(Html.fromHtml(tips));
        if (LoginHelper.isLoggedIn()) {
            tv_login.setText(activity.getString(R.string.login_dialog_button2));
        } else {
            tv_login.setText(activity.getString(R.string.login_dialog_button));
        }
        // Records the click and dismisses the dialog before navigating, so the page opens with the
        // prompt already closed.
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LoginHelper.isLoggedIn()) {
                    EventTracker.newEvent("bonus_guide_dialog_click").setCategory("bonus").commit();
                } else {
                    EventTracker.newEvent("bonus_login_dialog_click").setCategory("bonus").commit();
                }

                dialog.dismiss();
                // The bonus page is opened only through LoginHelper.runIfLoggedIn's logged-in
                // path, not directly from the click.
                LoginHelper.runIfLoggedIn(new Runnable() {
                    @Override
                    public void run() {

                        // Appending "&tab=shop" assumes the configured URL already has a query
                        // string, as the default does. The default ends as
                        // "...?ui_fullscreen=true&tab=shop".
                        String h5Url = DynamicConfigCenter.getInstance().getStringOrDefault("integration_url", "https://m.app.example/bonus-point?ui_fullscreen=true");
                        h5Url = h5Url + "&tab=shop";
                        PageNavigator.openPageByName(h5Url);
                    }
                });
            }
        });

        SVGImageView iv_close = dialogView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button records the login cancel event whatever the login state is.
                EventTracker.newEvent("bonus_login_dialog_cancel").setCategory("bonus").commit();
                dialog.dismiss();
            }
        });
        dialog.showCentered();
        // Marks the guide as seen each time this dialog is shown, which stops
        // showIntegrationReceived from opening it again for taskType 10.
        SharedPrefsHelper.getPreferences(activity).edit().putBoolean("sp_guide_to_bonus_mall", true).apply();
        return dialog;
    }

    /**
     * Same as showMessageLoading but with the dialog_loading layout. The message is always set and
     * the line is never hidden when it is empty.
     */
    public static RTDialog showLoading(String message) {
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        RTDialog dialog = new RTDialog.DialogBuilder(activity)
                .setCancelable(false)
                .setCustomView(dialogView)
                .build();
        dialog.showCentered();
        TextView messageText = dialogView.findViewById(R.id.tv_message);
        messageText.setText(message);
        return dialog;
    }

    /**
     * Dismisses before reporting true, so the callback runs with the reminder already closed.
     */
    public static void onPermissionConfirmed(RTDialog dialog, ResultCallback callback, View v) {
        dialog.dismiss();
        callback.onResult(true);
    }

    /**
     * The button is the only path here that calls back, and it always passes true. Closing by a
     * touch outside does not invoke the callback in this code.
     */
    public static void showPermissionReminder(Context activity, CharSequence text, final ResultCallback callback) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_launcher_permission_reminder, null);
        final RTDialog dialog = new RTDialog.DialogBuilder(activity)
                .setCustomView(dialogView)
                .setCancelable(false)
                .build();
        TextView messageText = dialogView.findViewById(R.id.tv_content);
        messageText.setText(text);

        // The lambda captures the final dialog and callback so the handler can dismiss and report.
        dialogView.findViewById(R.id.tv_btn).setOnClickListener(v -> onPermissionConfirmed(dialog, callback, v));
        dialog.setCanceledOnTouchOutside(true);

        dialog.setSuppressDismissCallback(false);
        dialog.showCentered();
    }

    /**
     * Returns without showing or tracking anything when there is no live current activity.
     */
    public static void showIntegrationReceived(final int taskType, String message) {
        Activity currentActivity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (currentActivity == null || currentActivity.isFinishing()) {
            return;
        }
        EventTracker.newEvent("receive_bonus").put("taskType", String.valueOf(taskType)).setCategory("bonus").commit();
        SharedPreferences sp = SharedPrefsHelper.getPreferences(currentActivity);
        // This branch runs only once, for a taskType 10 reward while the guide flag is unset. The
        // flag is written before the dialog opens.
        if (taskType == 10 && !sp.getBoolean("sp_guide_to_bonus_mall", false)) {
            sp.edit().putBoolean("sp_guide_to_bonus_mall", true).apply();
            int bonus = 100;
            // The bonus amount sits at a fixed position in the message text
            try {
                // substring(13, 16) takes the three characters at indexes 13 to 15. For example, a
                // message with "250" there gives 250. A shorter, null or non-numeric message
                // throws, the exception is logged and the default of 100 stays.
                bonus = Integer.valueOf(message.substring(13, 16));
            } catch (Exception exception) {
                LogUtil.logThrowable(exception);
            }
            showBonusLoginDialog(bonus).showCentered();
        } else {
            if(taskType == 20){
                // A taskType 20 reward shows as a top toast instead of a dialog. Newlines become
                // commas, so "A\nB" shows as "A,B" on one line.
                message = message.replace("\n", ",");
                NGToast.makeTopToast(currentActivity, R.drawable.toast_integration, message, Toast.LENGTH_LONG).show();
                return;
            }
            // Any other taskType gets a non-cancelable dialog whose lifetime is tied to its
            // animation.
            View dialogView = LayoutInflater.from(currentActivity).inflate(R.layout.dialog_get_integration, null);
            final RTDialog dialog = new RTDialog.DialogBuilder(currentActivity)
                    .setCancelable(false)
                    .setCustomView(dialogView)
                    .build();
            dialog.showCentered();
            TextView messageText = dialogView.findViewById(R.id.tv_message);
            messageText.setText(message);

            dialog.showCentered();

            RTLottieAnimationView animationView = dialogView.findViewById(R.id.lt_loading);
            animationView.playAnimation();

            // Dismissal waits for the animation's end event, so the dialog stays open for one full
            // play of the animation.
            animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * When no live activity exists, nothing is shown and the callback is never invoked, so the
     * caller gets no result in that case.
     */
    public static void showPermissionReminderIfActive(CharSequence text, final ResultCallback<Boolean> callback) {
        Activity currentActivity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (currentActivity != null && !currentActivity.isFinishing()) {
            showPermissionReminderAsync(currentActivity, text, callback);
        }
    }

    /**
     * Hands the reminder to TaskExecutor.runOnUiThread. The context, text and callback are final
     * so the runnable can capture them.
     */
    public static void showPermissionReminderAsync(final Context activity, final CharSequence text, final ResultCallback<Boolean> callback) {
        TaskExecutor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPermissionReminder(activity, text, callback);
            }
        });
    }
}
