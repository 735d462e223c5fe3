/*
 * Builds a row of code-entry editors laid out as SW-…-…, with one dash label and one MultiEditText
 * per segment, and chains the editors so focus can move between them. setupEditors must run before
 * the other methods, because it creates the editors array and stores the title, clear, toggle and
 * edit views that the listeners later show or hide. The last editor reports completion, which this
 * class turns into the joined text for the caller's listener. A toggle switches every editor
 * between plain and masked display through MaskTransformationMethod. When the soft keyboard opens
 * while an editor has focus, the enclosing scroll view scrolls so the row stays above the
 * keyboard.
 */
package com.zalbemex.ping.mine.edit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.util.DeviceInfo;
import com.norrirel.uikit.widget.SoftKeyboardStateHelper;
import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.boom.R;
import com.noober.background.view.BLLinearLayout;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import ext.DensityUtil2;
import com.r2.diablo.arch.componnent.gundamx.core.tools.ViewIdGenerator;

public class MultiEditLayout extends BLLinearLayout implements SoftKeyboardStateHelper.SoftKeyboardStateListener {


    public Context context;
    public int editCount = 1;
    public MultiEditText[] editTexts;
    /**
     * True means the editors show plain text; the toggle and applyTextVisible change it together
     * with each editor's transformation method.
     */
    public boolean textVisible = true;
    public String originText = defaultText;
    public boolean originVisible = false;
    /**
     * Built when the layout is constructed, from the activity that is current at that moment; this
     * layout only registers with it as a listener in setupEditors.
     */
    public SoftKeyboardStateHelper keyboardHelper = new SoftKeyboardStateHelper(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity());
    public TextView titleView;
    public ImageView clearButton;
    public ImageView toggleButton;
    public View editButton;
    /**
     * The focus state last reported by any editor's focus listener, shared by all of them and read
     * when the keyboard opens.
     */
    public boolean focused = false;
    public NestedScrollView scrollView;
    /**
     * With three empty editors getInputText returns exactly SW---, so a longer result means at
     * least one character was typed.
     */
    public static String defaultText = "SW---";

    public MultiEditLayout(Context context) {
        super(context);
        init(context);
    }

    public MultiEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MultiEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void clearTexts() {
        for (int i = 0; i < editTexts.length; i++) {
            if (editTexts[i] != null) {
                editTexts[i].setText("");
            }
        }
    }

    /**
     * Needs setupEditors with at least one editor, since indexing the first editor of an empty
     * array throws.
     */
    public void showKeyboard() {
        editTexts[0].clearFocus();
        editTexts[0].requestFocus();
        DensityUtil2.showSoftInput(context, editTexts[0]);
    }

    /**
     * Joins SW with each editor's text, each part preceded by a dash, and empty editors still add
     * their dash. Example: editors holding AB, nothing and 12 give SW-AB--12.
     */
    public String getInputText() {
        StringBuilder builder = new StringBuilder("SW");
        for (int i = 0; i < editTexts.length; i++) {
            builder.append("-");
            if (editTexts[i] != null && editTexts[i].getText() != null) {
                builder.append(editTexts[i].getText().toString());
            }
        }
        return builder.toString();
    }

    /**
     * Spreads newText one character per editor, starting from the first: abcd with three editors
     * sets a, b and c, and d is dropped because the last editor has no next. Empty or null text
     * clears every editor.
     */
    public void setText(String newText) {
        editTexts[0].sendText(newText);
    }

    public void setOriginText(String text) {
        originText = text;
    }

    public void setOriginVisible(boolean visible) {
        originVisible = visible;
    }

