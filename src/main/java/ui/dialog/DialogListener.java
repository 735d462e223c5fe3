/*
 * Receives process-wide show and dismiss notifications from RTDialog's static globalListener.
 */
package ui.dialog;

public interface DialogListener {

    void onDialogShow();

    void onDialogDismiss();
}
