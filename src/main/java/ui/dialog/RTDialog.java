/*
 * Wraps an AlertDialog and adds a builder, process-wide show and dismiss notifications, and error
 * reporting. DialogBuilder stores text and listeners in its own fields and, for most setters, also
 * in the platform builder. build() creates a plain platform dialog. buildCustomDialog() clears the
 * platform builder's title, message and buttons and fills an inflated custom layout from the
 * fields. Each RTDialog owns its AlertDialog's dismiss listener: it chains the per-dialog listener
 * with the static globalListener. Window styling and the global show callback happen only for
 * styled dialogs. Show and dismiss failures are reported to EventTracker instead of propagating.
 */
package ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.zalbemex.boom.R;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import ext.DensityUtil2;
import stat.EventTracker;

public class RTDialog {

    /**
     * Text, button and title setters write both to the platform builder and to fields, so either
     * build path can use them. Color, text size, dismiss listener and suppression only go to
     * fields.
     */
    public static class DialogBuilder {

        public final AlertDialog.Builder builder;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public CharSequence neutralText;
        public CharSequence title;
        public CharSequence message;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnClickListener neutralListener;
        public DialogInterface.OnClickListener closeListener;
        public DialogInterface.OnDismissListener dismissListener;
        /**
         * 0 is treated as unset and leaves the layout's own color.
         */
        public int messageColor;
        /**
         * In dip; zero or negative keeps the layout's size.
         */
        public int messageTextSize;
        /**
         * Applied only by buildCustomDialog.
         */
        public int messageGravity = Gravity.LEFT;
        public boolean linkMovable; // makes links in the message clickable
        /**
         * When true, the static globalListener is told neither of the show nor of the dismiss.
         */
        public boolean suppressDismissCallback;

        public DialogBuilder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /**
         * Always takes the custom-layout path. If show throws, the failure is reported and
         * swallowed, so the returned dialog may not be showing.
         */
        public RTDialog createAndShow() {
            RTDialog rtDialog = buildCustomDialog();
            rtDialog.showCentered();
            return rtDialog;
        }

        /**
         * Leaves styled false, so showCentered and showAtBottom neither restyle the window nor
         * fire the global show callback.
         */
        public RTDialog build() {
            RTDialog rtDialog = new RTDialog(builder.create());
            if (dismissListener != null) {
                rtDialog.setDismissListener(dismissListener);
            }
            rtDialog.setSuppressDismissCallback(suppressDismissCallback);
            return rtDialog;
        }