    private void init(Context context) {
        this.context = context;
        setShowDividers(0);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onSoftKeyboardOpened(final int keyboardHeight) {
        if (editTexts.length > 0) {
            // Posted to the first editor's message queue, so the focus flag, position and height
            // are read when the posted task runs rather than inside the keyboard callback.
            editTexts[0].post(new Runnable() {
                @Override
                public void run() {
                    if (focused) {
                        int screenHeight = DeviceInfo.getDisplayHeight(getContext());
                        int[] location = new int[2];
                        getLocationInWindow(location);
                        // Scrolls when the row's top lies below the point one row height above the
                        // keyboard. Example: screen 2000, keyboard 800 and row height 100 give a
                        // limit of 1100; a top at 1200 scrolls by 1200 + 100 - 1100 = 200, leaving
                        // one row height of space above the keyboard.
                        if (screenHeight - keyboardHeight - getHeight() < location[1]) {
                            scrollView.smoothScrollBy(0, location[1] + getHeight() - (screenHeight - keyboardHeight - getHeight()));
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onSoftKeyboardClosed() {

    }

    @SuppressLint("SetTextI18n")
    public void setupEditors(TextView titleView, final ImageView clearButton, ImageView toggleButton, View editButton, final int editCount, NestedScrollView scrollView, final OnEditCompleteListener listener) {
        this.editCount = editCount;
        this.editTexts = new MultiEditText[editCount];
        keyboardHelper.addSoftKeyboardStateListener(this);
        this.titleView = titleView;
        this.clearButton = clearButton;
        this.toggleButton = toggleButton;
        this.editButton = editButton;
        this.scrollView = scrollView;
        titleView.setVisibility(VISIBLE);
        clearButton.setVisibility(GONE);
        toggleButton.setVisibility(GONE);

        removeAllViews();
        if (editCount == 0) {
            return;
        }

        int dp16 = DensityUtil2.dpToPx(context, 16);

        LayoutParams params;
        TextView textView = new TextView(context);
        textView.setText("SW");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp16);
        textView.setTextColor(Color.parseColor("#222426"));
        textView.getPaint().setFakeBoldText(true);
        params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtil2.dpToPx(context, 16), 0, 0, 0);
        // The SW prefix label; the loop below adds a dash label before each editor.
        addView(textView, params);

        for (int i = 0; i < editCount; i++) {
            params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView = new TextView(context);
            textView.setText("-");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp16);
            textView.setTextColor(Color.parseColor("#222426"));
            textView.getPaint().setFakeBoldText(true);
            addView(textView, params);

            params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final MultiEditText editText = new MultiEditText(context);
            editText.setId(ViewIdGenerator.generateViewId());
            editText.setMaxLines(1);
            editText.setSingleLine();
            editText.getPaint().setFakeBoldText(true);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp16);
            editText.setTextColor(Color.parseColor("#222426"));
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            // Editors start in plain display; the toggle later swaps in MaskTransformationMethod.
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            editText.setCursorVisible(true);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.setMinimumWidth(DensityUtil2.dpToPx(context, 20));
            editText.setBackgroundColor(getResources().getColor(R.color.color_bg_grey));
            // Only the last editor gets the 64 dp right margin.
            if (i == editCount - 1) {
                params.setMargins(0, 0, DensityUtil2.dpToPx(context, 64), 0);
            }

            editText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The clear button shows if this editor has text, otherwise if any editor has
                    // text by the defaultText length check, and hides whenever this editor loses
                    // focus.
                    focused = hasFocus;
                    if (focused && editText.getText().length() > 0) {
                        clearButton.setVisibility(VISIBLE);

                    } else if (focused) {
                        clearButton.setVisibility(getInputText().length() > defaultText.length() ? VISIBLE : GONE);
                    } else {
                        clearButton.setVisibility(GONE);
                    }
                }
            });

            addView(editText, params);
            editTexts[i] = editText;
        }

        int pre = -1;
        int next = -1;

        // Links each editor to its neighbours. With three editors, editor 0 has no pre and editor
        // 2 has no next, and MultiEditText uses these nulls to stop focus moves at the ends.
        for (int i = 0; i < editCount; i++) {
            pre = i == 0 ? -1 : i - 1;
            next = i == editCount - 1 ? -1 : i + 1;
            editTexts[i].pre = pre == -1 ? null : editTexts[pre];
            editTexts[i].next = next == -1 ? null : editTexts[next];
        }
        // Only the last editor gets this listener, so completion and content changes are reported
        // only from changes to its text.
        editTexts[editCount - 1].setOnEditCompleteListener(new OnEditCompleteListener() {
            @Override
            public void onComplete(String content) {
                // The content argument is ignored and the result is rebuilt from every editor's
                // trimmed text, joined without dashes: AB12 and CD34 give AB12CD34.
                StringBuilder builder = new StringBuilder();
                for (MultiEditText editText : getEditTextsOf(MultiEditLayout.this)) {
                    builder.append(editText.getText().toString().trim());
                }
                listener.onComplete(builder.toString());
            }

            @Override
            public void onContentChange() {
                if (getEditTextsOf(MultiEditLayout.this) != null) {
                    for (int i = 0; i < getEditTextsOf(MultiEditLayout.this).length; i++) {
                        // Switches to the editing display at the first non-empty editor; if every
                        // editor is empty nothing changes.
                        if (getEditTextsOf(MultiEditLayout.this)[i].getText() != null && getEditTextsOf(MultiEditLayout.this)[i].getText().length() > 0) {
                            setVisibility(VISIBLE);
                            getTitleViewOf(MultiEditLayout.this).setVisibility(GONE);
                            getClearButtonOf(MultiEditLayout.this).setVisibility(getInputText().length() > defaultText.length() ? VISIBLE : GONE);
                            getToggleButtonOf(MultiEditLayout.this).setVisibility(VISIBLE);
                            break;
                        }
                    }
                }
            }
        });
        this.editButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters the editing display even before any text exists and opens the keyboard on
                // the first editor.
                showKeyboard();
                setVisibility(VISIBLE);
                getTitleViewOf(MultiEditLayout.this).setVisibility(GONE);
                getClearButtonOf(MultiEditLayout.this).setVisibility(getInputText().length() > defaultText.length() ? VISIBLE : GONE);
                getToggleButtonOf(MultiEditLayout.this).setVisibility(VISIBLE);
            }
        });
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTexts();
            }
        });
        this.toggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips visibility first, then sets the icon, each editor's transformation and the
                // toast from the new value.
                setTextVisibleOf(MultiEditLayout.this, !isTextVisibleOf(MultiEditLayout.this));
                getToggleButtonOf(MultiEditLayout.this).setImageResource(isTextVisibleOf(MultiEditLayout.this) ? R.drawable.mygame_icon_open : R.drawable.mygame_icon_hide);
                for (int i = 0; i < getEditTextsOf(MultiEditLayout.this).length; i++) {
                    if (getEditTextsOf(MultiEditLayout.this)[i] != null) {
                        getEditTextsOf(MultiEditLayout.this)[i].setTransformationMethod(isTextVisibleOf(MultiEditLayout.this) ? HideReturnsTransformationMethod.getInstance() : MaskTransformationMethod.getInstance());
                    }
                }
                NGToast.showToast(isTextVisibleOf(MultiEditLayout.this)?getContext().getString(R.string.edit_public_tips): getContext().getString(R.string.edit_private_tips));
            }
        });
    }

    /**
     * Does what the toggle does, without the toast; it needs setupEditors to have run, since it
     * uses toggleButton and editTexts.
     */
    public void applyTextVisible(boolean visible) {
        textVisible = visible;
        toggleButton.setImageResource(visible ? R.drawable.mygame_icon_open : R.drawable.mygame_icon_hide);
        for (int i = 0; i < editTexts.length; i++) {
            if (editTexts[i] != null) {
                editTexts[i].setTransformationMethod(textVisible ? HideReturnsTransformationMethod.getInstance() : MaskTransformationMethod.getInstance());
            }
        }
    }

    /**
     * Static accessors for the fields, used from the anonymous listeners; the setters return the
     * value they were given.
     */
    public static boolean isFocusedOf(MultiEditLayout layout) {
        return layout.focused;
    }

    public static boolean setFocusedOf(MultiEditLayout layout, boolean focused) {
        layout.focused = focused;
        return focused;
    }

    public static ImageView getClearButtonOf(MultiEditLayout layout) {
        return layout.clearButton;
    }

    public static MultiEditText[] getEditTextsOf(MultiEditLayout layout) {
        return layout.editTexts;
    }

    public static TextView getTitleViewOf(MultiEditLayout layout) {
        return layout.titleView;
    }

    public static ImageView getToggleButtonOf(MultiEditLayout layout) {
        return layout.toggleButton;
    }

    public static boolean isTextVisibleOf(MultiEditLayout layout) {
        return layout.textVisible;
    }

    public static boolean setTextVisibleOf(MultiEditLayout layout, boolean visible) {
        layout.textVisible = visible;
        return visible;
    }

    public static NestedScrollView getScrollViewOf(MultiEditLayout layout) {
        return layout.scrollView;
    }

    public MultiEditText[] getEditTexts() {
        return editTexts;
    }

    public boolean isTextVisible() {
        return textVisible;
    }

    /**
     * Used both by the layout's caller and, inside the layout, as the last editor's listener.
     */
    public interface OnEditCompleteListener {

        void onComplete(String resultValue);

        void onContentChange();
    }

}
