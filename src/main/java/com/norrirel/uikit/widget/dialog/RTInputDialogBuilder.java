/*
 * Builds an input dialog on top of RTDialog.Builder from one inflated layout holding a title, a
 * message, an edit field and three text buttons. The constructor inflates the layout and hands it
 * to setView, and each setter then writes straight into those views or stores a button callback.
 * create() must come after all setters: it builds the dialog, binds each button to a
 * ButtonListener carrying the stored callback, and hides any button or message whose text is
 * empty. A button click reports the current input text to its callback and then dismisses the
 * dialog.
 */
package com.norrirel.uikit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalbemex.boom.R;

/**
 * 带输入框的 {@link RTDialog}
 */
public class RTInputDialogBuilder extends RTDialog.Builder {

    /**
     * References into mBaseView, resolved once in the constructor; every setter writes through
     * them, so the dialog shows whatever they hold.
     */
    private TextView mTvTitle, mTvContent, mTvPositive, mTvNeutral, mTvNegative;
    private EditText mEtInput;

    /**
     * Read only in create(), which copies each one into a ButtonListener, so replacing a callback
     * after create() does not reach the built dialog.
     */
    private OnInputDialogClickListener mPositiveInnerListener;
    private OnInputDialogClickListener mNeutralInnerListener;
    private OnInputDialogClickListener mNegativeInnerListener;

    private View mBaseView;

    public RTInputDialogBuilder(Context context) {
        super(context);

        // 初始化默认的dialog
        mBaseView = LayoutInflater.from(getContext()).inflate(R.layout.rt_input_dialog, null, false);
        // The inflated view becomes the dialog content here, before any setter runs, so the
        // setters below fill it in place.
        this.setView(mBaseView);
        mTvTitle = (TextView) mBaseView.findViewById(R.id.tv_title);
        mTvContent = (TextView) mBaseView.findViewById(R.id.tv_content);
        mTvPositive = (TextView) mBaseView.findViewById(R.id.tv_btn_1);
        mTvNeutral = (TextView) mBaseView.findViewById(R.id.tv_btn_2);
        mTvNegative = (TextView) mBaseView.findViewById(R.id.tv_btn_3);
        mEtInput = (EditText) mBaseView.findViewById(R.id.et_input);
    }

    @Override
    public RTInputDialogBuilder setTitle(int titleId) {
        mTvTitle.setText(getContext().getText(titleId));
        return this;
    }

    @Override
    public RTInputDialogBuilder setTitle(CharSequence title) {
        mTvTitle.setText(title);
        return this;
    }

    @Override
    public RTInputDialogBuilder setMessage(int messageId) {
        mTvContent.setText(getContext().getText(messageId));
        return this;
    }

    @Override
    public RTInputDialogBuilder setMessage(CharSequence message) {
        mTvContent.setText(message);
        return this;
    }

    /**
     * Prefills the editable field; getInputText and the click callbacks later read back whatever
     * the user has changed it to.
     */
    public RTInputDialogBuilder setInputText(int textId) {
        mEtInput.setText(getContext().getText(textId));
        return this;
    }

    public RTInputDialogBuilder setInputText(CharSequence text) {
        mEtInput.setText(text);
        return this;
    }

    public RTInputDialogBuilder setInputHint(int textId) {
        mEtInput.setHint(getContext().getText(textId));
        return this;
    }

    public RTInputDialogBuilder setInputHint(CharSequence text) {
        mEtInput.setHint(text);
        return this;
    }

    /**
     * The button text also decides whether the button appears: create() hides it when the text is
     * empty, so passing null or an empty string removes it even with a listener set.
     */
    public RTInputDialogBuilder setNegativeButton(CharSequence negativeButtonText, OnInputDialogClickListener listener) {
        mTvNegative.setText(negativeButtonText);
        this.mNegativeInnerListener = listener;
        return this;
    }

    /**
     * Resolves the string resource and delegates to the CharSequence overload, so both paths store
     * the listener the same way.
     */
    public RTInputDialogBuilder setNegativeButton(int negativeButtonText, OnInputDialogClickListener listener) {
        return setNegativeButton(getContext().getText(negativeButtonText), listener);
    }

    public RTDialog.Builder setNeutralButton(CharSequence neutralButtonText, OnInputDialogClickListener listener) {
        mTvNeutral.setText(neutralButtonText);
        this.mNeutralInnerListener = listener;
        return this;
    }

    public RTDialog.Builder setNeutralButton(int neutralButtonText, OnInputDialogClickListener listener) {
        return setNeutralButton(getContext().getText(neutralButtonText), listener);
    }

    public RTInputDialogBuilder setPositiveButton(CharSequence positiveButtonText, OnInputDialogClickListener listener) {
        mTvPositive.setText(positiveButtonText);
        this.mPositiveInnerListener = listener;
        return this;
    }

    public RTInputDialogBuilder setPositiveButton(int positiveButtonText, OnInputDialogClickListener listener) {
        return setPositiveButton(getContext().getText(positiveButtonText), listener);
    }

    @Override
    public RTDialog create() {
        // The base builder creates the dialog first so each ButtonListener can hold it for
        // dismissing.
        RTDialog dialog = super.create();
        mTvPositive.setOnClickListener(new ButtonListener(DialogInterface.BUTTON_POSITIVE, dialog, mPositiveInnerListener));
        // Visibility is decided once here; for example, if only setPositiveButton("OK", l) was
        // called, neutral and negative have empty text and become GONE while the positive button
        // stays VISIBLE. Text changed after create() is not re-checked.
        mTvPositive.setVisibility(TextUtils.isEmpty(mTvPositive.getText()) ? View.GONE : View.VISIBLE);
        mTvNeutral.setOnClickListener(new ButtonListener(DialogInterface.BUTTON_NEUTRAL, dialog, mNeutralInnerListener));
        mTvNeutral.setVisibility(TextUtils.isEmpty(mTvNeutral.getText()) ? View.GONE : View.VISIBLE);
        mTvNegative.setOnClickListener(new ButtonListener(DialogInterface.BUTTON_NEGATIVE, dialog, mNegativeInnerListener));
        mTvNegative.setVisibility(TextUtils.isEmpty(mTvNegative.getText()) ? View.GONE : View.VISIBLE);
        // The message row follows the same empty-text rule, but the title is never hidden.
        mTvContent.setVisibility(TextUtils.isEmpty(mTvContent.getText()) ? View.GONE : View.VISIBLE);
        // Makes the window background transparent so only the inflated layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    public EditText getEditText() {
        return mEtInput;
    }

    public CharSequence getInputText() {
        Editable editable = mEtInput.getText();
        // Falls back to an empty string so callers never receive null.
        return editable != null ? editable : "";
    }

    /**
     * Wraps the real dialog as a DialogInterface so the callback can cancel or dismiss it, and
     * tags each click with the which constant it was built for.
     */
    private class ButtonListener implements View.OnClickListener, DialogInterface {

        private RTDialog dialog;
        private OnInputDialogClickListener listener;
        private int which;

        public ButtonListener(int which, RTDialog dialog, OnInputDialogClickListener listener) {
            this.which = which;
            this.dialog = dialog;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                Editable editable = mEtInput.getText();
                listener.onClick(this, which, editable != null ? editable : "");
            }
            // Runs whether or not a callback is set, so every button press closes the dialog after
            // the callback returns.
            dismiss();
        }

        @Override
        public void cancel() {
            dialog.cancel();
        }

        @Override
        public void dismiss() {
            dialog.dismiss();
        }
    }

    public interface OnInputDialogClickListener {
        void onClick(DialogInterface dialog, int which, CharSequence inputText);
    }
}
