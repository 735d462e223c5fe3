/*
 * Package-private callback through which AlertQueueManager is told to show the next queued alert.
 */
package com.norrirel.uikit.widget.alerter;

interface OnNextAlertListener {
    void onNext();
}
