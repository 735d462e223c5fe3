package com.vellatia.commonlibrary.util.rx;

import android.widget.TextView;

public class TextChangeEvent extends ViewEvent<TextView> {

    private final CharSequence mText;

    private final int mStart;

    private final int mBefore;

    private final int mCount;

    public TextChangeEvent(TextView view, CharSequence text, int start, int before, int count) {
        super(view);
        this.mText = text;
        this.mStart = start;
        this.mBefore = before;
        this.mCount = count;
    }

    /**
     * The current text of {@link TextView}
     *
     * @return CharSequence
     */
    public CharSequence getText() {
        return mText;
    }

    /**
     * The new start of the {@link #mText} indicates the position of the first
     * changed location in the text.
     *
     * @return int
     */
    public int getStart() {
        return mStart;
    }

    /**
     * The before length of the {@link #mText}, If it is 0, it represents the
     * new input string, For example:<br/>
     * <li>before=0</li><li>count=1</li><br/>
     * if it is larger than 0, it indicates that the original string has been
     * deleted. For example: <li>before=1</li>
     * <li>count=0</li><br/>
     *
     * @return int
     */
    public int getBefore() {
        return mBefore;
    }

    /**
     * The {@link #mCount} in the current input state, this parameter represents
     * the length of new input. If it is 0, it means that the input string has
     * been deleted. if larger than 0, it means new input. Please refer to the
     * <code>before</code> parameter and cooperate with it.
     *
     * @return int
     */
    public int getCount() {
        return mCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextChangeEvent)) {
            return false;
        }
        TextChangeEvent that = (TextChangeEvent) obj;
        return that.getView() == getView() && mText.equals(that.mText)
                && mStart == that.mStart && mBefore == that.mBefore && mCount == that.mCount;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = hash * 37 + getView().hashCode();
        hash = hash * 37 + mText.hashCode();
        hash = hash * 37 + mStart;
        hash = hash * 37 + mBefore;
        hash = hash * 37 + mCount;
        return hash;
    }

    @Override
    public String toString() {
        return "TextViewTextChangeEvent{" +
                "text=" + mText +
                ", start=" + mStart +
                ", before=" + mBefore +
                ", count=" + mCount +
                ", view=" + getView() +
                '}';
    }
}
