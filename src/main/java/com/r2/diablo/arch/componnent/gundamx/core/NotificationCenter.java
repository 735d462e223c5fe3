/*
 * Publish/subscribe hub keyed by notification name. Observer lists live in a map guarded by this
 * object's lock. sendNotification runs dispatch directly on the main thread, or posts it to a
 * main-looper Handler from other threads. Observers are therefore always called on the main
 * thread. init must run before any notification is sent from a background thread.
 */
package com.r2.diablo.arch.componnent.gundamx.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息中心：按通知名保存观察者，通知在主线程依次送达
 */
public class NotificationCenter {

    /**
     * Only non-empty lists are kept: unregistering the last observer of a name removes its entry.
     */
    private final HashMap<String, List<INotify>> mObservers = new HashMap<>();

    /**
     * Stays null until init is called; only the off-main-thread path of sendNotification uses it.
     */
    private Handler mMainHandler;

    public void init() {
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    public synchronized void registerNotification(String messageName, INotify observer) {
        // Null names or observers are ignored silently.
        if (messageName == null || observer == null) {
            return;
        }
        List<INotify> list = mObservers.get(messageName);
        if (list == null) {
            list = new ArrayList<>();
            mObservers.put(messageName, list);
        }
        // Registering the same observer twice for one name still delivers to it only once.
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public synchronized void unregisterNotification(String messageName, INotify observer) {
        List<INotify> list = mObservers.get(messageName);
        if (list != null) {
            list.remove(observer);
            if (list.isEmpty()) {
                mObservers.remove(messageName);
            }
        }
    }

    /**
     * 观察者列表先复制，送达过程中的注册和注销不影响这一次通知
     */
    public void sendNotification(final GundamEvent notification) {
        if (notification == null || notification.messageName == null) {
            return;
        }
        // On the main thread delivery is synchronous, so observers have run by the time
        // sendNotification returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(notification);
        } else {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(notification);
                }
            });
        }
    }

    private void dispatch(GundamEvent notification) {
        List<INotify> copy;
        // The lock covers only the lookup and the copy, so observers run without holding it.
        // Another thread can register or unregister while a slow observer is running.
        synchronized (this) {
            List<INotify> list = mObservers.get(notification.messageName);
            if (list == null) {
                return;
            }
            copy = new ArrayList<>(list);
        }
        for (INotify observer : copy) {
            observer.onNotify(notification);
        }
    }
}
