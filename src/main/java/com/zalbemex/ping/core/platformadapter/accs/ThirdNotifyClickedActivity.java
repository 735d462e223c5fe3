/*
 * Handles a click on a push notification that arrives through the vendor channel: it reads the
 * message id and body from the delivered intent, parses them into a message, and builds a
 * navigation intent for the message's URL. When the message has no URL, it uses the home page
 * tagged with from=push. The navigation intent is wrapped in a PendingIntent and passed with the
 * message to the notification service as a click action. The activity then finishes, and it also
 * finishes at once on a null intent or an unparseable message.
 */
package com.zalbemex.ping.core.platformadapter.accs;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.navigation.PageNavigator;

import com.zalbemex.ping.agoo.api.pojo.AgooMsg;
import com.zalbemex.ping.agoo.service.PingNotificationService;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.taobao.agoo.BaseNotifyClickActivity;

import push.AgooMsgParser;

public class ThirdNotifyClickedActivity extends BaseNotifyClickActivity {

    @Override
    public void onMessage(final Intent intent) {
        // A null intent carries nothing to parse, so the activity closes without starting the
        // service.
        if (intent == null) {
            finish();
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // These reads use the received push intent, because the local intent declared
                // below only shadows it from its own declaration onward.
                String body = intent.getStringExtra("body");
                AgooMsg data = AgooMsgParser.parseMessage(intent.getStringExtra("id"), body);
                if (data == null) {
                    finish();
                    return;
                }

                // A missing URL falls back to the signed home-page URI with from=push appended, so
                // every click still opens a page.
                if (TextUtils.isEmpty(data.url)) {
                    Uri uri = PageNavigator.buildPageUri("_tb_home");
                    uri = uri.buildUpon().appendQueryParameter("from", "push").build();
                    data.url = PageNavigator.signPageUrl(uri.toString());
                }
                Intent intent = PageNavigator.buildSimpleIntent(data.url);
                // NEW_TASK is set because the PendingIntent is launched from the service's context
                // rather than from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The request code is the message's hashCode, so PendingIntents with different
                // codes stay separate instead of FLAG_UPDATE_CURRENT overwriting one with the
                // other's extras.
                PendingIntent clickPI = PendingIntent.getActivity(FrameworkFacade.getContext(), data.hashCode(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                startService(new Intent(ThirdNotifyClickedActivity.this, PingNotificationService.class)
                        .setAction("com.zalbemex.biubiu.intent.action.CLICK_NOTIFICATION_BY_USER")
                        .putExtra("data", data)
                        .putExtra("pendingIntent", clickPI));

                finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
