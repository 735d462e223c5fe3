package app.ranking;

import com.norrirel.adapter.model.TypeEntry;

import adapter.ItemAdapter;
import mvp.MvpView;
import state.StateView;
import com.zalbemex.ping.uikit.widget.lottie.LoadingView;
import com.zalbemex.ping.uikit.widget.stateview.EmptyView;
import paging.MyReservationView;

/**
 * View contract for the ranking list: adapter setup, load completion, and loading, empty and error
 * states.
 */
public interface RankingListView extends MvpView, StateView, LoadingView, EmptyView, MyReservationView<TypeEntry> {

    void createRankingListAdapter(ItemAdapter<TypeEntry> adapter);

    void loadingCompleted();

    @Override
    void showErrorState();

    void showEmptyState();
}
