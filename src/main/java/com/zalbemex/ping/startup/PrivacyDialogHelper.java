/*
 * Shows the privacy policy dialog and its follow-up prompts, and records agreement in shared
 * preferences. showPrivacyDialog is the entry point. Agreeing stores the first-run flag (not for
 * upgrade prompts) and reports true. Declining opens an ask-again dialog, whose cancel leads to a
 * third dialog whose cancel reports false; either confirm reopens the privacy dialog with the same
 * callback. checkVersion drives the upgrade path from a server response and finishes the activity
 * on a false result. Every step tracks an event whose "from" param is "2" for upgrade prompts and
 * "1" otherwise.
 */
package com.zalbemex.ping.startup;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.SharedPrefsHelper;

import com.zalbemex.ping.hybrid.legacy.SoloWebViewActivity;
import com.zalbemex.ping.masox.concurrent.NGStateCallback;
import com.zalbemex.ping.startup.api.model.ping_server.agreement.base.GetVersionResponse;
import com.zalbemex.ping.startup.api.service.ping_server.agreement.BaseServiceImpl;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;

import callback.ResultCallback;
import ui.dialog.RTDialog;
import stat.EventTracker;
import com.zalbemex.boom.R;

public class PrivacyDialogHelper {

    /**
     * Static, so it spans every helper in the process. It is set when a first-run dialog is shown,
     * and while true an upgrade prompt reports true without a dialog; resetPrivacyAccepted clears
     * it.
     */
    public static boolean privacyAccepted = false;

    /**
     * Host for dialogs, preferences and the web page; checkVersion finishes it when an upgrade
     * prompt ends in refusal.
     */
    public Activity activity;

    public PrivacyDialogHelper(@NonNull Activity activity) {
        this.activity = activity;
    }

    /**
     * True until the first-run agree button has stored sp_has_show_privacy; a missing key counts
     * as not shown.
     */
    public static boolean shouldShowPrivacy(Context context) {
        return !SharedPrefsHelper.getPreferences(context).getBoolean("sp_has_show_privacy", false);
    }

    /**
     * Appends version, app id, channel and a fixed os=android to the host, after any query it
     * already has; e.g. host h, name 1.2, appId a, channel c gives
     * h?ver=1.2&appId=a&flavor=c&os=android.
     */
    public final String buildUrl(String host, String name, String appId, String channel) {
        Uri.Builder builder = Uri.parse(host).buildUpon();
        builder.appendQueryParameter("ver", name)
                .appendQueryParameter("appId", appId)
                .appendQueryParameter("flavor", channel)
                .appendQueryParameter("os", "android");
        return builder.build().toString();
    }

