package notify;

/**
 * The message box's unread counts, as the last unread check found them.
 */
public class InboxNotifyData {
    /** Unread messages of every kind together; the inbox red point shows this number. */
    public long total;
}
