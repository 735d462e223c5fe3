package app.classification;

import androidx.annotation.NonNull;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.gamelibrary.pojo.AdvertisingInfo;

import adapter.ItemAdapter;
import listmodel.MyReservationView;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import mvp.MvpView;
import refresh.RefreshView;
import state.StateView;

/**
 * One view interface that takes state, refresh, load-more and reservation callbacks together with
 * the list and banner calls.
 */
public interface ClassificationView extends MvpView, StateView, RefreshView, LoadMoreView, MyReservationView<TypeEntry> {
    void createClassificationListAdapter(ItemAdapter<TypeEntry> adapter);
    void loadingCompleted();
    /**
     * The banner is marked non-null, so callers check for null before binding.
     */
    void boundAdvertisingBanner(@NonNull AdvertisingInfo mAdvertisingBanner);
    void showEmptyState();
    /**
     * Re-declared from a parent interface, so the signature must stay identical.
     */
    @Override
    void showErrorState();
}