        public RTDialog buildCustomDialog() {
            // Clears the platform's own title, message and buttons so they do not render around
            // the custom view. This mutates the shared builder, so a later build() on it yields a
            // dialog without them.
            builder.setPositiveButton(null, null);
            builder.setNeutralButton(null, null);
            builder.setNegativeButton(null, null);
            builder.setTitle(null);
            builder.setMessage(null);
            // Use a custom UI layout.
            View customLayout = LayoutInflater.from(getContext()).inflate(R.layout.rt_alert_dialog, null);
            builder.setView(customLayout);
            // Created before the click handlers, which capture it and pass it to listeners as the
            // DialogInterface.
            AlertDialog alertDialog = builder.create();
            final TextView tvTitle = customLayout.findViewById(R.id.tv_title);
            final TextView tvContent = customLayout.findViewById(R.id.tv_content);
            final TextView tvBtn1 = customLayout.findViewById(R.id.tv_btn_1);
            final TextView tvBtn2 = customLayout.findViewById(R.id.tv_btn_2);
            final TextView tvBtn3 = customLayout.findViewById(R.id.tv_btn_3);
            // Null or "" counts as no title. Without a title the content gets a 24dp top margin in
            // place of the title's spacing; with one the margin is 0.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
                ((LinearLayout.LayoutParams) tvContent.getLayoutParams()).topMargin = 0;
            } else {
                tvTitle.setVisibility(View.GONE);
                ((LinearLayout.LayoutParams) tvContent.getLayoutParams()).topMargin = DensityUtil2.dpToPx(getContext(), 24.0F);
            }
            // Without a link movement method, clickable spans in the message do not respond to
            // taps.
            if (linkMovable) {
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
            tvContent.setGravity(messageGravity);
            tvContent.setText(message);
            if (messageTextSize > 0) {
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, messageTextSize);
            }
            if (messageColor != 0) {
                tvContent.setTextColor(messageColor);
            }
            // Buttons 1, 2 and 3 are negative, neutral and positive. A click only calls the
            // listener and does not dismiss the dialog, and a null listener leaves a visible
            // button that does nothing.
            if (!TextUtils.isEmpty(negativeText)) {
                tvBtn1.setText(negativeText);
                // The anonymous handler reads negativeListener from the builder at click time, so
                // reassigning the field after building takes effect.
                tvBtn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeListener != null) {
                            negativeListener.onClick(alertDialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    }
                });
            } else {
                // The first divider goes with the negative button.
                tvBtn1.setVisibility(View.GONE);
                customLayout.findViewById(R.id.v_btn_divider1).setVisibility(View.GONE);
            }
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
                customLayout.findViewById(R.id.v_btn_divider2).setVisibility(View.GONE);
            }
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
                // Trace: with only a negative button, dividers 2 and 1 are both hidden here and at
                // 325, leaving button 1 alone. With only a positive button, hiding button 1 hides
                // divider 1 and hiding button 2 hides divider 2.
                tvBtn3.setVisibility(View.GONE);
                customLayout.findViewById(R.id.v_btn_divider2).setVisibility(View.GONE);
                if (TextUtils.isEmpty(neutralText)) {
                    customLayout.findViewById(R.id.v_btn_divider1).setVisibility(View.GONE);
                }
            }

            // Wrapped here so dismiss routing matches build().
            RTDialog rtDialog = new RTDialog(alertDialog);
            if (dismissListener != null) {
                rtDialog.setDismissListener(dismissListener);
            }

            ImageView closeButton = customLayout.findViewById(R.id.iv_close);
            // The close icon is shown only when a close listener exists; like the buttons, it does
            // not dismiss by itself.
            if (closeListener != null) {
                closeButton.setVisibility(View.VISIBLE);
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (closeListener != null) {
                            // -4 identifies the close button
                            closeListener.onClick(alertDialog, -4);
                        }
                    }
                });
            } else {
                closeButton.setVisibility(View.GONE);
            }
            rtDialog.setSuppressDismissCallback(suppressDismissCallback);
            // Marks the dialog so showCentered or showAtBottom restyle the window and fire the
            // global show callback.
            rtDialog.setStyled(true);
            return rtDialog;
        }

        /**
         * Resource setters resolve the string immediately so the custom layout gets text; an
         * unknown id throws Resources.NotFoundException.
         */
        public DialogBuilder setMessageRes(@StringRes int messageRes) {
            builder.setMessage(messageRes);
            message = getContext().getResources().getString(messageRes);
            return this;
        }

        public DialogBuilder setMessageResWithGravity(@StringRes int messageRes, int messageGravity) {
            builder.setMessage(messageRes);
            message = getContext().getResources().getString(messageRes);
            this.messageGravity = messageGravity;
            return this;
        }

        public DialogBuilder setMessage(CharSequence message) {
            builder.setMessage(message);
            this.message = message;
            return this;
        }

        public DialogBuilder setMessageWithGravity(CharSequence message, int messageGravity) {
            builder.setMessage(message);
            this.message = message;
            this.messageGravity = messageGravity;
            return this;
        }

        public DialogBuilder setNegativeButtonRes(@StringRes int textRes, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textRes, listener);
            negativeText = getContext().getResources().getString(textRes);
            negativeListener = listener;
            return this;
        }

        public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public DialogBuilder setNeutralButtonRes(@StringRes int textRes, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(textRes, listener);
            neutralText = getContext().getResources().getString(textRes);
            neutralListener = listener;
            return this;
        }

        public DialogBuilder setPositiveButtonRes(@StringRes int textRes, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textRes, listener);
            positiveText = getContext().getResources().getString(textRes);
            positiveListener = listener;
            return this;
        }

        public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public DialogBuilder setTitleRes(@StringRes int titleRes) {
            builder.setTitle(titleRes);
            title = getContext().getResources().getString(titleRes);
            return this;
        }

        public DialogBuilder setTitle(CharSequence title) {
            builder.setTitle(title);
            this.title = title;
            return this;
        }

        /**
         * Resources and inflation in this builder use the platform builder's context.
         */
        public Context getContext() {
            return builder.getContext();
        }

        /**
         * Reaches the dialog through builder.create() in both build paths.
         */
        public DialogBuilder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public DialogBuilder setSuppressDismissCallback(boolean suppress) {
            suppressDismissCallback = suppress;
            return this;
        }

        public DialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            builder.setItems(items, listener);
            return this;
        }

        /**
         * Only the custom layout uses this.
         */
        public DialogBuilder setMessageColor(int color) {
            this.messageColor = color;
            return this;
        }

        public DialogBuilder setMessageTextSize(int textSizeInDip) {
            this.messageTextSize = textSizeInDip;
            return this;
        }

        public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            builder.setOnCancelListener(listener);
            return this;
        }

        /**
         * Kept out of the platform builder because the RTDialog constructor installs its own
         * OnDismissListener on the dialog, which would replace it; RTDialog forwards to this one
         * instead.
         */
        public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        /**
         * buildCustomDialog calls setView with its own layout, which replaces this view.
         */
        public DialogBuilder setCustomView(View view) {
            builder.setView(view);
            return this;
        }
    }

    public AlertDialog dialog;
    /**
     * Chooses the top animation in applyWindowStyle when gravity is not bottom.
     */
    public boolean topStyle = false;
    public boolean suppressDismissCallback;
    public DialogInterface.OnDismissListener dismissListener;
    public boolean styled;
    /**
     * Static, so one listener is shared by every RTDialog in the process.
     */
    public static DialogListener globalListener;

    public RTDialog(AlertDialog dialog) {
        this.dialog = dialog;
        // Setting another dismiss listener directly on the AlertDialog would replace this one and
        // disconnect both callbacks. The per-dialog listener runs before the global one and is
        // read at dismiss time, so setDismissListener works after construction.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
                if (globalListener != null && !suppressDismissCallback) {
                    globalListener.onDialogDismiss();
                }
            }
        });
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setSuppressDismissCallback(boolean suppress) {
        suppressDismissCallback = suppress;
    }

    public void setStyled(boolean styled) {
        this.styled = styled;
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public boolean isTopStyle() {
        return topStyle;
    }

    public boolean isSuppressDismissCallback() {
        return suppressDismissCallback;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }


    /**
     * Full width and content height. Unlike
     * makeBackgroundTransparent, the window is not null-checked.
     */
    public static void applyWindowStyle(RTDialog dialog, int gravity) {
        // Both callers run this after dialog.show().
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setGravity(gravity);

        if (gravity == Gravity.BOTTOM) {   //根据不同的gravity设置不同的进入和退出动画
            window.setWindowAnimations(R.style.dialog_bottom_style);
        } else {
            window.setWindowAnimations(dialog.isTopStyle() ? R.style.dialog_top_style : R.style.dialog_style);
        }
        // This is the only place onDialogShow fires, so unstyled dialogs never report a show.
        if (globalListener != null && !dialog.isSuppressDismissCallback()) {
            globalListener.onDialogShow();
        }
    }

    /**
     * Records the current activity (a1), the dialog's owner activity (a2) and whether the failure
     * happened while showing (a3 "true") or dismissing ("false"). Unknown activities become empty
     * strings.
     */
    public final void reportException(Throwable throwable, boolean show) {
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        String ownerClassName = "";
        if (dialog != null && dialog.getOwnerActivity() != null) {
            ownerClassName = dialog.getOwnerActivity().getClass().getName();
        }

        EventTracker.make("dialog_exception")
                .put("a1", activity != null ? activity.getClass().getName() : "")
                .put("a2", ownerClassName)
                .put("a3", String.valueOf(show))
                .put("message", throwable.getMessage())
                .commit();
    }

    public void dismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                // dialog.getContext() is cast to ContextWrapper and unwrapped to the context the
                // builder was given. A context that is not a ContextWrapper throws
                // ClassCastException, which is caught and reported below.
                Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    // Dismissing while the activity is finishing or destroyed is skipped; then
                    // neither dismiss listener fires.
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }

            }
        } catch (Throwable e) {
            // A failure while logging or reporting propagates to the caller.
            try {
                Log.e("RTDialog", String.valueOf(e.getMessage()));
                reportException(e, false);
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    public void makeBackgroundTransparent() {
        Window window = dialog.getWindow();
        // Unlike applyWindowStyle, a null window is skipped here.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Returns false after reporting when show or the window styling throws, for example when the
     * activity's window is gone; otherwise it returns true.
     */
    public boolean showCentered() {
        try {
            dialog.show();
            if (styled) {
                applyWindowStyle(RTDialog.this, Gravity.CENTER);
            }
            return true;
        } catch (Throwable e) {
            reportException(e, true);
            return false;
        }
    }

    /**
     * Same as showCentered but slides from the bottom and returns no result.
     */
    public void showAtBottom() {
        try {
            dialog.show();
            if (styled) {
                applyWindowStyle(RTDialog.this, Gravity.BOTTOM);
            }
        } catch (Throwable e) {
            reportException(e, true);
        }
    }
}
