/*
 * Edit text with a tap-to-clear icon in the right compound drawable slot, plus a list of
 * validators and outside listeners. The view registers itself as its own focus and text listener.
 * Gaining focus shows the icon for non-empty text and losing focus hides it, while each edit or
 * setEnabled call shows it only for an enabled, non-empty field. A touch released over the icon
 * empties the text, which hides the icon through onTextChanged, and then calls the ClearListener.
 * Losing focus runs validate over the validators in list order.
 */
package com.norrirel.uikit.widget.clearedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalbemex.boom.R;
import com.norrirel.uikit.widget.NGEditText;

import java.util.ArrayList;

import validate.InputValidator;
import ext.DrawableUtil;

public class ClearEditText extends NGEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Created in the three-argument constructor, which both shorter constructors reach through
     * this(...), so it is not null after construction.
     */
    public ArrayList<InputValidator> validators;

    /**
     * The icon shown while clearing is offered; it stays null when no attributes were given, and
     * then no icon appears.
     */
    public Drawable clearDrawable;

    /**
     * Tracks the last focus change seen while the view was shown; changes on a hidden view leave
     * it untouched.
     */
    public boolean focused;

    public ClearListener clearListener;

    public TextChangeListener textChangeListener;

    public void setTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void setOnClearListener(ClearListener listen) {
        clearListener = listen;
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        validators = new ArrayList<InputValidator>();
        initAttributes(attrs, defStyle);
    }

    public final void initAttributes(AttributeSet attrs, int style) {
        if (attrs != null) {
            // Attributes come from the NGTextView styleable, resolved against the default style
            // attribute passed in.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NGTextView, style, 0);

            // 只读取右侧图标资源
            int clearResId = a.getResourceId(R.styleable.NGTextView_svgDrawableRight, 0);
            // Without an svgDrawableRight attribute, the icon is whatever right compound drawable
            // the layout already set (index 2 of left, top, right, bottom).
            if (clearResId != 0) {
                clearDrawable = DrawableUtil.getSvgDrawable(getContext(), clearResId);
            } else {
                clearDrawable = getCompoundDrawables()[2];
            }

            if (clearDrawable != null) {
                // setCompoundDrawables draws with each drawable's own bounds, so they are set here
                // once to the intrinsic size; with empty bounds the icon would not show.
                clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(),
                        clearDrawable.getIntrinsicHeight());
            }

            a.recycle();
        }
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    public void setClearIconVisible(boolean visible) {
        // The other three drawables are passed back unchanged, so only the right slot is swapped.
        Drawable right = visible ? clearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                right, getCompoundDrawables()[3]);
    }

    /**
     * Stops at the first validator that rejects the text and returns false; returns true when all
     * pass or the list is empty.
     */
    public boolean validate() {
        Editable str = getText();

        for (InputValidator iv : validators) {
            if (!iv.isValid(str)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Skipped for views that are not shown, so focused and the icon keep their previous state.
        if (!v.isShown()) {
            return;
        }
        this.focused = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            // Leaving the field hides the icon even when text is present, then runs the
            // validators.
            setClearIconVisible(false);
            validate();
        }
    }

    /**
     * 当ClearEditText内容发生变化的时候调用 *
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The icon is updated before the outside listener is called. A disabled field keeps it
        // hidden, as setEnabled does.
        setClearIconVisible(isEnabled() && s.length() > 0);
        if (textChangeListener != null) {
            textChangeListener.onTextChanged(s, start, before, count);
        }
    }

    /**
     * 当ClearEditText内容变化之前调用 *
     */
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        if (textChangeListener != null) {
            textChangeListener.beforeTextChanged(s, start, count, after);
        }
    }

    /**
     * 当ClearEditText内容变化之后调用 *
     */
    public void afterTextChanged(Editable s) {
        if (textChangeListener != null) {
            textChangeListener.afterTextChanged(s);
        }
    }

    /*
     * *当触摸了控件之后，判断点击的是不是图标，*如果是，则清空输入框内容
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {

                // The hit area is the strip between the content and the right padding: with width
                // 300, paddingRight 10 and a total right padding of 50 (padding plus icon and its
                // gap), a release at an x between 250 and 290 clears.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));

                if (touchable) {
                    // Setting empty text fires onTextChanged, which hides the icon before the
                    // clear listener runs.
                    this.setText("");
                    if (clearListener != null) {
                        clearListener.onClickClear();
                    }
                }
            }
        }

        // Normal edit text touch handling still runs after a clear.
        return super.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        // Disabling always hides the icon; enabling shows it again only when the field has text.
        if (!enable) {
            setClearIconVisible(false);
        } else {
            setClearIconVisible(this.getText().toString().length() > 0);
        }
    }

    public void setMaxLength(int maxLength) {
        // Replaces every existing input filter with this single length filter.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setPasswordInputRule() {
        final String rule = getResources().getString(
                R.string.account_input_rule_password);
        setKeyListener(DigitsKeyListener.getInstance(rule));
        // The listener set last decides input: only characters in the account_input_rule_password
        // string are accepted, and the input type is a text password.
        setKeyListener(new NumberKeyListener() {

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }

            @Override
            public char[] getAcceptedChars() {
                return rule.toCharArray();
            }
        });
    }

    public interface ClearListener {
        /**
         * 清除按钮被点击
         */
        void onClickClear();
    }

    public interface TextChangeListener {
        /**
         * 文字改变了
         *
         * @param text    text
         * @param start   start
         * @param before  before
         * @param count   count
         */
        void onTextChanged(CharSequence text, int start, int before, int count);

        /**
         * @param text   text
         * @param start  start
         * @param count  count
         * @param after  after
         */
        void beforeTextChanged(CharSequence text, int start, int count, int after);

        /**
         *
         * @param s 文字
         */
        void afterTextChanged(Editable s);
    }
}
