package notify;

import com.norrirel.uikit.redpoint.IActionMessage;
import com.norrirel.uikit.redpoint.LazyMessageNotify;

/**
 * The inbox red point of one screen (the tag it was asked for names it): each screen gets its own,
 * as one notifier drives one red point. The message box service sets its count and data after
 * each unread check.
 */
public class InboxNotify<D> extends LazyMessageNotify<IActionMessage> {

    private final String mTag;
    private D mData;

    public InboxNotify(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }

    public D getData() {
        return mData;
    }

    public void setData(D data) {
        mData = data;
    }

    /** Shows the count on the red point, or keeps it until the point is handed over. */
    public void setTipsNum(int number, boolean showNum) {
        mActionMessage.setTipsNum(number, showNum);
    }

    @Override
    public void onAttachedToWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
    }
}
