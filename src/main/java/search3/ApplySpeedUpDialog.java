/*
 * Shows a centered, cancelable dialog where the user enters a game name to request a speed-up.
 * Confirm closes the dialog, records an "apply_ping" event with the entered name and shows a
 * success toast; cancel only closes it. The onDialogShow call after showing is paired with
 * onDialogDismiss in the dismiss listener, on the current activity, so the second call runs
 * however the dialog closes.
 */
package search3;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norrirel.uikit.widget.clearedittext.ClearEditText;
import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.boom.R;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import ui.dialog.RTDialog;
import ext.DensityUtil2;
import stat.EventTracker;

public class ApplySpeedUpDialog {

    public static void showApplyDialog(Context context, String game, boolean choiceGame) {
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_apply_speed_up, null);
        final RTDialog rtDialog = new RTDialog.DialogBuilder(context).setCustomView(view).setCancelable(true).build();

        TextView choiceInstalledTV = view.findViewById(R.id.tv_choose_installed_game);
        final ClearEditText gameText = view.findViewById(R.id.et_game_game);
        TextView cancelTV = view.findViewById(R.id.tv_cancel);
        TextView confirmTV = view.findViewById(R.id.tv_confirm);
        // The installed-game entry appears only when choiceGame is true.
        choiceInstalledTV.setVisibility(choiceGame ? View.VISIBLE : View.GONE);
        choiceInstalledTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Confirm is enabled only while the field is non-empty. Because this listener is attached
        // before the preset text is set, setting a game below enables confirm.
        gameText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                if (TextUtils.isEmpty(text)) {
                    confirmTV.setEnabled(false);
                } else {
                    confirmTV.setEnabled(true);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        // With a null or empty game, afterTextChanged never fires here, so confirm keeps whatever
        // enabled state the layout gives it.
        if (!TextUtils.isEmpty(game)) {
            gameText.setText(game);
            // Moves the cursor to the end of the preset name; for "Dota" that is index 4.
            gameText.setSelection(game.length());
        }
        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rtDialog.dismiss();
            }
        });
        confirmTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rtDialog.dismiss();

                EventTracker.event("apply_ping")
                        .put("gamename", gameText.getText().toString()).commit();
                NGToast.showText(R.string.search_apply_success_toast);
            }
        });
        rtDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                DensityUtil2.onDialogDismiss(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity());
            }
        });
        rtDialog.setStyled(true);
        rtDialog.showCentered();
        // Runs after showCentered and pairs with the onDialogDismiss call in the dismiss listener.
        DensityUtil2.onDialogShow(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity());
    }

    /**
     * Opens the same dialog with no preset game name.
     */
    public static void showDefaultApplyDialog(Context context, boolean needChoice) {
        showApplyDialog(context, null, needChoice);
    }
}
