// Stand-in for the Taobao UIKit library, which no registry serves: only what the app calls.
package com.taobao.uikit.extend.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import errormodel.ErrorModel;

/** An error page: a title, a subtitle and two buttons. */
public class TBErrorView extends LinearLayout {
    public enum ButtonType { BUTTON_LEFT, BUTTON_RIGHT }

    private final TextView title;
    private final TextView subTitle;
    private final Button left;
    private final Button right;
    private ErrorModel error;

    public TBErrorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        subTitle = new TextView(context);
        LinearLayout buttons = new LinearLayout(context);
        left = new Button(context);
        right = new Button(context);
        // Both buttons start hidden; setButton makes one visible once it gets its text and
        // listener.
        left.setVisibility(GONE);
        right.setVisibility(GONE);
        buttons.addView(left);
        buttons.addView(right);
        addView(title);
        addView(subTitle);
        addView(buttons);
    }

    /** Shows the error's message as the subtitle. */
    public void setError(ErrorModel error) {
        this.error = error;
        // A null error throws here, since its message is read directly.
        subTitle.setText(error.message);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setSubTitle(String text) {
        subTitle.setText(text);
    }

    public void setButton(ButtonType type, String text, View.OnClickListener listener) {
        Button b = type == ButtonType.BUTTON_LEFT ? left : right;
        b.setText(text);
        b.setOnClickListener(listener);
        b.setVisibility(VISIBLE);
    }

    public void setButtonVisibility(ButtonType type, int visibility) {
        (type == ButtonType.BUTTON_LEFT ? left : right).setVisibility(visibility);
    }
}
