/*
 * Queues NGToast instances and shows them one at a time, as a Handler singleton bound to the main
 * looper. enqueue adds to a FIFO queue and calls showNext, which peeks at the head. A head not on
 * screen is posted for showing; the presenter displays it, and a hide is scheduled for its
 * duration plus 500ms. A head already shown is checked again after its duration plus 1000ms. The
 * hide message runs dismissToast, which removes the head, hides it, notifies its dismiss listener
 * and schedules the next show 500ms later.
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

public class ToastManager extends Handler {

    /**
     * Codes start at 2^20 + 1 = 1048577, so MSG_SHOW is 1048578, MESSAGE_HIDE 1048579, and
     * handleMessage uses 1048580 for cancelling by tag.
     */
    private static final int MSG_SHOW_NEXT_TOAST = (1 << 20) + 1;
    private static final int MSG_SHOW = MSG_SHOW_NEXT_TOAST + 1;
    private static final int MESSAGE_HIDE = MSG_SHOW + 1;

    public static final Object LOCK = new Object();

    public volatile static ToastManager instance;

    public ToastDisplayFactory presenterFactory;

    public ToastDisplay presenter;

    /**
     * Thread-safe queue whose head is the toast being shown or the next one to show.
     */
    public final Queue<NGToast> pendingToasts;

    public ToastManager() {
        super(Looper.getMainLooper());
        pendingToasts = new LinkedBlockingQueue<>();
    }

    public static ToastManager getInstance() {
        // Double-checked locking; the volatile field makes the constructed instance visible to
        // other threads.
        if (instance == null) {
            synchronized (ToastManager.class) {
                if (instance == null) {
                    instance = new ToastManager();
                }
            }
        }
        return instance;
    }

    /**
     * 将toast加入待提示队列
     *
     * @param toast 要加入队列的toast
     */
    public void enqueue(NGToast toast) {
        pendingToasts.add(toast);
        showNext();
    }

    /**
     * 取消所有队列
     */
    public void cancelAll() {
        // Unlike cancelByTags, nothing is restarted here, so the manager stays idle until the next
        // enqueue.
        removeMessages(MSG_SHOW);
        removeMessages(MSG_SHOW_NEXT_TOAST);
        removeMessages(MESSAGE_HIDE);
        for (NGToast tn : pendingToasts) {
            if (tn.isShowing()) {
                hideToast(tn);
            }
        }

        pendingToasts.clear();
    }

    /**
     * Shows a toast.
     */
    public final void showToast(NGToast toast) {
        // Keeps a repeated show message from scheduling a second hide for a toast already on
        // screen.
        if (toast.isShowing()) {
            return;
        }

        ToastDisplay presenter = getPresenter();
        presenter.show(toast);

        // A 2000ms toast is hidden after 2500ms.
        scheduleMessage(toast, MESSAGE_HIDE, toast.getDuration() + 500);
    }

    public final ToastDisplay getPresenter() {
        if (presenterFactory == null) {
            presenterFactory = new ToastDisplayFactory();
        }
        if (presenter == null) {
            presenter = presenterFactory.getToastDisplay();
        }
        return presenter;
    }

    /**
     * Hides a toast
     */
    public void dismissToast(NGToast toast) {
        // Ignore attempts to dismiss a toast that is not in the queue.
        if (!pendingToasts.contains(toast)) {
            return;
        }
        // poll removes whatever toast is at the head, which in the show/hide cycle is the one
        // being hidden; toasts dropped by cancelByTags still receive their hide message, and the
        // contains check above turns it into a no-op.
        pendingToasts.poll();
        hideToast(toast);
        scheduleMessage(toast, MSG_SHOW_NEXT_TOAST, 500);

        if (toast.getDismissListener() != null) {
            toast.getDismissListener().onDismiss(toast.getContentView());
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SHOW_NEXT_TOAST:
                showNext();
                break;
            case MSG_SHOW:
                final NGToast sShow = (NGToast) msg.obj;
                showToast(sShow);
                break;
            case MESSAGE_HIDE:
                final NGToast sHide = (NGToast) msg.obj;
                dismissToast(sHide);
                break;
            case 1048580://移除指定tag的所有toast
                // For this code, msg.obj must be a String[].
                cancelByTags((String[]) msg.obj);
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

    /**
     * 取消指定标识的Toast
     */
    public void cancelByTags(String... tags) {
        Iterator<NGToast> it = pendingToasts.iterator();
        while (it.hasNext()) {
            NGToast item = it.next();
            for (String tag : tags) {
                if (!TextUtils.isEmpty(tag)) {
                    if (tag.equals(item.getTag())) {//如果toast的tag匹配则去除
                        if (item.isShowing()) {
                            hideToast(item);
                        }
                        // Removal goes through the iterator and the inner loop then breaks, so
                        // each toast is removed once even when several tags match.
                        it.remove();
                        break;
                    }
                }
            }
        }
        // Drops pending show messages, keeping scheduled hides, then restarts
        // from the current head.
        removeMessages(MSG_SHOW);
        removeMessages(MSG_SHOW_NEXT_TOAST);
        showNext();
    }

    public final void scheduleMessage(NGToast toast, int message, long delay) {
        Message msg = obtainMessage(message);
        msg.obj = toast;
        sendMessageDelayed(msg, delay);
    }

    public final void showNext() {
        if (pendingToasts.isEmpty()) {
            return;
        }
        NGToast record = pendingToasts.peek();
        if (!record.isShowing()) {
            Message msg = obtainMessage(MSG_SHOW);
            msg.obj = record;
            sendMessage(msg);
        } else {
            // Head still on screen: check again after its duration plus 1000ms, e.g. 3500ms for a
            // 2500ms toast.
            long delay = getDisplayDuration(record);
            scheduleMessage(record, MSG_SHOW_NEXT_TOAST, delay);
        }
    }

    /**
     * Hides the specified toast.
     */
    public final void hideToast(NGToast toast) {
        ToastDisplay presenter = getPresenter();
        presenter.dismiss(toast);
    }

    /**
     * Gets the delay before the queue is checked again: the toast's duration plus 1000ms.
     *
     * @param toast toast for which get display duration
     *
     * @return the duration this toast should be displayed.
     */
    public final long getDisplayDuration(NGToast toast) {
        return toast.getDuration() + 1000;
    }
}
