/*
 * Wraps an androidx AlertDialog so callers get one dialog type, forwarding most calls and adding
 * four things. It chains a caller's dismiss listener with a global pop-back hook. It can widen the
 * window to full width with a chosen gravity and animation after showing. It reports show and
 * dismiss failures through AcLog instead of throwing. Builder mirrors AlertDialog.Builder and
 * records titles, messages, button texts and listeners, so createDefault can draw them in the
 * rt_alert_dialog layout instead of the standard one. The usual order is to configure the Builder,
 * call create or createDefault, then call show or showBottom, because window sizing needs the
 * window that show attaches.
 */
package com.norrirel.uikit.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalbemex.boom.R;
import com.norrirel.uikit.tool.ViewUtils;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

public class RTDialog {

    /**
     * Static and shared by every instance. It gets onDialogShow from customDialogSize and
     * onDialogDismiss from each dialog's dismiss listener; while null, neither is sent.
     */
    private static IDialogPopBackView sDialogPopBackView;
    /**
     * Kept here because the constructor installs its own listener on the AlertDialog. Setting a
     * listener directly on mAlertDialog would replace that one and drop the pop-back notification.
     */
    private DialogInterface.OnDismissListener mOnDismissListener;
    /**
     * When true, this dialog sends neither onDialogShow nor onDialogDismiss to the global hook.
     */
    private boolean mDisableBackAnim;

    /**
     * Being static, the last call wins for all dialogs, including ones already created.
     */
    public static void setGlobalDialogPopBackView(IDialogPopBackView dialogPopBackView) {
        sDialogPopBackView = dialogPopBackView;
    }

    public void setDisableBackAnim(boolean disableBackAnim) {
        mDisableBackAnim = disableBackAnim;
    }

    /**
     * Read only by customDialogSize for non-bottom gravity: true selects dialog_top_style, false
     * selects dialog_style.
     */
    public void setScaleAnim(boolean scaleAnim) {
        mScaleAnim = scaleAnim;
    }

    public boolean getScaleAnim() {
        return mScaleAnim;
    }

    public boolean isDisableBackAnim() {
        return mDisableBackAnim;
    }

    /**
     * 启用自定义的宽高
     */
    private boolean mIsCustomStyle;

    private boolean mScaleAnim = false;

    private AlertDialog mAlertDialog;

