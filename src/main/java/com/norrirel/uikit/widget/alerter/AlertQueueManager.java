/*
 * Shows alerters one at a time, in the order they are added. The head of the queue is the alerter
 * on screen: add shows the new alerter at once only when the queue was empty, and otherwise leaves
 * it waiting. Each alerter's next-listener calls showNext, which drops the head and shows
 * whichever alerter is now first. The queue is static.
 */
package com.norrirel.uikit.widget.alerter;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class AlertQueueManager {

    private static volatile AlertQueueManager sAlertQueueManager = null;

    private AlertQueueManager() {
    }

    private static Queue<Alerter> mQueue = new LinkedBlockingQueue<>();

    /**
     * Double-checked locking; the field is volatile so no thread sees a half-built instance.
     */
    public static AlertQueueManager getInstance() {
        if (sAlertQueueManager == null) {
            synchronized (AlertQueueManager.class) {
                if (sAlertQueueManager == null) {
                    sAlertQueueManager = new AlertQueueManager();
                }
            }
        }
        return sAlertQueueManager;
    }

    public void add(Alerter alerter) {
        alerter.setOnNextListener(new OnNextAlertListener() {
            @Override
            public void onNext() {
                showNext();
            }
        });
        if (mQueue.isEmpty()) {
            mQueue.add(alerter);
            alerter.show();
        } else {
            mQueue.add(alerter);
        }
    }

    private void showNext() {
        // Removes the alerter that just finished, which is still the head.
        mQueue.poll();
        if (!mQueue.isEmpty()) {
            Alerter alerter = mQueue.peek();
            alerter.show();
        }
    }
}
