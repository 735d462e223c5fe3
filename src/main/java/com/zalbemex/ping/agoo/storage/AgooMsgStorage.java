/*
 * Keeps pending push messages as JSON strings in one string set of the channel SharedPreferences
 * and hands them out for display. putMsg logs a receive event and adds a message's activation
 * JSON. Both getMsg variants parse the stored entries, drop expired ones, and remove and return
 * one entry whose show window covers the current time, but only while notifications are enabled.
 * removeMsg deletes entries by message id. Each method reads the set, edits a copy and writes the
 * whole set back.
 */
package com.zalbemex.ping.agoo.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.util.JsonUtil;
import com.vellatia.commonlibrary.util.SharedPreferencesUtil;
import com.zalbemex.ping.agoo.api.pojo.ActivationShowInfo;
import com.zalbemex.ping.agoo.api.pojo.AgooMsg;
import com.zalbemex.ping.business.base.util.NotificationUtil;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class AgooMsgStorage {
    public static final String SHARED_PREFERENCES_KEY_AGOO_MSG = "shared_preferences_key_agoo_msg";
    private static AgooMsgStorage sInstance = null;

    public static AgooMsgStorage getInstance() {
        // The null check is repeated inside the lock so that a thread which waited on the lock
        // does not build a second instance.
        if (sInstance == null) {
            synchronized (AgooMsgStorage.class) {
                if (sInstance == null) {
                    sInstance = new AgooMsgStorage();
                }
            }
        }
        return sInstance;
    }

    public void putMsg(AgooMsg msg) {
        String action;
        // A pushType of 1 is logged as a floating-message receipt; any other value is logged as a
        // lock-screen receipt.
        if (msg.exts.activationData.pushType == 1) {
            action = "msg_float_receive";
        } else {
            action = "msg_lock_screen_receive";
        }
        // The status field records whether notifications were enabled when the message arrived, as
        // "true" or "false".
        AcLog.newAcLogBuilder(action).addCt("msg").addType("msgid").addItem(String.valueOf(msg.msgId)).add("ac_item2", msg.sourceId).add("status", String.valueOf(NotificationUtil.isNotificationEnabled(FrameworkFacade.getContext()))).commit();
        Context context = FrameworkFacade.getContext();
        SharedPreferences sharedPreferences = SharedPreferencesUtil.getChannelSharedPreferences(context);
        // copy: the set returned by SharedPreferences must not be modified
        Set<String> stringSet = new HashSet<>(sharedPreferences.getStringSet(SHARED_PREFERENCES_KEY_AGOO_MSG, new HashSet<>()));
        // Identical JSON strings collapse into one set element, so storing the same message twice
        // keeps a single entry.
        stringSet.add(msg.toActivationJson());
        sharedPreferences.edit().putStringSet(SHARED_PREFERENCES_KEY_AGOO_MSG, stringSet).apply();
    }

    /**
     * Only entries whose pushType equals the argument can be returned. For example, with startTime
     * 1000 and endTime 2000, a call at time 1500 returns and removes the entry, while a call at
     * 500 leaves it in place.
     */
    public ActivationShowInfo getMsg(Context context, int pushType) {
        SharedPreferences sharedPreferences = SharedPreferencesUtil.getChannelSharedPreferences(context);
        Set<String> stringSet = new HashSet<>(sharedPreferences.getStringSet(SHARED_PREFERENCES_KEY_AGOO_MSG, new HashSet<>()));
        // The iterator runs over the copy, so its removals change what is written back at the end.
        Iterator<String> iterator = stringSet.iterator();
        ActivationShowInfo result = null;
        while (iterator.hasNext()) {
            String jsonValue = iterator.next();
            ActivationShowInfo info = JsonUtil.deserialize(jsonValue, ActivationShowInfo.class);
            // Entries that fail to parse are skipped and stay stored.
            if (info == null) {
                continue;
            }
            long currentTime = System.currentTimeMillis();
            // With endTime 2000, a call at time 2500 deletes the entry whatever its pushType.
            if (currentTime > info.endTime) {
                iterator.remove();
                continue;
            }
            // Entries that have not started yet are kept but not returned. When notifications are
            // off, nothing is returned, but expired entries are still pruned.
            if (NotificationUtil.isNotificationEnabled(context) && info.pushType == pushType && currentTime >= info.startTime && currentTime <= info.endTime) {
                result = info;
                iterator.remove();
                // At most one entry is taken per call. When several match, HashSet iteration order
                // decides which one.
                break;
            }

        }
        // The set is written back even when the loop changed nothing.
        sharedPreferences.edit().putStringSet(SHARED_PREFERENCES_KEY_AGOO_MSG, stringSet).apply();
        return result;
    }

    public void removeMsg(long msgId) {
        Context context = FrameworkFacade.getContext();
        SharedPreferences sharedPreferences = SharedPreferencesUtil.getChannelSharedPreferences(context);
        Set<String> stringSet = new HashSet<>(sharedPreferences.getStringSet(SHARED_PREFERENCES_KEY_AGOO_MSG, new HashSet<>()));
        Iterator<String> iterator = stringSet.iterator();
        while (iterator.hasNext()) {
            String jsonValue = iterator.next();
            ActivationShowInfo info = JsonUtil.deserialize(jsonValue, ActivationShowInfo.class);
            // Every entry with this id is removed, not just the first. Unparseable entries are
            // kept.
            if (info != null && msgId == info.msgId) {
                iterator.remove();
            }

        }
        sharedPreferences.edit().putStringSet(SHARED_PREFERENCES_KEY_AGOO_MSG, stringSet).apply();
    }

    /**
     * Works like the typed getMsg but accepts any pushType and uses the framework context.
     */
    public ActivationShowInfo getMsg() {
        Context context = FrameworkFacade.getContext();
        SharedPreferences sharedPreferences = SharedPreferencesUtil.getChannelSharedPreferences(context);
        Set<String> stringSet = new HashSet<>(sharedPreferences.getStringSet(SHARED_PREFERENCES_KEY_AGOO_MSG, new HashSet<>()));
        Iterator<String> iterator = stringSet.iterator();
        ActivationShowInfo result = null;
        while (iterator.hasNext()) {
            String jsonValue = iterator.next();
            ActivationShowInfo info = JsonUtil.deserialize(jsonValue, ActivationShowInfo.class);
            if (info == null) {
                continue;
            }
            long currentTime = System.currentTimeMillis();
            if (currentTime > info.endTime) {
                iterator.remove();
                continue;
            }
            if (NotificationUtil.isNotificationEnabled(context) && currentTime >= info.startTime && currentTime <= info.endTime) {
                result = info;
                iterator.remove();
                break;
            }
        }
        sharedPreferences.edit().putStringSet(SHARED_PREFERENCES_KEY_AGOO_MSG, stringSet).apply();
        return result;
    }
}
