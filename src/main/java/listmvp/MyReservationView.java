package listmvp;

import com.norrirel.adapter.model.TypeEntry;

import observable.ObservableList;

/**
 * A list page that is handed the list it shows (the presenter's model of typed entries).
 * Joined here: listmodel., paging., mvplist.MyReservationView.
 */
public interface MyReservationView {
    void bindModelToListView(ObservableList<TypeEntry> list);
}