    /**
     * Protected, so instances come from Builder.create or createDefault.
     */
    protected RTDialog(AlertDialog alertDialog) {
        mAlertDialog = alertDialog;
        // dialog关闭的时候，会跟着返回键的逻辑
        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The caller's listener runs before the global hook is told.
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss(dialog);
                }
                if (sDialogPopBackView != null && !mDisableBackAnim) {
                    sDialogPopBackView.onDialogDismiss();
                }
            }
        });
    }

    /**
     * Buttons drawn by createDefault are TextViews inside its custom layout and are not reached
     * through this method.
     */
    public Button getButton(int whichButton) {
        return mAlertDialog.getButton(whichButton);
    }

    public ListView getListView() {
        return mAlertDialog.getListView();
    }

    /**
     * setBackgroundTransparent and setDimAmount null-check this result; customDialogSize uses it
     * unchecked and runs only after show.
     */
    public Window getWindow() {
        return mAlertDialog.getWindow();
    }

    public void setTitle(CharSequence title) {
        mAlertDialog.setTitle(title);
    }

    public void setCustomTitle(View customTitleView) {
        mAlertDialog.setCustomTitle(customTitleView);
    }

    public void setMessage(CharSequence message) {
        mAlertDialog.setMessage(message);
    }

    public void setView(View view) {
        mAlertDialog.setView(view);
    }

    public void setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight,
                        int viewSpacingBottom) {
        mAlertDialog.setView(view, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
    }

    public void setButton(int whichButton, CharSequence text, Message msg) {
        mAlertDialog.setButton(whichButton, text, msg);
    }

    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        mAlertDialog.setButton(whichButton, text, listener);
    }

    public void setIcon(int resId) {
        mAlertDialog.setIcon(resId);
    }

    public void setIcon(Drawable icon) {
        mAlertDialog.setIcon(icon);
    }


    /**
     * 设置弹窗背景透明
     */
    public void setBackgroundTransparent() {
        Window window = mAlertDialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * 设置弹窗蒙层透明度 0~1
     */
    public void setDimAmount(float dimAmount) {
        // For example, 0 leaves the content behind undimmed and 1 darkens it fully.
        Window window = mAlertDialog.getWindow();
        if (null != window) {
            window.setDimAmount(dimAmount);
        }
    }

    /**
     * 显示弹窗
     *
     * @return 是否显示成功
     */
    public boolean show() {
        // Any Throwable from show is caught and reported with isShow=true, and false tells the
        // caller nothing is on screen.
        try {
            mAlertDialog.show();
            //  满屏宽度
            if (mIsCustomStyle) {
                customDialogSize(this, Gravity.CENTER);
            }
        } catch (Throwable e) {
            commitError(e, true);
            return false;
        }
        return true;
    }

    /**
     * 在底部显示一个Dialog
     */
    public void showBottom() {
        // Same flow as show but returns nothing, so a failure is only reported. The bottom gravity
        // makes customDialogSize pick dialog_bottom_style.
        try {
            mAlertDialog.show();
            //  满屏宽度
            if (mIsCustomStyle) {
                customDialogSize(this, Gravity.BOTTOM);
            }
        } catch (Throwable e) {
            commitError(e, true);
        }
    }

    /**
     * When true, show and showBottom resize the window right after showing it.
     */
    public void setIsCustomStyle(boolean isCustomStyle) {
        this.mIsCustomStyle = isCustomStyle;
    }

    public boolean isShowing() {
        return mAlertDialog.isShowing();
    }

    public void dismiss() {
        try {
            // A dialog that is not showing is left alone, so calling dismiss twice is a no-op.
            if (mAlertDialog != null && mAlertDialog.isShowing()) {
                // Unwraps one ContextWrapper layer to reach the context given to the Builder. If
                // the cast fails, the catch below reports it.
                Context context = ((ContextWrapper) mAlertDialog.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    // When the owning activity is finishing or destroyed, this call does not
                    // dismiss the dialog, so no dismiss listener fires from it.
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        mAlertDialog.dismiss();
                    }
                } else {
                    // Contexts that are not an Activity are dismissed without the lifecycle check.
                    mAlertDialog.dismiss();
                }
            }
        } catch (Throwable e) {
            // String.valueOf turns a null message into the text "null" for the log.
            Log.e("RTDialog", String.valueOf(e.getMessage()));
            commitError(e, false);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mAlertDialog.setCanceledOnTouchOutside(cancel);
    }

    /**
     * Dialog.cancel also dismisses, so the constructor's dismiss chain still runs after this
     * listener.
     */
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        mAlertDialog.setOnCancelListener(onCancelListener);
    }

    public void cancel() {
        mAlertDialog.cancel();
    }

    /**
     * 自定义dialog大小：即宽高和位置
     *
     * @param dialog 当前dialog
     */
    private static void customDialogSize(RTDialog dialog, int gravity) {
        // Static so Builder.show can apply it to a dialog it just created. The window must exist,
        // which holds once show has run.
        Window win = dialog.getWindow();
        // dialog 弹窗在窗口上占位置，比如 nav 背景占着位置，所以会出现侧边
        // 我们设置 dialog 背景透明，这样常操作见到的是一个 window 窗口，而不是 dialog 窗口
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The attributes are edited and then pushed back with setAttributes; editing lp alone
        // would not resize the window.
        WindowManager.LayoutParams lp = win.getAttributes();
        //  宽
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //  高
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        //  设置位置
        win.setGravity(gravity);
        //  设置动画
        if (gravity == Gravity.BOTTOM) {
            win.setWindowAnimations(R.style.dialog_bottom_style);
        } else {
            win.setWindowAnimations(dialog.getScaleAnim() ? R.style.dialog_top_style : R.style.dialog_style);
        }
        // Tells the global hook a dialog appeared, unless this dialog opted out of the back
        // animation.
        if (sDialogPopBackView != null && !dialog.isDisableBackAnim()) {
            sDialogPopBackView.onDialogShow();
        }
    }

    private void commitError(Throwable e, boolean isShow) {
        // The framework's current activity can differ from the dialog's owner activity, so both
        // are logged.
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        // Stays empty when the AlertDialog has no owner activity.
        String ownerClass = "";
        if (mAlertDialog != null && mAlertDialog.getOwnerActivity() != null) {
            ownerClass = mAlertDialog.getOwnerActivity().getClass().getName();
        }
        // Logs a dialog_exception event: a1 is the current activity class, a2 the owner class, a3
        // is "true" for show failures and "false" for dismiss failures, and message is the
        // throwable's message.
        AcLog.newAcLogBuilder("dialog_exception")
                .add("a1", activity != null ? activity.getClass().getName() : "")
                .add("a2", ownerClass)
                .add("a3", String.valueOf(isShow))
                .add("message", e.getMessage())
                .commit();
    }

    /**
     * Most setters forward to the AlertDialog.Builder and also store the value in a field. create
     * uses only the AlertDialog.Builder state plus the dismiss listener and back-animation flag,
     * while createDefault rebuilds title, message, buttons and close icon from the stored fields.
     */
    public static class Builder {

        /**
         * Used by createDefault only, in dip; 0 keeps the layout's text size.
         */
        private int msgTextSize;
        /**
         * Used by createDefault only; 0 keeps the layout's color, so a fully transparent 0 value
         * cannot be chosen.
         */
        private int msgTextColor;
        /**
         * Applied to the message TextView by createDefault only.
         */
        private int messageGravity = Gravity.LEFT;
        private final AlertDialog.Builder alertBuilder;
        private CharSequence message;
        private CharSequence title;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener neutralListener;
        /**
         * Only createDefault uses it; a non-null value makes the close icon visible.
         */
        private DialogInterface.OnClickListener closeListener;
        /**
         * Not passed to alertBuilder, because the RTDialog constructor sets its own dismiss
         * listener on the AlertDialog; it is handed to RTDialog instead.
         */
        private DialogInterface.OnDismissListener onDismissListener;
        private CharSequence negativeText;
        private CharSequence positiveText;
        private CharSequence neutralText;
        //  关闭dialog后，不执行返回栈
        private boolean disableBackAnim;
        /* 标记消息text是否可触摸 */
        private boolean msgTouchable;

        public Builder(Context context) {
            alertBuilder = new AlertDialog.Builder(context);
        }

        public Context getContext() {
            return alertBuilder.getContext();
        }

        public Builder setTitle(int titleId) {
            alertBuilder.setTitle(titleId);
            // The resource is resolved now so createDefault has the text even after it clears the
            // builder's title.
            title = getContext().getResources().getString(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            alertBuilder.setTitle(title);
            this.title = title;
            return this;
        }

        public Builder setCustomTitle(View customTitleView) {
            alertBuilder.setCustomTitle(customTitleView);
            return this;
        }

        public Builder setMessage(int messageId) {
            alertBuilder.setMessage(messageId);
            // Resolved to text so createDefault can put it in its own content view.
            message = getContext().getResources().getString(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            alertBuilder.setMessage(message);
            this.message = message;
            return this;
        }

        public Builder setMessageTextColor(int msgTextColor) {
            this.msgTextColor = msgTextColor;
            return this;
        }

        public Builder setMessageTextSize(int msgTextSize) {
            this.msgTextSize = msgTextSize;
            return this;
        }

        /**
         * The gravity, for example Gravity.CENTER, takes effect only in createDefault.
         */
        public Builder setMessage(int messageId, int gravity) {
            alertBuilder.setMessage(messageId);
            message = getContext().getResources().getString(messageId);
            messageGravity = gravity;
            return this;
        }

        public Builder setMessage(CharSequence message, int gravity) {
            alertBuilder.setMessage(message);
            this.message = message;
            messageGravity = gravity;
            return this;
        }

        public Builder setIcon(int iconId) {
            alertBuilder.setIcon(iconId);
            return this;
        }

        public Builder setIcon(Drawable icon) {
            alertBuilder.setIcon(icon);
            return this;
        }

        /**
         * The text and listener are stored so createDefault can wire its own positive button; the
         * AlertDialog.Builder copy serves create.
         */
        public Builder setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
            alertBuilder.setPositiveButton(textId, listener);
            positiveText = getContext().getResources().getString(textId);
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            alertBuilder.setPositiveButton(text, listener);
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
            alertBuilder.setNegativeButton(textId, listener);
            negativeText = getContext().getResources().getString(textId);
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            alertBuilder.setNegativeButton(text, listener);
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, final DialogInterface.OnClickListener listener) {
            alertBuilder.setNeutralButton(textId, listener);
            neutralText = getContext().getResources().getString(textId);
            neutralListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, final DialogInterface.OnClickListener listener) {
            alertBuilder.setNeutralButton(text, listener);
            neutralText = text;
            neutralListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            alertBuilder.setCancelable(cancelable);
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            alertBuilder.setOnCancelListener(onCancelListener);
            return this;
        }

        /**
         * Stored rather than forwarded; see onDismissListener.
         */
        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            onDismissListener = listener;
            return this;
        }

        /**
         * Only createDefault uses it.
         */
        public Builder setCloseListener(DialogInterface.OnClickListener listener) {
            closeListener = listener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            alertBuilder.setOnKeyListener(onKeyListener);
            return this;
        }

        /**
         * The list setters below only forward to alertBuilder; no field records them.
         */
        public Builder setItems(int itemsId, final DialogInterface.OnClickListener listener) {
            alertBuilder.setItems(itemsId, listener);
            return this;
        }

        public Builder setItems(CharSequence[] items, final DialogInterface.OnClickListener listener) {
            alertBuilder.setItems(items, listener);
            return this;
        }

        public Builder setAdapter(final ListAdapter adapter, final DialogInterface.OnClickListener listener) {
            alertBuilder.setAdapter(adapter, listener);
            return this;
        }

        public Builder setCursor(final Cursor cursor, final DialogInterface.OnClickListener listener, String labelColumn) {
            alertBuilder.setCursor(cursor, listener, labelColumn);
            return this;
        }

        public Builder setMultiChoiceItems(int itemsId, boolean[] checkedItems,
                                           final DialogInterface.OnMultiChoiceClickListener listener) {
            alertBuilder.setMultiChoiceItems(itemsId, checkedItems, listener);
            return this;
        }

        public Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems,
                                           final DialogInterface.OnMultiChoiceClickListener listener) {
            alertBuilder.setMultiChoiceItems(items, checkedItems, listener);
            return this;
        }

        public Builder setMultiChoiceItems(Cursor cursor, String isCheckedColumn, String labelColumn,
                                           final DialogInterface.OnMultiChoiceClickListener listener) {
            alertBuilder.setMultiChoiceItems(cursor, isCheckedColumn, labelColumn, listener);
            return this;
        }

        public Builder setSingleChoiceItems(int itemsId, int checkedItem,
                                            final DialogInterface.OnClickListener listener) {
            alertBuilder.setSingleChoiceItems(itemsId, checkedItem, listener);
            return this;
        }

        public Builder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn,
                                            final DialogInterface.OnClickListener listener) {
            alertBuilder.setSingleChoiceItems(cursor, checkedItem, labelColumn, listener);
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem,
                                            final DialogInterface.OnClickListener listener) {
            alertBuilder.setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        public Builder setSingleChoiceItems(final ListAdapter adapter, final int checkedItem,
                                            final DialogInterface.OnClickListener listener) {
            alertBuilder.setSingleChoiceItems(adapter, checkedItem, listener);
            return this;
        }

        public Builder setOnItemSelectedListener(final AdapterView.OnItemSelectedListener listener) {
            alertBuilder.setOnItemSelectedListener(listener);
            return this;
        }

        /**
         * createDefault replaces any view set here with its own inflated layout.
         */
        public Builder setView(int layoutResId) {
            alertBuilder.setView(layoutResId);
            return this;
        }

        public Builder setView(View view) {
            alertBuilder.setView(view);
            return this;
        }

        public Builder setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight,
                               int viewSpacingBottom) {
            alertBuilder.setView(view, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
            return this;
        }

        public Builder setDisableBackAnim(boolean disableBackAnim) {
            this.disableBackAnim = disableBackAnim;
            return this;
        }

        /**
         * 标记消息是否可触摸。应用场景支持消息可点击
         */
        public Builder setMessageTouchable(boolean msgTouchable) {
            this.msgTouchable = msgTouchable;
            return this;
        }

        /**
         * Builds the standard AlertDialog layout. Custom style stays off, so RTDialog.show does
         * not resize it.
         */
        public RTDialog create() {
            AlertDialog alertDialog = alertBuilder.create();

            RTDialog dialog = new RTDialog(alertDialog);
            if (onDismissListener != null) {
                dialog.setOnDismissListener(onDismissListener);
            }
            dialog.setDisableBackAnim(disableBackAnim);
            return dialog;
        }

        /**
         * Shows and then sizes the window to full width at center. Sizing is skipped when show
         * failed, since there is no window to size.
         */
        public RTDialog show() {
            RTDialog dialog = create();
            boolean isShowSuccess = dialog.show();
            //  满屏宽度
            if (isShowSuccess) {
                customDialogSize(dialog, Gravity.CENTER);
            }
            return dialog;
        }

        public RTDialog createDefault() {
            // Clears the standard title, message and buttons so the AlertDialog draws only the
            // custom container. The stored fields still hold the texts.
            alertBuilder.setPositiveButton(null, null);
            alertBuilder.setNeutralButton(null, null);
            alertBuilder.setNegativeButton(null, null);
            alertBuilder.setTitle(null);
            alertBuilder.setMessage(null);
            final View container = LayoutInflater.from(getContext()).inflate(R.layout.rt_alert_dialog, null);
            alertBuilder.setView(container);
            // Created before the click handlers so each handler can pass this AlertDialog to its
            // listener.
            final AlertDialog alertDialog = alertBuilder.create();

            TextView tvTitle = container.findViewById(R.id.tv_title);
            TextView tvContent = container.findViewById(R.id.tv_content);
            TextView tvBtn1 = container.findViewById(R.id.tv_btn_1);
            TextView tvBtn2 = container.findViewById(R.id.tv_btn_2);
            TextView tvBtn3 = container.findViewById(R.id.tv_btn_3);

            //标题
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
                ((LinearLayout.LayoutParams) tvContent.getLayoutParams()).topMargin = 0;
            } else {
                tvTitle.setVisibility(View.GONE);
                ((LinearLayout.LayoutParams) tvContent.getLayoutParams()).topMargin = ViewUtils.dpToPxInt(getContext(), 24);
            }
            // 激活 TextView 可点击
            if (msgTouchable) {
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            }

            //内容
            tvContent.setGravity(messageGravity);
            tvContent.setText(message);
            // For example, 14 sets a 14 dip text size; 0 or below leaves the layout size.
            if (msgTextSize > 0) {
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, msgTextSize);
            }
            if (msgTextColor != 0) {
                tvContent.setTextColor(msgTextColor);
            }

            //  1 个按钮
            if (!TextUtils.isEmpty(negativeText)) {
                tvBtn1.setText(negativeText);
                tvBtn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeListener != null) {
                            // The AlertDialog is passed, so a dismiss from the listener still runs
                            // the RTDialog dismiss chain installed on it.
                            negativeListener.onClick(alertDialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    }
                });
            } else {
                tvBtn1.setVisibility(View.GONE);
                container.findViewById(R.id.v_btn_divider1).setVisibility(View.GONE);
            }

            //  2 个按钮
            if (!TextUtils.isEmpty(neutralText)) {
                tvBtn2.setText(neutralText);
                tvBtn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (neutralListener != null) {
                            neutralListener.onClick(alertDialog, DialogInterface.BUTTON_NEUTRAL);
                        }
                    }
                });
            } else {
                tvBtn2.setVisibility(View.GONE);
                container.findViewById(R.id.v_btn_divider2).setVisibility(View.GONE);
            }

            // 3 个按钮
            if (!TextUtils.isEmpty(positiveText)) {
                tvBtn3.setText(positiveText);
                tvBtn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positiveListener != null) {
                            positiveListener.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });
            } else {
                tvBtn3.setVisibility(View.GONE);
                container.findViewById(R.id.v_btn_divider2).setVisibility(View.GONE);
                if (TextUtils.isEmpty(neutralText)) {
                    container.findViewById(R.id.v_btn_divider1).setVisibility(View.GONE);
                }
            }

            // Wrapped only after all views are wired, so the constructor's dismiss listener is set
            // on the finished AlertDialog.
            RTDialog dialog = new RTDialog(alertDialog);
            if (onDismissListener != null) {
                dialog.setOnDismissListener(onDismissListener);
            }
            ImageView ivClose = container.findViewById(R.id.iv_close);

            // With no closeListener the close icon stays hidden, and then only the buttons or a
            // cancel can close the dialog.
            if (closeListener != null) {
                ivClose.setVisibility(View.VISIBLE);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (closeListener != null) {
                            // -4 标识关闭按钮
                            closeListener.onClick(alertDialog, -4);
                        }
                    }
                });

            } else {
                ivClose.setVisibility(View.GONE);
            }
            dialog.setDisableBackAnim(disableBackAnim);
            // Turns on full-width sizing so show and showBottom resize the window after showing.
            dialog.setIsCustomStyle(true);
            return dialog;
        }

        /**
         * show already applies custom sizing for this dialog. On failure it reports the error, and
         * the dialog is still returned unshown.
         */
        public RTDialog showDefault() {
            RTDialog dialog = createDefault();
            dialog.show();
            return dialog;
        }
    }

}
