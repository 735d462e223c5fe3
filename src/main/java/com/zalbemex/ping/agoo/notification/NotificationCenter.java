/*
 * Builds and shows Android notifications from PendingNotification objects, but only in the
 * non-main (daemon) process. In the main process each show, cancel or cancel-all request becomes a
 * startService intent with an action string, built through the AgooApi service. In the daemon the
 * show path is pushNotification, then an optional icon load, then an optional big-picture load,
 * then tryNotify, and a failed or cancelled image load passes null so the notification still
 * appears. Two per-group structures track sub-ids: one for numbering new notifications and one for
 * cancelling a whole group. init must run first, because it sets the context, the notification
 * manager and the process flag.
 */
package com.zalbemex.ping.agoo.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseLongArray;

import androidx.core.app.NotificationCompat;

import app.navigation.PageNavigator;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.agoo.api.AgooApi;
import com.zalbemex.ping.agoo.api.pojo.PendingNotification;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.LoadImageCallback;
import com.zalbemex.ping.image.util.ImageUtil;
import com.r2.diablo.arch.componnent.axis.Axis;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NotificationCenter {

    /**
     * 将生成的id分组，分成两部分，高位表示组类型，低位表示序列id类型（1,2,3...）
     */

    public static final String DEFAULT_URL_FROM = "push";

    /**
     * Only the low 16 bits of a sub-id survive in the real notification id; the group occupies the
     * bits above.
     */
    private static final int MASK_SUB_ID = 0xFFFF;

    private static NotificationCenter sInstance = null;

    private Context mContext;

    private NotificationManager mNotificationManager;

    private CharSequence mDefaultNotificationTitle;

    private int mNotificationIconRes;

    /**
     * True when this is not the main process; it decides between acting directly and forwarding by
     * intent.
     */
    private boolean mInDeamonProcess;

    /**
     * Highest sub-id seen per group. SparseLongArray returns 0 for an absent group, so the first
     * generated sub-id in a group is 1.
     */
    private SparseLongArray mNotificationIdCounterMap = new SparseLongArray();
    /**
     * Sub-ids currently recorded per group, used when cancelling a whole group.
     */
    private SparseArray<Set<Long>> mNotificationIdsMap = new SparseArray<>();

    public static NotificationCenter getInstance() {
        if (sInstance == null) {
            synchronized (NotificationCenter.class) {
                if (sInstance == null) {
                    sInstance = new NotificationCenter();
                }
            }
        }
        return sInstance;
    }

    private NotificationCenter() {
    }

    /**
     * The default title comes from the app label only when labelRes is positive; otherwise it
     * stays null and untitled notifications show none. Notification channels are created only on
     * Android O and later.
     */
    public void init() {
        mContext = PingContext.get().getApplication();

        ApplicationInfo appInfo = mContext.getApplicationInfo();
        if (appInfo != null) {
            if (appInfo.labelRes > 0) {
                mDefaultNotificationTitle = mContext.getText(appInfo.labelRes);
            }
            mNotificationIconRes = appInfo.icon;
        }

        mInDeamonProcess = !PingContext.get().isInMainProcess();

        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.setupNotificationChannels(mNotificationManager);
        }
    }

    public void setNotificationIconRes(int iconRes) {
        mNotificationIconRes = iconRes;
    }

    /**
     * A null argument is logged and ignored.
     */
    public void pushNotification(PendingNotification pendingNotification) {

        if (pendingNotification == null) {
            L.w("notification >> argument 'pendingNotification' is null!");
        } else {
            if (mInDeamonProcess) {
                // 本进程就是守护进程，直接执行
                getIconBitmapAndTryNotify(pendingNotification);
            } else {
                // 否则，本进程不是守护进程，需要跨进程传递到守护进程执行
                deliverToDeamonProcess(pendingNotification);
            }
        }
    }

    /**
     * With no icon URL the icon step is skipped and the chain continues with a null icon.
     */
    private void getIconBitmapAndTryNotify(final PendingNotification pendingNotification) {
        if (TextUtils.isEmpty(pendingNotification.getImg())) {
            getBigPicBitmapAndTryNotify(pendingNotification, null);
        } else {
            ImageUtil.loadImage(FrameworkFacade.getContext(), pendingNotification.getImg(), new LoadImageCallback.SimpleLoadImageCallback() {
                @Override
                public void onLoadingStarted(String uri) {

                }

                @Override
                public void onLoadingFailed(String uri, Throwable exception) {
                    getBigPicBitmapAndTryNotify(pendingNotification, null);
                }

                @Override
                public void onLoadingComplete(String imageUri, Bitmap image) {
                    getBigPicBitmapAndTryNotify(pendingNotification, image);
                }

                @Override
                public void onLoadingCancelled(String uri) {
                    getBigPicBitmapAndTryNotify(pendingNotification, null);
                }
            });
        }
    }

    /**
     * The icon bitmap from the previous step is carried through unchanged, so both images are
     * ready before the notification is built.
     */
    private void getBigPicBitmapAndTryNotify(final PendingNotification pendingNotification, final Bitmap iconBmp) {
        if (!TextUtils.isEmpty(pendingNotification.getBigPicUrl())) {
            ImageUtil.loadImage(FrameworkFacade.getContext(), pendingNotification.getBigPicUrl(), new LoadImageCallback.SimpleLoadImageCallback() {
                @Override
                public void onLoadingStarted(String uri) {

                }

                @Override
                public void onLoadingFailed(String uri, Throwable exception) {
                    tryNotify(pendingNotification, iconBmp, null);
                }

                @Override
                public void onLoadingComplete(String imageUri, Bitmap image) {
                    tryNotify(pendingNotification, iconBmp, image);
                }

                @Override
                public void onLoadingCancelled(String uri) {
                    tryNotify(pendingNotification, iconBmp, null);
                }
            });
        } else {
            tryNotify(pendingNotification, iconBmp, null);
        }
    }

    /**
     * The id is generated only after the notification builds successfully, so a failed build uses
     * no counter value. Exceptions from notify are logged and not rethrown.
     */
    private void tryNotify(PendingNotification pendingNotification, Bitmap iconBitmap, Bitmap bigPicBitmap) {
        Notification notif = generateNotification(pendingNotification, iconBitmap, bigPicBitmap);
        if (notif == null) {
            L.w("notification >> error on generate notification from: %s", pendingNotification);
        } else {
            int notifId = generateNotificationId(pendingNotification);

            try {
                mNotificationManager.notify(notifId, notif);
                L.i("notification >> notify: readId=%d, notif=%s", notifId, pendingNotification);
            } catch (Exception e) {
                L.w("notification >> notify exception: readId=%d, notif=%s", notifId, pendingNotification);
                L.w(e);
            }
        }
    }

    /**
     * A positive id cancels that single sub-id. Zero or a negative id cancels every sub-id
     * recorded for the group and drops the group's set. The group's counter is left as it is, so
     * numbering continues afterwards.
     */
    public void cancelNotification(int group, long id) {
        if (mInDeamonProcess) {
            try {
                Set<Long> ids = mNotificationIdsMap.get(group);
                if (id > 0) {
                    int notifId = generateRealId(group, id);
                    if (ids != null) {
                        ids.remove(id);
                    }
                    mNotificationManager.cancel(notifId);
                    L.i("notification >> canceled: group=%d, id=%d, readId=%d", group, id, notifId);
                } else {
                    // Only sub-ids that generateNotificationId recorded in this process's map are
                    // cancelled here.
                    if (ids != null && !ids.isEmpty()) {
                        for (Long tempId : ids) {
                            int notifId = generateRealId(group, tempId);
                            mNotificationManager.cancel(notifId);
                            L.i("notification >> canceled: group=%d, id=%d, readId=%d", group, tempId, notifId);
                        }
                    }
                    mNotificationIdsMap.remove(group);
                }
            } catch (Exception e) {
                L.w("notification >> cancel exception: [%d]", id);
                L.w(e);
            }
        } else {
            // The main process does nothing itself; the daemon receives group and id as intent
            // extras.
            mContext.startService(Axis.getService(AgooApi.class)
                    .getPingNotificationIntent(mContext)
                    .setAction("com.zalbemex.biubiu.intent.action.CANCEL_NOTIFICATION")
                    .putExtra("group", group)
                    .putExtra("id", id));
        }
    }

    public void cancelAllNotifications() {
        if (mInDeamonProcess) {
            try {
                mNotificationManager.cancelAll();
                // Only the recorded sub-id sets are cleared; the per-group counters keep their
                // values.
                mNotificationIdsMap.clear();
                L.i("notification >> canceled all");
            } catch (Exception e) {
                L.w("notification >> cancel all exception:");
                L.w(e);
            }
        } else {
            mContext.startService(Axis.getService(AgooApi.class)
                    .getPingNotificationIntent(mContext)
                    .setAction("com.zalbemex.biubiu.intent.action.CANCEL_ALL_NOTIFICATION"));
        }
    }

    /**
     * The whole PendingNotification travels as the "data" extra, and the message goes as
     * "message".
     */
    private void deliverToDeamonProcess(PendingNotification pendingNotification) {
        mContext.startService(Axis.getService(AgooApi.class)
                .getPingNotificationIntent(mContext)
                .setAction("com.zalbemex.biubiu.intent.action.SHOW_NOTIFICATION")
                .putExtra("message", pendingNotification.getMsg())
                .putExtra("data", pendingNotification));
    }

    /**
     * On Android O and later, the notification's own channel is used when it has one; otherwise
     * "message_channel" is used. The small icon is a fixed drawable chosen by SDK level.
     */
    private Notification generateNotification(PendingNotification pendingNotification, Bitmap iconBitmap, Bitmap bigPicBitmap) {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && pendingNotification.getChannel() != null) {
            builder = new NotificationCompat.Builder(mContext, pendingNotification.getChannel());
        } else {
            builder = new NotificationCompat.Builder(mContext, "message_channel");
        }
        int icon;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            icon = R.drawable.ic_notification;
        } else {
            icon = R.drawable.ic_launcher_notification;
        }
        builder
                .setSmallIcon(icon)
                .setContentTitle(generateTitle(pendingNotification))
                .setContentText(pendingNotification.getText())
                .setTicker(generateTicker(pendingNotification))
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(generateActionIntent(pendingNotification, pendingNotification.getContentIntent(), pendingNotification.getUrl()))
                .setDeleteIntent(generateCancelIntent(pendingNotification));

        // The large icon is set only when the icon load produced a bitmap.
        if (iconBitmap != null) {
            builder.setLargeIcon(iconBitmap);
        }

        List<PendingNotification.Action> actions = pendingNotification.getActions();
        if (actions != null && !actions.isEmpty()) {
            for (PendingNotification.Action action : actions) {
                // The action's label is passed as the URL argument. It therefore changes each
                // action's request code, and it becomes the target page when the notification has
                // no content intent.
                PendingIntent contentIntent = generateActionIntent(pendingNotification, pendingNotification.getContentIntent(), action.getLabel());
                builder.addAction(new NotificationCompat.Action(0, action.getTitle(), contentIntent));
            }
        }

        // Big-picture style is chosen from the URL alone, so a failed picture load still uses that
        // style, with a null picture.
        if (TextUtils.isEmpty(pendingNotification.getBigPicUrl())) {
            return builder.build();
        } else {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle(builder);
            bigPictureStyle.setBigContentTitle(generateTitle(pendingNotification));
            bigPictureStyle.setSummaryText(pendingNotification.getText());
            bigPictureStyle.bigPicture(bigPicBitmap);
            return bigPictureStyle.build();
        }

    }

    /**
     * Sub-id 0 means auto-numbering: with the counter at 4 the sub-id becomes 5 and the counter
     * moves to 5. An explicit sub-id of 7 raises the counter to 7, so the next auto sub-id is 8.
     * An explicit 2 leaves the counter at 4.
     */
    private int generateNotificationId(PendingNotification pendingNotification) {
        long notifId = pendingNotification.getId();
        int group = pendingNotification.getGroup();
        if (notifId == 0) {
            notifId = mNotificationIdCounterMap.get(group) + 1;
            mNotificationIdCounterMap.put(group, notifId);
        } else {
            long ctrId = mNotificationIdCounterMap.get(group);
            if (notifId > ctrId) {
                mNotificationIdCounterMap.put(group, notifId);
            }
        }

        Set<Long> ids = mNotificationIdsMap.get(group);
        if (ids == null) {
            ids = new HashSet<>(4);
            mNotificationIdsMap.put(group, ids);
        }
        ids.add(notifId);

        return generateRealId(group, notifId);
    }

    private int generateRealId(int group, long id) {
        // Worked example: group 2 and sub-id 3 give (2 << 16) + 3 = 131075.
        return (group << 16) + (Long.valueOf(id).intValue() & MASK_SUB_ID);
    }

    /**
     * Falls back to the app-label title taken in init when the notification has no title.
     */
    private CharSequence generateTitle(PendingNotification pendingNotification) {
        CharSequence title;
        if (TextUtils.isEmpty(pendingNotification.getTitle())) {
            title = mDefaultNotificationTitle;
        } else {
            title = pendingNotification.getTitle();
        }
        return title;
    }

    /**
     * The ticker falls back first to the title and then to the body text, and it may still end up
     * empty.
     */
    private CharSequence generateTicker(PendingNotification pendingNotification) {
        CharSequence text = pendingNotification.getTicker();
        if (TextUtils.isEmpty(text)) {
            text = pendingNotification.getTitle();
        }
        if (TextUtils.isEmpty(text)) {
            text = pendingNotification.getText();
        }
        return text;
    }

    /**
     * When no PendingIntent is supplied, one is built from the URL. A null URL becomes the signed
     * home page URL with from=push. In every case the result is wrapped in a service intent for
     * the click action, so a tap reaches the notification service, which receives the target as
     * the pendingIntent extra.
     */
    private PendingIntent generateActionIntent(PendingNotification pendingNotification, PendingIntent pendingIntent, String url) {
        int requestCode = 31 * pendingNotification.hashCode() + (url == null ? 0 : url.hashCode());

        if (pendingIntent == null) {
            if (url == null) {
                url = PageNavigator.buildPageUri("_tb_home").buildUpon().appendQueryParameter("from", DEFAULT_URL_FROM).build().toString();
                url = PageNavigator.signPageUrl(url);
            }

            Intent intent = PageNavigator.buildSimpleIntent(url);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The request code comes from the notification's hashCode and the URL. FLAG_UPDATE_CURRENT makes a
            // matching existing PendingIntent take these extras.
            pendingIntent = PendingIntent.getActivity(mContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Intent contentIntent = Axis.getService(AgooApi.class)
                .getPingNotificationIntent(mContext)
                .setAction("com.zalbemex.biubiu.intent.action.CLICK_NOTIFICATION_BY_USER")
                .putExtra("pendingIntent", pendingIntent)
                .putExtra("data", pendingNotification.getMsg());
        // This uses the same request code as the inner activity PendingIntent; one is a service
        // PendingIntent and the other an activity PendingIntent.
        return PendingIntent.getService(mContext, requestCode, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * A swipe-away fires the user-cancel action with the message. The request code is the
     * notification's hashCode alone.
     */
    private PendingIntent generateCancelIntent(PendingNotification pendingNotification) {
        Intent intent = Axis.getService(AgooApi.class)
                .getPingNotificationIntent(mContext)
                .setAction("com.zalbemex.biubiu.intent.action.CANCEL_NOTIFICATION_BY_USER")
                .putExtra("data", pendingNotification.getMsg());
        return PendingIntent.getService(mContext, pendingNotification.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

}
