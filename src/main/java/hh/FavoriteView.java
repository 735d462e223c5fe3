package hh;

import listmvp.MyReservationView;

/**
 * The favorites list page as its presenter drives it: the template list page, with the footer's
 * hidden state and the refresh results.
 */
public interface FavoriteView extends MyReservationView {

    void hideLoadMoreStatus();

    void showRefreshSuccessStatus();

    void showRefreshFailureStatus(String message);
}
