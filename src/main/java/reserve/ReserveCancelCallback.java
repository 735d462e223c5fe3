package reserve;

import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * The outcome of cancelling a game's reservation: the server's state, or a failure.
 */
public interface ReserveCancelCallback {

    void onSuccess(NGState state);

    void onError();
}
