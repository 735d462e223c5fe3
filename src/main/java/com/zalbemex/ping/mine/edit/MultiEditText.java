/*
 * A single editor segment that holds up to four characters passing SafeCharInputFilter and is
 * linked to its neighbours through pre and next. Filling it moves focus to next, or on the last
 * editor fires the completion listener; pressing delete in an empty editor moves focus back to
 * pre. sendText spreads text along the chain, one character per editor.
 */
package com.zalbemex.ping.mine.edit;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class MultiEditText extends AppCompatEditText implements View.OnKeyListener {

    private static final String TAG = "MultiEditText";

    public MultiEditText pre;
    public MultiEditText next;
    private MultiEditLayout.OnEditCompleteListener mOnEditCompleteListener;

    public void setOnEditCompleteListener(MultiEditLayout.OnEditCompleteListener listener) {
        mOnEditCompleteListener = listener;
    }

    public MultiEditText(Context context) {
        super(context);
        init();
    }

    public MultiEditText(Context context, int unused) {
        super(context);
        init();
    }

    public MultiEditText(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        init();
    }

    public MultiEditText(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        init();
    }

    private void init() {
        setOnKeyListener(this);
        addTextChangedListener(textWatcher);
        // Filters run in array order, so characters are checked before the four-character limit
        // applies.
        setFilters(new InputFilter[]{
                new SafeCharInputFilter(),
                new InputFilter.LengthFilter(4)});
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // Only a delete key press while focused is handled. In an empty editor focus moves to pre
        // and returning false lets normal handling go on; otherwise onKeyDown deletes here and
        // returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (!isFocused()) {
                return false;
            }

            if (getText() == null || getText().length() == 0) {
                if (pre != null) pre.requestFocus();
                return false;
            }
            onKeyDown(keyCode, event);
            return true;
        }
        return false;
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            // With the length filter at 4, this fires when the editor becomes full.
            if (!TextUtils.isEmpty(s) && s.length() >= 4) {
                if (next != null) {
                    next.requestFocus();
                } else if (mOnEditCompleteListener != null) {
                    // Passes null, because the layout's listener builds the result itself.
                    mOnEditCompleteListener.onComplete(null);
                }
            }

            // Runs after any focus move, for every change that leaves text, deletions included.
            if (!TextUtils.isEmpty(s) && mOnEditCompleteListener != null) {
                mOnEditCompleteListener.onContentChange();
            }
        }
    };

    public void sendText(String text) {
        // Recurses along next: empty or null text clears this editor and every later one;
        // otherwise this editor keeps the first character and passes the rest on. Each editor that
        // gets a character requests focus, so focus ends on the last one filled.
        text = TextUtils.isEmpty(text) ? null : text.trim();
        int size = TextUtils.isEmpty(text) ? 0 : text.length();
        if (size == 0) {
            setText(null);
            if (next != null) {
                next.sendText(null);
            }
        } else {
            String cur = text.substring(0, 1);
            String left = text.substring(1);
            setText(cur);
            requestFocus();
            if (next != null) {
                next.sendText(left);
            }
        }
    }

}
