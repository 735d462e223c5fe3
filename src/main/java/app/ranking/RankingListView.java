/*
 * Screen contract for the ranking list: it takes the adapter built for it, is told when loading
 * finishes, and shows error or empty states.
 */
package app.ranking;

import com.norrirel.adapter.model.TypeEntry;

import adapter.ItemAdapter;
import mvp.MvpView;
import state.StateView;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import listmvp.MyReservationView;

public interface RankingListView extends MvpView, StateView, ILoadMoreView, MyReservationView {

    void createRankingListAdapter(ItemAdapter<TypeEntry> adapter);

    void loadingCompleted();

    @Override
    void showErrorState();

    void showEmptyState();
}
