/*
 * Receives push-channel callbacks and forwards each incoming message's id and body to the push
 * dispatcher. It also reports lifetime statistics for the process that hosts the service. onCreate
 * reports the span between two stored timestamps and then stores a new start time. onDestroy reads
 * the same two keys and attaches that span to a destroy event. onStartCommand reports how many
 * days lie between the recorded app start-up time and now.
 */
package com.zalbemex.ping.agoo.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.ipc.ProcessChecker;
import app.push.PushDispatcher;
import app.util.SharedPrefsHelper;
import app.util.TimeFormatter;

import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.taobao.agoo.TaobaoBaseIntentService;

import java.util.Date;

import stat.EventTracker;
import stat.ReportEventBuilder;

public class PingAgooService extends TaobaoBaseIntentService {

    @Override
    public void onRegistered(Context context, String s) {

    }

    @Override
    public void onUnregistered(Context context, String s) {

    }

    @Override
    public void onMessage(Context context, Intent intent) {
        // Both extras are passed to the dispatcher unchanged, so each is null when the sender left
        // it out.
        String messageId = intent.getStringExtra("id");
        String body = intent.getStringExtra("body");
        PushDispatcher.getInstance().onRawMessage(messageId, body);
    }

    @Override
    public void onError(Context context, String s) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences sp = SharedPrefsHelper.getSharedPrefs(this);
        long startTime = sp.getLong("process_survive_start_time", 0);
        long lastTime = sp.getLong("process_survive_last_time", 0);
        // The span is sent only when both times were stored (a default of 0 means never stored)
        // and the last time is later. For example, start 1000 and last 61000 send duration
        // "60000". The read must come before the new start time is written just below, or the old
        // run's start would be lost.
        if (startTime > 0 && lastTime > 0 && lastTime > startTime) {
            //统计channel进程存活时长
            EventTracker.startEvent("channel_duration")
                    .setType("ct_channel")
                    .addParam("duration", String.valueOf((lastTime - startTime)))
                    .send();
        }

        //记录当前channel启动时间
        sp.edit().putLong("process_survive_start_time", System.currentTimeMillis()).apply();

        // Only the main process stamps the app start-up time, into the framework context's
        // preferences, which onStartCommand reads back.
        if (ProcessChecker.getInstance().isMainProcess()) {
            SharedPrefsHelper.getSharedPrefs(FrameworkFacade.getContext()).edit()
                    .putLong("sp_last_app_startup_time", System.currentTimeMillis()).apply();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // prepare() builds the event first so the duration can be added conditionally; report()
        // runs even when no valid span exists, just without the parameter.
        ReportEventBuilder builder = EventTracker.startEvent("channel_destroy")
                .setType("ct_channel").prepare();
        SharedPreferences sp = SharedPrefsHelper.getSharedPrefs(this);
        long startTime = sp.getLong("process_survive_start_time", 0);
        long lastTime = sp.getLong("process_survive_last_time", 0);
        if (startTime > 0 && lastTime > 0 && lastTime > startTime) {
            builder.addParam("duration", String.valueOf((lastTime - startTime)));
        }
        builder.report();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //统计channel进程被重启的间隔天数
        long currentTime = System.currentTimeMillis();
        // A missing stamp yields 0, so the day count is measured from the epoch.
        long lastAppStartupTime =
                SharedPrefsHelper.getSharedPrefs(FrameworkFacade.getContext()).getLong("sp_last_app_startup_time", 0);
        // The count from TimeFormatter.daysBetween is lowered by one, so a result of 3 is reported
        // as duration "2".
        int daysBetween = TimeFormatter.daysBetween(new Date(lastAppStartupTime), new Date(currentTime)) - 1;
        EventTracker.startEvent("channel_survive")
                .addParam("duration", String.valueOf(daysBetween))
                .setType("ct_channel").send();
        // Each start command sends one survive event; START_NOT_STICKY keeps the system from
        // recreating the service just to redeliver nothing.
        return START_NOT_STICKY;
    }
}
