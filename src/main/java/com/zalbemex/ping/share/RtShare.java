/*
 * Routes share results back to whoever started the share. Pending ShareTasks are kept by the
 * sequence number of their share info. openSharePanel and launchShare store the task first, then
 * pack its info and platforms into a Bundle for ShareApi.share. When the framework posts
 * "share_shareResult" with the same seq, onNotify calls the success, error or cancel listener,
 * then removes and releases the task. The single instance registers for that notification when it
 * is built.
 */
package com.zalbemex.ping.share;

import android.os.Bundle;
import android.util.SparseArray;

import com.zalbemex.ping.share.api.ShareApi;
import com.zalbemex.ping.share.model.RtShareException;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;

import app.ui.util.BundleBuilder2;

import sharetask.ShareTask;

import service.ServiceLocator;

import logging.LogUtil;

import share.ShareListener;

/**
 * 接收分享结果通知，并回调到对应分享任务的监听器。
 */

public final class RtShare implements INotify {
    /**
     * Pending tasks keyed by seq. If append is given a seq that is already present, the new task
     * replaces the stored one.
     */
    private SparseArray<ShareTask> shareTasks = new SparseArray<ShareTask>(4);

    /**
     * Created lazily by getInstance under a class lock.
     */
    private static RtShare sInstance = null;

    private RtShare() {
        // Without this registration onNotify is never called and stored tasks are never completed.
        FrameworkFacade.getInstance().getEnvironment().registerNotification("share_shareResult", this);
    }

    public static RtShare getInstance() {
        if (sInstance == null) {
            synchronized (RtShare.class) {
                if (sInstance == null) {
                    sInstance = new RtShare();
                }
            }
        }
        return sInstance;
    }

    public static ShareTask.ShareTaskBuilder newShareTask() {
        return new ShareTask.ShareTaskBuilder();
    }

    public void openSharePanel(ShareTask task) {
        if (task != null && task.getShareInfo() != null) {
            // The task is stored before share is called, so a result that arrives at once still
            // finds it.
            shareTasks.append(task.getShareInfo().getSeq(), task);
            ServiceLocator.getService(ShareApi.class).share(new BundleBuilder2()
                    .putParcelable("shareInfo", task.getShareInfo())
                    .putParcelableArrayList("platform_info", task.getPlatforms())
                    .create());
        }
    }

    public void launchShare(ShareTask task) {
        if (task != null && task.getShareInfo() != null) {
            // Does the same as openSharePanel; both store the task and send the same bundle.
            shareTasks.append(task.getShareInfo().getSeq(), task);
            ServiceLocator.getService(ShareApi.class).share(new BundleBuilder2()
                    .putParcelable("shareInfo", task.getShareInfo())
                    .putParcelableArrayList("platform_info", task.getPlatforms())
                    .create());
        }
    }

    private ShareTask getShareTask(int seq) {
        return shareTasks.get(seq);
    }

    /**
     * The task is removed before release, so a repeated notification with this seq finds nothing.
     */
    private void detachShareTask(int seq) {
        ShareTask shareTask = shareTasks.get(seq);
        if (shareTask != null) {
            shareTasks.remove(seq);
            shareTask.release();
        }
    }

    private void onShareSuccess(ShareTask task, String shareMedia) {
        ShareListener listener = task.getShareListener();
        if (listener != null) {
            listener.onSuccess(shareMedia);
        }
    }

    private void onShareError(ShareTask task, String shareMedia, int code, String errMsg) {
        ShareListener listener = task.getShareListener();
        if (listener != null) {
            listener.onFailure(new RtShareException(task.getShareInfo(), shareMedia, code, errMsg));
        }
    }

    private void onShareCancel(ShareTask task) {
        ShareListener listener = task.getShareListener();
        if (listener != null) {
            listener.onShareCanceled();
        }
    }

    @Override
    public void onNotify(GundamEvent event) {
        if ("share_shareResult".equals(event.messageName)) {
            Bundle bundle = event.bundleData;
            if (bundle == null) {
                return;
            }
            // getInt returns 0 when the key is missing, so such a result is matched against the
            // task stored under seq 0.
            int seq = bundle.getInt("seq");
            ShareTask shareTask = getShareTask(seq);
            if (shareTask == null) {
                boolean debug = LogUtil.debugEnabled;
                return;
            }
            int result = bundle.getInt("result");
            // A result code other than 0, 1 or 2 calls no listener, but the task is still detached
            // below.
            switch (result) {
                case 0: { // 成功
                    onShareSuccess(shareTask, bundle.getString("platform"));
                    break;
                }
                case 1: { // 失败
                    onShareError(shareTask, bundle.getString("platform"), bundle.getInt("code"), bundle.getString("message"));
                    break;
                }
                case 2: { // 取消
                    onShareCancel(shareTask);
                    break;
                }
            }
            // Runs after every handled result, so each task receives at most one callback.
            detachShareTask(seq);
        }
    }

}
