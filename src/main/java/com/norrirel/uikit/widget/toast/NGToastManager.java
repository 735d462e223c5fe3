/*
 * Shows queued toasts one at a time on the main thread. add() enqueues a toast, and
 * showNextToast() posts ADD_TOAST for the queue head. The handler for that message displays the
 * toast and schedules REMOVE_TOAST, which polls the head, dismisses it and schedules SHOW_TOAST to
 * repeat the cycle with the next head. All paths share the queue, the pending messages and the
 * cached ToastDisplay, and the tag and cancel paths clear pending messages before the cycle
 * resumes.
 */
package com.norrirel.uikit.widget.toast;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.norrirel.uikit.widget.toast.display.ToastDisplay;
import com.norrirel.uikit.widget.toast.display.ToastDisplayFactory;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class NGToastManager extends Handler {

    /**
     * Volatile so the double-checked locking in getInstance() publishes a fully built manager to
     * other threads.
     */
    private static volatile NGToastManager sToastManager;

    private static final Object sPendingLock = new Object();

    /**
     * Thread-safe queue whose head is the toast on screen or the next one to show, since add() may
     * be called from any thread.
     */
    private final Queue<NGToast> mQueue = new LinkedBlockingQueue<NGToast>();

    private ToastDisplayFactory mToastDisplayFactory;
    private ToastDisplay mToastDisplay;

    public static NGToastManager getInstance() {
        if (sToastManager == null) {
            synchronized (NGToastManager.class) {
                if (sToastManager == null) {
                    sToastManager = new NGToastManager();
                }
            }
        }
        return sToastManager;
    }

    private NGToastManager() {
        // Bound to the main looper, so handleMessage always runs on the UI thread.
        super(Looper.getMainLooper());
    }

    private ToastDisplay getToastDisplay() {
        // The factory and display are created lazily once and then reused, so dismiss() reaches
        // the same display that showed the toast.
        if (mToastDisplayFactory == null) {
            mToastDisplayFactory = new ToastDisplayFactory();
        }

        if (mToastDisplay == null) {
            mToastDisplay = mToastDisplayFactory.getToastDisplay();
        }

        return mToastDisplay;
    }

    public boolean isEmpty() {
        return mQueue.isEmpty();
    }

    /**
     * Add a toast to toast queue.
     */
    protected void add(NGToast toast) {
        mQueue.add(toast);
        showNextToast();
    }

    /**
     * Distinct message codes: SHOW_TOAST re-checks the head, ADD_TOAST displays it, and the two
     * REMOVE codes remove either one toast or every toast with the given tags.
     */
    private static final class Messages {
        private static final int SHOW_TOAST = 0x100001;
        private static final int ADD_TOAST = 0x100002;
        private static final int REMOVE_TOAST = 0x100003;
        private static final int REMOVE_TOAST_BY_TAGS = 0x100004;

    }

    private void showNextToast() {
        if (mQueue.isEmpty()) {
            return;
        }

        NGToast toast = mQueue.peek();
        if (!toast.isShown()) {
            Message message = obtainMessage(Messages.ADD_TOAST);
            message.obj = toast;
            sendMessage(message);
        } else {
            // The head is already on screen, so check again after its duration plus 1000 ms, e.g.
            // after 3000 ms for a 2000 ms toast.
            sendMessageDelayed(toast, Messages.SHOW_TOAST, getDuration(toast));
        }
    }

    private void sendMessageDelayed(NGToast toast, int messageWhat, long delay) {
        Message message = obtainMessage(messageWhat);
        message.obj = toast;
        sendMessageDelayed(message, delay);
    }

    private long getDuration(NGToast toast) {
        return toast.getDuration() + 1000L;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case Messages.SHOW_TOAST:
                showNextToast();
                break;
            case Messages.ADD_TOAST: {
                NGToast toast = (NGToast) msg.obj;
                displayToast(toast);
                break;
            }
            case Messages.REMOVE_TOAST: {
                NGToast toast = (NGToast) msg.obj;
                removeToast(toast);
                break;
            }
            case Messages.REMOVE_TOAST_BY_TAGS: {
                String[] tags = (String[]) msg.obj;
                removeToastByTags(tags);
                break;
            }
            default:
                super.handleMessage(msg);
        }
    }

    private void displayToast(NGToast toast) {
        // Each add() posts ADD_TOAST for a head that is not yet shown, so this check keeps one
        // toast from being shown twice.
        if (toast.isShown()) {
            return;
        }

        getToastDisplay().show(toast);

        // Together with the 500 ms SHOW_TOAST delay in removeToast, a 2000 ms toast is removed at
        // 2500 ms and the next one starts at about 3000 ms.
        sendMessageDelayed(toast, Messages.REMOVE_TOAST, toast.getDuration() + 500);
    }

    /**
     * Remove toast from queue and dismiss it,
     * then schedule showing the next toast.
     */
    protected void removeToast(NGToast toast) {
        if (!mQueue.contains(toast)) {
            return;
        }

        // Takes the head, not the given toast; REMOVE_TOAST is only scheduled for the displayed
        // head, so the two are expected to match.
        mQueue.poll();

        dismissToast(toast);

        sendMessageDelayed(toast, Messages.SHOW_TOAST, 500L);

        // Runs after the next show is scheduled, and receives the toast's view rather than the
        // toast.
        if (toast.getOnDismissListener() != null) {
            toast.getOnDismissListener().onDismiss(toast.getView());
        }
    }

    private void dismissToast(NGToast toast) {
        getToastDisplay().dismiss(toast);
    }

    /**
     * Remove toast from queue by their tags.
     */
    protected void removeToastByTags(String... tags) {
        Iterator<NGToast> iterator = mQueue.iterator();
        while (iterator.hasNext()) {
            NGToast ngToast = iterator.next();
            // Null or empty tags never match. The break stops at the first match, so each toast is
            // removed once and is dismissed first only if it is shown.
            for (String tag : tags) {
                if (!TextUtils.isEmpty(tag) && tag.equals(ngToast.getToastTag())) {
                    if (ngToast.isShown()) {
                        dismissToast(ngToast);
                    }
                    iterator.remove();
                    break;
                }
            }
        }
        // This clears pending add and show messages; removeToast ignores timers for removed toasts.
        // showNextToast then schedules again from the new head.
        removeMessages(Messages.ADD_TOAST);
        removeMessages(Messages.SHOW_TOAST);
        showNextToast();
    }

    public void cancelToastByTags(String... tags) {
        // Posted rather than run directly, so tag removal happens on the main thread in order with
        // the queue's other messages.
        Message message = obtainMessage(Messages.REMOVE_TOAST_BY_TAGS);
        message.obj = tags;
        sendMessage(message);
    }

    protected void cancelAllToasts() {
        // REMOVE_TOAST_BY_TAGS messages are not cleared here; they stay pending and still run
        // later.
        removeMessages(Messages.ADD_TOAST);
        removeMessages(Messages.SHOW_TOAST);
        removeMessages(Messages.REMOVE_TOAST);
        for (NGToast toast : mQueue) {
            if (toast.isShown()) {
                dismissToast(toast);
            }
        }
        mQueue.clear();
    }

}
