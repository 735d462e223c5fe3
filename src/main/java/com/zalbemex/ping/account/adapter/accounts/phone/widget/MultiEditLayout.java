/*
 * Builds a row of single-character input boxes for an SMS code and joins their text into one
 * string. prepare must run before focus, focusToFirstEditText, getPhoneCode or clear, because
 * those read the array it fills. prepare inflates count boxes and links each one to its neighbours
 * through their pre and next fields, so typing and deleting move focus along the chain. It also
 * puts a listener on the last box that concatenates the trimmed text of every box and hands it to
 * the caller.
 */
package com.zalbemex.ping.account.adapter.accounts.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.norrirel.uikit.tool.ViewUtils;
import com.zalbemex.boom.R;

public class MultiEditLayout extends LinearLayout {

    private Context mContext;

    private MultiEditText[] mEditArr;

    public MultiEditLayout(Context context) {
        super(context);
        init(context);
    }

    public MultiEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MultiEditLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public MultiEditLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
    }

    public void focus() {
        mEditArr[0].requestFocus();
        ViewUtils.showKeyboard(mContext, mEditArr[0]);
    }

    public void prepare(int count, final OnEditCompleteListener listener) {
        // The array is replaced before the count check. With count 0 it has no elements and the
        // layout has no children.
        mEditArr = new MultiEditText[count];
        removeAllViews();

        if (count == 0) return;

        for (int i = 0; i < count; i++) {
            MultiEditText edit = (MultiEditText) LayoutInflater.from(mContext).inflate(R.layout.login_input_edit_item, this, false);
            // Each box gets the id resource named sms_code_1, sms_code_2 and so on, looked up by
            // name in the app package. getIdentifier returns 0 when no such id exists.
            edit.setId(getResources().getIdentifier("sms_code_" + (i + 1), "id", mContext.getPackageName()));
            addView(edit);
            mEditArr[i] = edit;
        }

        for (int i = 0; i < count; i++) {
            // The ends of the chain get null. For count 4, box 0 has no pre and box 3 has no next.
            int preIdx = i == 0 ? -1 : i - 1;
            int nextIdx = i == count - 1 ? -1 : (i + 1);
            mEditArr[i].pre = preIdx == -1 ? null : mEditArr[preIdx];
            mEditArr[i].next = nextIdx == -1 ? null : mEditArr[nextIdx];
        }

        mEditArr[0].requestFocus();

        // The text argument from the last box is ignored and the code is rebuilt from every box.
        // For example, boxes holding 1, 2, 3 and 4 yield "1234".
        mEditArr[count - 1].setOnEditCompleteListener(new OnEditCompleteListener() {
            @Override
            public void onEditComplete(String text) {
                StringBuilder code = new StringBuilder();
                for (EditText e : mEditArr) {
                    code.append(e.getText().toString().trim());
                }

                listener.onEditComplete(code.toString());
            }
        });
    }

    public void focusToFirstEditText() {
        mEditArr[0].requestFocus();
    }

    public String getPhoneCode() {
        StringBuilder code = new StringBuilder();
        for (EditText e : mEditArr) {
            code.append(e.getText().toString().trim());
        }

        return code.toString();
    }

    /**
     * The text watcher skips empty text, so clearing the boxes does not move focus or forward
     * anything.
     */
    public void clear() {
        for (MultiEditText e : mEditArr) {
            e.setText("");
        }
    }

    public interface OnEditCompleteListener {

        void onEditComplete(String text);
    }
}
