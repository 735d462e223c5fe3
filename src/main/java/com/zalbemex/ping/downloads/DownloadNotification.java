/*
 * Builds the ongoing download notification and the PendingIntents behind it. The caller sets title
 * and text through setContent, and optionally action flags and a service action, before
 * buildNotification reads those fields. The content intent opens a page chosen by notification id,
 * while setServiceAction targets DownloadService with a button action.
 */
package com.zalbemex.ping.downloads;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.zalbemex.ping.download.service.DownloadService;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import app.navigation.PageNavigator;

import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;
import com.zalbemex.boom.R;

public class DownloadNotification {
	public Context context;

	public DownloadNotification(Context c) {
		context = c;
	}

	public Notification buildNotification(int notifyId, int gameId,
										  String tickerText,boolean showContent) {
		// API 22 and above use ic_notification as the small icon; older versions keep the launcher
		// notification icon.
		int notifyIcon = R.drawable.ic_launcher_notification;
		int downloadIcon = R.drawable.ic_download_notification;
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
			notifyIcon = R.drawable.ic_notification;
		}
        NotificationCompat.Builder builder = null;
        // On Android O and above the builder is tied to the "download_channel" channel, which must
        // already exist for the notification to be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context,"download_channel");
        }else {
            builder = new NotificationCompat.Builder(context);
        }

		builder.setSmallIcon(notifyIcon);
		builder.setTicker(tickerText);
		builder.setWhen(System.currentTimeMillis());
		Context appcontext = FrameworkFacade.getContext();
		Bitmap icon = BitmapFactory.decodeResource(appcontext.getResources(),downloadIcon);
		builder.setLargeIcon(icon);
		// Title and text come from setContent; until it is called, both are empty strings.
		builder.setContentTitle(title);
		builder.setContentText(text);
		if (showContent){
			builder.setContentIntent(createContentIntent(notifyId, gameId));
		}
		// Ongoing and not auto-cancelled, so the user cannot swipe it away and tapping does not
		// dismiss it.
		builder.setAutoCancel(false);
		builder.setOngoing(true);
		return builder.build();
	}

	public PendingIntent createContentIntent(int notifyId, int gameId) {
		Intent intent;
		// Id 5 opens the settings page, id 2 the install-client page, and any other id the
		// download manager page for gameId.
		if(notifyId == 5) {
			intent =  PageNavigator.buildSimpleIntent(PageNavigator.signPageUrl(PageNavigator.buildPageUriWithParams("setting", new BundleBuilder().create()).toString()));
		}else if(notifyId == 2) {
			intent =  PageNavigator.buildSimpleIntent(PageNavigator.signPageUrl(PageNavigator.buildPageUriWithParams("installclient", new BundleBuilder().create()).toString()));
		}else {
			intent =  PageNavigator.buildSimpleIntent(PageNavigator.signPageUrl(PageNavigator.buildPageUriWithParams("downloadmanager", new BundleBuilder().putInt("gameId", gameId).create()).toString()));
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// gameId is the request code, so each game keeps its own PendingIntent, and
		// FLAG_UPDATE_CURRENT replaces the extras of an earlier one for the same game.
		// FLAG_IMMUTABLE is added from API 23.
		return PendingIntent.getActivity(context, gameId, intent, PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
	}

	public PendingIntent serviceIntent = null;
	public String title = "";
	public String text = "";
	public int smallIconBits = 0;
	@DrawableRes
	public int smallIconRes = 0;
	public int pauseButtonVisibility = View.GONE;
	public int cancelButtonVisibility = View.GONE;
	public int installButtonVisibility = View.VISIBLE;
	public int resumeButtonVisibility = View.GONE;
	public int deleteButtonVisibility = View.GONE;

	public float progress = 0f;
	public int actionFlags = 1;

	public void setContent(String title, String text, @DrawableRes int smallIconId) {
        this.title = title;
        this.text = text;
        this.smallIconRes = smallIconId;
    }
	
	public void setActionFlags(int flags) {
		this.actionFlags = flags;
		updateButtonVisibility();
	}
	
	/**
	 * Pause shows for bit 0x40 or 0x80, cancel for 0x10 and resume for 0x40. For example, flags
	 * 0x40 show both pause and resume, while 0x80 shows pause only. Install and delete visibility
	 * are not changed here.
	 */
	public final void updateButtonVisibility() {
		this.pauseButtonVisibility = (this.actionFlags & 0xc0) != 0 ? View.VISIBLE : View.GONE;
		this.cancelButtonVisibility = (this.actionFlags & 0x10) != 0 ? View.VISIBLE : View.GONE;
		this.resumeButtonVisibility = (this.actionFlags & 0x40) != 0 ? View.VISIBLE : View.GONE;
	}

	public void setServiceAction(int actionId, int gameId, String pkgName) {
		Intent intent = new Intent(context, DownloadService.class);
		intent.putExtra("notify_btn_action", actionId);
		intent.putExtra("gameId", gameId);
		intent.putExtra("pkgName", pkgName);
		// Every call uses request code 0, so the per-game MIME type is what makes different games'
		// intents distinct and stops FLAG_UPDATE_CURRENT from overwriting another game's extras.
		intent.setType(String.valueOf(gameId));
		this.serviceIntent = PendingIntent.getService(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
	}
}
