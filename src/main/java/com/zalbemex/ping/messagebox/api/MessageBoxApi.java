package com.zalbemex.ping.messagebox.api;

import com.norrirel.uikit.redpoint.IActionMessage;
import com.norrirel.uikit.redpoint.LazyMessageNotify;
import com.r2.diablo.arch.componnent.axis.IAxis;

import notify.InboxNotify;
import notify.InboxNotifyData;

/**
 * The message box: its unread count, shown by the inbox red points of the screens, and the marking
 * of messages as read.
 */
public interface MessageBoxApi extends IAxis {

    /** The shared inbox red point's notifier. */
    LazyMessageNotify<IActionMessage> getInboxNotify();

    /** The notifier of the inbox red point of the screen that the tag names. */
    InboxNotify<InboxNotifyData> getInboxNotify(String tag);

    /** Asks the server for the unread count and shows it on every inbox red point. */
    void checkUnread();

    /** The unread count of the last check. */
    long getUnreadCountTotal();

    /** The user opened the message box: the red points show nothing until the next check. */
    void clearReadPoint();

    void markRead(long msgId, long latestPushTime, int markType, int readType);
}
