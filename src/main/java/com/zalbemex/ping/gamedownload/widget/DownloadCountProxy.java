/*
 * Keeps a download-count view in step with the download module. While registered, it listens for
 * nine download notifications. On most of them it asks DownloadApi asynchronously for three
 * counts, posts them to the view through TaskExecutor, and then maps the notification to one of
 * four view callbacks. The mRegistered flag guards registration, so repeated attach or detach
 * calls do no harm. The identify-finished notification sets mIdentified, which is passed with
 * every later count update.
 */
package com.zalbemex.ping.gamedownload.widget;

import android.os.Bundle;

import com.zalbemex.ping.download.DownloadDef;
import com.zalbemex.ping.download.api.DownloadApi;
import com.r2.diablo.arch.componnent.gundamx.core.Environment;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import app.executor.TaskExecutor;
import service.ServiceLocator;

/**
 * Feeds an {@link IDownloadCountView} with the download, upgrade and finished counts, and with the
 * download state changes that the download notifications tell of.
 */
public class DownloadCountProxy implements INotify {

    /**
     * These names are registered and unregistered as a group. Apart from IDENTIFY_GAME_FINISH and
     * DOWNLOAD_ING, any name added here reaches dispatchState, and a name it doesn't match there
     * ends in onDownloadRemoved.
     */
    private static final String[] NOTIFICATIONS = {
            DownloadDef.Notification.NOTIFICATION_NEW_TASK,
            DownloadDef.Notification.NOTIFICATION_DOWNLOAD_ING,
            DownloadDef.Notification.NOTIFICATION_DOWNLOAD_PAUSE,
            DownloadDef.Notification.NOTIFICATION_DOWNLOAD_ERROR,
            DownloadDef.Notification.NOTIFICATION_DOWNLOAD_COMPLETE,
            DownloadDef.Notification.NOTIFICATION_DOWNLOAD_DELETE,
            DownloadDef.Notification.NOTIFICATION_INSTALL_COMPLETE,
            DownloadDef.Notification.NOTIFICATION_UNINSTALL_COMPLETE,
            DownloadDef.Notification.NOTIFICATION_IDENTIFY_GAME_FINISH,
    };

    private final IDownloadCountView mView;
    /**
     * Keeps the proxy from registering twice or unregistering when it isn't registered.
     */
    private boolean mRegistered;
    /** Set once the installed games have been identified, so the upgrade count is known. */
    private boolean mIdentified;

    public DownloadCountProxy(IDownloadCountView view) {
        mView = view;
    }

    public void registerNotification() {
        if (mRegistered) {
            return;
        }
        mRegistered = true;
        Environment env = FrameworkFacade.getInstance().getEnvironment();
        for (String name : NOTIFICATIONS) {
            env.registerNotification(name, this);
        }
    }

    public void unregisterNotification() {
        if (!mRegistered) {
            return;
        }
        mRegistered = false;
        Environment env = FrameworkFacade.getInstance().getEnvironment();
        for (String name : NOTIFICATIONS) {
            env.unregisterNotification(name, this);
        }
    }

    /**
     * Registers before querying, so a change that arrives while the first query runs still starts
     * another reload.
     */
    public void onAttachedToWindow() {
        registerNotification();
        loadCount();
    }

    public void onDetachedFromWindow() {
        unregisterNotification();
    }

    /**
     * A plain reload: isDownloadNotify is false and no state callback follows the counts.
     */
    public void loadCount() {
        loadCount(false, null);
    }

    /**
     * Asks the download module for the counts; the view gets them, then the state change named by
     * messageName (if any).
     */
    private void loadCount(final boolean isDownloadNotify, final String messageName) {
        ServiceLocator.get(DownloadApi.class).queryDownloadAndUpgradeCountAsync(new IResultListener() {
            @Override
            public void onResult(final Bundle resultData) {
                // the counts come on the download module's thread; the view takes them on the main thread
                TaskExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        // mIdentified is read here on the main thread when the post runs, not when
                        // the query was sent. Bundle.getInt gives 0 for a missing key.
                        mView.updateCount(resultData.getInt("keyDownloadGameCount"),
                                resultData.getInt("keyUpgradeGameCount"),
                                resultData.getInt("keyCompleteGameCount"),
                                mIdentified, isDownloadNotify);
                        if (messageName != null) {
                            dispatchState(messageName);
                        }
                    }
                });
            }
        });
    }

    /**
     * PAUSE and ERROR share onDownloadPause. DOWNLOAD_COMPLETE, DOWNLOAD_DELETE, INSTALL_COMPLETE
     * and UNINSTALL_COMPLETE all fall to the default onDownloadRemoved.
     */
    private void dispatchState(String messageName) {
        switch (messageName) {
            case DownloadDef.Notification.NOTIFICATION_NEW_TASK:
                mView.onDownloadAdded();
                break;
            case DownloadDef.Notification.NOTIFICATION_DOWNLOAD_ING:
                mView.onDownloading();
                break;
            case DownloadDef.Notification.NOTIFICATION_DOWNLOAD_PAUSE:
            case DownloadDef.Notification.NOTIFICATION_DOWNLOAD_ERROR:
                mView.onDownloadPause();
                break;
            default:
                mView.onDownloadRemoved();
                break;
        }
    }

    @Override
    public void onNotify(GundamEvent notification) {
        // Finishing identification marks the upgrade count as known, but it is not a download
        // state change, so the reload passes false and no name.
        if (DownloadDef.Notification.NOTIFICATION_IDENTIFY_GAME_FINISH.equals(notification.messageName)) {
            mIdentified = true;
            loadCount(false, null);
        } else if (DownloadDef.Notification.NOTIFICATION_DOWNLOAD_ING.equals(notification.messageName)) {
            // Progress comes often and changes no count.
            mView.onDownloading();
        } else {
            // For example, DOWNLOAD_DELETE reloads with isDownloadNotify true, and the view gets
            // updateCount first and then onDownloadRemoved, only after the counts have arrived.
            loadCount(true, notification.messageName);
        }
    }
}
