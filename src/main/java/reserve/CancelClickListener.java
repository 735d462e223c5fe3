/*
 * Runs when the user confirms cancellation in the cancel-reservation dialog: it closes the dialog,
 * then cancels the game's reservation through ReserveHelper, logging in first when nobody is
 * logged in.
 */
package reserve;

import android.content.DialogInterface;

import account.login.LoginHelper;

import reserve.ReserveCancelCallback;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public final ReserveHelper reserveHelper;
    public final int gameId;
    public final ReserveCancelCallback callback;

    public CancelClickListener(ReserveHelper reserveHelper, int gameId, ReserveCancelCallback callback) {
        this.reserveHelper = reserveHelper;
        this.gameId = gameId;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (LoginHelper.isLoggedIn()) {
            reserveHelper.cancelReservation(gameId, callback);
        } else {
            // Cancellation is deferred until login succeeds; CancelLoginCallback reads this
            // listener's fields to finish the same request.
            LoginHelper.login(new CancelLoginCallback(this));
        }
    }
}
