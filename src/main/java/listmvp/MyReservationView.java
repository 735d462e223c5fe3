package listmvp;

import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import com.norrirel.mvp.template.state.IStateView;

import observable.ObservableList;

/**
 * A list page that is handed the list it shows (the presenter's model of typed entries), with its
 * state view and load-more footer.
 * Joined here: listmodel., paging., mvplist.MyReservationView.
 */
public interface MyReservationView extends IStateView, ILoadMoreView {
    void bindModelToListView(ObservableList<TypeEntry> list);
}
