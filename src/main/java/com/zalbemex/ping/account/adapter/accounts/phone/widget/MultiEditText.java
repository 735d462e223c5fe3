/*
 * One cell of a chained code-entry row. It keeps a single character, pushes any further typed or
 * pasted characters on to the next cell, and on delete clears itself and moves back to the
 * previous cell. A text watcher sends every non-empty change through sendText. sendText detaches
 * the watcher while it rewrites the text, so its own setText calls do not re-enter it. Deletes are
 * caught in a wrapped input connection that also turns one-character surrounding-text deletes into
 * key events. The last cell, having no next, hides the keyboard and fires the completion listener.
 */
package com.zalbemex.ping.account.adapter.accounts.phone.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import com.norrirel.uikit.tool.ViewUtils;
import com.zalbemex.boom.R;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

public class MultiEditText extends EditText {
    private static final String TAG = "MultiEditText";

    private MultiEditLayout.OnEditCompleteListener mOnEditCompleteListener;

    /**
     * Neighbours in the chain, set by MultiEditLayout.prepare. They are null at either end.
     */
    public MultiEditText next;
    public MultiEditText pre;

    public MultiEditText(Context context) {
        super(context);
        init();
    }

    public MultiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MultiEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init() {
        addTextChangedListener(textWatcher);
        setFilters(new InputFilter[]{new EmptyInputFilter()});

        // With all text selected on focus, a typed character replaces the existing one instead of
        // appending to it. The zero highlight colour hides that selection.
        setSelectAllOnFocus(true);
        setHighlightColor(0);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new ZanyInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    private class ZanyInputConnection extends InputConnectionWrapper {

        public ZanyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Delete is handled on key-down before the event is passed on to the wrapped
            // connection. The cell clears and focus moves back, and the default delete still runs.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                onDeleteClick();
            }

            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A one-character backspace is turned into a delete key down and up pair, so it takes
            // the same path as a delete key press. Other deletions pass straight through.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    private void onDeleteClick() {
        // Only the focused cell reacts to a delete.
        if (!isFocused()) return;
        setText(null);
        if (pre != null) {
            // The previous cell takes focus and is cleared after a 20 ms delay posted on that
            // cell.
            pre.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pre.requestFocus();
                    pre.setText(null);
                }
            }, 20);
        }
    }

    private class EmptyInputFilter implements InputFilter {

        public EmptyInputFilter() {
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Input that is empty after trimming, such as a space, becomes an empty string, so
            // whitespace never lands in a cell.
            String text = source.toString();
            text = text.trim();
            return TextUtils.isEmpty(text) ? "" : source;
        }
    }

    @Override
    protected void onFocusChanged(boolean isFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(isFocus, direction, previouslyFocusedRect);
        if (isFocus) {
            // The bottom drawable switches between a blue underline while focused and a plain one
            // otherwise.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.edittext_blue_line);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.edittext_line);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text, as after a delete or clear, is ignored, so clearing a cell never
            // forwards anything.
            if (!TextUtils.isEmpty(editable)) {
                String text = editable.toString().trim();
                sendText(text);
            }
        }
    };

    public void sendText(String text) {

        // Without focus the cell keeps only the first character and forwards nothing to the next
        // cell.
        if(!hasFocus()) {
            removeTextChangedListener(textWatcher);
            setText(text.substring(0, 1));
            addTextChangedListener(textWatcher);
            return;
        }

        // The watcher is removed so the setText calls below do not call sendText again. It is
        // added back at the end.
        removeTextChangedListener(textWatcher);

        text = TextUtils.isEmpty(text) ? null : text.trim();
        int len = TextUtils.isEmpty(text) ? 0 : text.length();
        if (len == 0) {
            setText(null);
        } else {
            //分割的第一个字符
            String removePrefix = text.substring(0, 1);
            // The last cell drops focus and hides the keyboard before setting its character.
            if(next == null) {//当时最后一个输入框的时候，关闭键盘
                clearFocus();
                ViewUtils.hideKeyboard(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity());
            }
            setText(removePrefix);

            //把第一个字符后面的文本传递到下一个输入框
            text = text.substring(1);
            if (next != null) {
                next.requestFocus();
                next.sendText(text);
            } else {
                clearFocus();
                if (mOnEditCompleteListener != null) {
                    // The listener gets null. MultiEditLayout's listener ignores that argument and
                    // reads every cell instead.
                    mOnEditCompleteListener.onEditComplete(null);
                }

            }
        }

        addTextChangedListener(textWatcher);
    }

    public void setOnEditCompleteListener(MultiEditLayout.OnEditCompleteListener listener) {
        mOnEditCompleteListener = listener;
    }
}