    public void checkVersion(final String versionName, final String appId, final String channel) {
        // The upgrade prompt shows only when needMessage is 1 and the server versionCode is above
        // the stored sp_privacy_ver, which is 0 when never stored; e.g. stored 3 and server 4
        // shows it, server 3 does not.
        BaseServiceImpl.INSTANCE.getVersion().asynExecCallbackOnUI(new NGStateCallback<GetVersionResponse>() {
            @Override
            public void onSuccess(Call<GetVersionResponse> call, final GetVersionResponse getVersionResponse) {
                final SharedPreferences sp = SharedPrefsHelper.getPreferences(getActivityFor(PrivacyDialogHelper.this));
                int privacyPolicyVerCode = SharedPrefsHelper.getPreferences(getActivityFor(PrivacyDialogHelper.this)).getInt("sp_privacy_ver", 0);
                if (getVersionResponse.data.needMessage == 1 && getVersionResponse.data.versionCode > privacyPolicyVerCode) {
                    showPrivacyDialog(versionName, appId, channel, true, new ResultCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean result) {
                            // Storing the server version stops the same version from asking again;
                            // false comes only from the third dialog's cancel.
                            if (result) {
                                sp.edit().putInt("sp_privacy_ver", getVersionResponse.data.versionCode).apply();
                            } else {
                                getActivityFor(PrivacyDialogHelper.this).finish();
                            }
                        }
                    });
                }
            }

            // Errors are dropped: no dialog is shown and nothing is stored, so a later
            // checkVersion call asks the server again.
            @Override
            public void onError(Call<GetVersionResponse> call, @NonNull NGState ngState) {

            }
        });
    }

    /**
     * Second-chance prompt after the privacy dialog is declined; it is built non-cancelable, so
     * the user answers with one of its two buttons.
     */
    public final void showAgainDialog(final String versionName, final String appId, final String channel, final boolean isUpradeVersion, final ResultCallback<Boolean> callback) {
        new RTDialog.DialogBuilder(activity)
                .setTitleRes(R.string.privacy_ask_agagin_title)
                .setMessageRes(R.string.privacy_ask_agagin_message)
                .setNegativeButtonRes(R.string.privacy_again_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Declining again moves on to the third dialog, handing down the same
                        // arguments and callback.
                        showThreeDialogFor(PrivacyDialogHelper.this, versionName, appId, channel, isUpradeVersion, callback);
                    }
                })
                .setPositiveButtonRes(R.string.privacy_again_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Confirming reopens the privacy dialog with the original arguments, so
                        // agreement still goes through its agree button.
                        showPrivacyDialog(versionName, appId, channel, isUpradeVersion, callback);
                        EventTracker.event("privacy_again_click")
                                .param("from", isUpradeVersion ? "2" : "1")
                                .track();
                    }
                })
                .setCancelable(false)
                .createAndShow();
        // The show event is tracked right after createAndShow, whichever button is pressed later.
        EventTracker.event("privacy_again_dialog_show")
                .param("from", isUpradeVersion ? "2" : "1")
                .track();
    }

    /**
     * Last prompt in the decline chain; its cancel is the only place in this class that reports
     * false.
     */
    public final void showThreeDialog(final String versionName, final String appId, final String channel, final boolean isUpradeVersion, final ResultCallback<Boolean> callback) {
        new RTDialog.DialogBuilder(activity)
                .setTitleRes(R.string.privacy_ask_three_title)
                .setNegativeButtonRes(R.string.privacy_three_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The false result reaches the caller; for checkVersion it finishes the
                        // activity.
                        callback.onResult(false);
                        EventTracker.event("privacy_cancel_click")
                                .param("from", isUpradeVersion ? "2" : "1")
                                .track();
                    }
                })
                .setPositiveButtonRes(R.string.privacy_three_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showPrivacyDialog(versionName, appId, channel, isUpradeVersion, callback);
                        EventTracker.event("privacy_three_click")
                                .param("from", isUpradeVersion ? "2" : "1")
                                .track();
                    }
                })
                .setCancelable(false)
                .createAndShow();
        EventTracker.event("privacy_three_dialog_show")
                .param("from", isUpradeVersion ? "2" : "1")
                .track();
    }

    /**
     * 显示隐私政策框
     *
     * @param isUpradeVersion 是否是版本更新时的提示
     */
    public void showPrivacyDialog(final String versionName, final String appId, final String channel, final boolean isUpradeVersion, @NonNull final ResultCallback<Boolean> callback) {
        // Once a first-run dialog has set privacyAccepted in this process, an upgrade prompt
        // reports true with no dialog, and checkVersion then stores the server version.
        if (isUpradeVersion && privacyAccepted) {
            callback.onResult(true);
            return;
        }
        final Resources resource = activity.getResources();
        final View customView = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy, null);
        final RTDialog dialog = new RTDialog.DialogBuilder(activity)
                .setCustomView(customView)
                .setCancelable(false)
                .build();

        ((TextView) customView.findViewById(R.id.tv_title)).setText(isUpradeVersion ? R.string.dialog_privacy_upgrade_title : R.string.dialog_privacy_title);

        TextView contentView = customView.findViewById(R.id.tv_content);

        // Upgrade and first-run prompts differ only in their title and body strings; the links,
        // buttons and flow are shared.
        final String displayContent = resource.getString(isUpradeVersion ? R.string.privacy_upgrade_content : R.string.privacy_content);
        contentView.setText(displayContent);

        SpannableString spannableString = new SpannableString(displayContent);

        // Each link span opens its page in SoloWebViewActivity, with a URL built from the
        // versionName, appId and channel given to this call.
        ClickableSpan agreementPrivacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = buildUrlFor(PrivacyDialogHelper.this, "https://m.site.example/public/agreement.html", versionName, appId, channel);
                openWebPageFor(PrivacyDialogHelper.this, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link text in the paint's link color without an underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan appPrivacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = buildUrlFor(PrivacyDialogHelper.this, "https://m.site.example/public/private.html", versionName, appId, channel);
                openWebPageFor(PrivacyDialogHelper.this, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        String anchorAgreement = resource.getString(R.string.privacy_content_anchor_agreement);
        // Precondition: the anchor string occurs in displayContent. The span starts at its first
        // occurrence and covers the anchor's length, and the same holds for the privacy anchor
        // below.
        int agreementStartIndex = displayContent.indexOf(anchorAgreement);
        spannableString.setSpan(agreementPrivacySpan, agreementStartIndex,
                agreementStartIndex + anchorAgreement.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String anchorPrivacy = resource.getString(R.string.privacy_content_anchor_privacy);
        int privacyStartIndex = displayContent.indexOf(anchorPrivacy);
        spannableString.setSpan(appPrivacySpan, privacyStartIndex,
                privacyStartIndex + anchorPrivacy.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets the ClickableSpans react to taps; the spanned text then replaces
        // the plain text set earlier.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(spannableString);

        customView.findViewById(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only the first-run prompt writes sp_has_show_privacy; for an upgrade,
                // checkVersion records agreement through sp_privacy_ver.
                if (!isUpradeVersion) {
                    SharedPrefsHelper.getPreferences(getActivityFor(PrivacyDialogHelper.this)).edit().putBoolean("sp_has_show_privacy", true).apply();
                }
                callback.onResult(true);
                EventTracker.event("privacy_agree_click")
                        .param("from", isUpradeVersion ? "2" : "1")
                        .track();
            }
        });

        customView.findViewById(R.id.tv_btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Declining opens the ask-again dialog with the same arguments, and the callback
                // is not called yet.
                showAgainDialogFor(PrivacyDialogHelper.this, versionName, appId, channel, isUpradeVersion, callback);
            }
        });

        dialog.setStyled(true);
        dialog.showCentered();
        // privacyAccepted turns true as soon as a first-run dialog is shown, before any button is
        // pressed, so later upgrade prompts in this process return early at the top.
        if (!isUpradeVersion) {
            privacyAccepted = true;
        }
        EventTracker.event("privacy_dialog_show")
                .param("from", isUpradeVersion ? "2" : "1")
                .track();
    }

    /**
     * Passes the URL in the "url" extra and starts the page from the host activity.
     */
    public final void openWebPage(String url) {
        Intent intent = new Intent(activity, SoloWebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    // 以下静态方法供内部类访问
    public static Activity getActivityFor(PrivacyDialogHelper helper) {
        return helper.activity;
    }

    public static String buildUrlFor(PrivacyDialogHelper helper, String host, String name, String appId, String channel) {
        return helper.buildUrl(host, name, appId, channel);
    }

    public static void showAgainDialogFor(PrivacyDialogHelper helper, String versionName, String appId, String channel, boolean isUpradeVersion, ResultCallback<Boolean> callback) {
        helper.showAgainDialog(versionName, appId, channel, isUpradeVersion, callback);
    }

    public static void showThreeDialogFor(PrivacyDialogHelper helper, String versionName, String appId, String channel, boolean isUpradeVersion, ResultCallback<Boolean> callback) {
        helper.showThreeDialog(versionName, appId, channel, isUpradeVersion, callback);
    }

    public static void openWebPageFor(PrivacyDialogHelper helper, String url) {
        helper.openWebPage(url);
    }

    /**
     * Clears the static flag so the next upgrade prompt in this process shows its dialog again.
     */
    public static void resetPrivacyAccepted() {
        privacyAccepted = false;
    }
}
