package reserve;

/**
 * The outcome of reserving a game: how many users have reserved it now, or a failure.
 */
public interface ReserveCallback {

    void onSuccess(int reservationCount);

    void onError();
}
