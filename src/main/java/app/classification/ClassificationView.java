package app.classification;

import androidx.annotation.NonNull;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.gamelibrary.pojo.AdvertisingInfo;

import adapter.ItemAdapter;
import listmvp.MyReservationView;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import mvp.MvpView;
import state.StateView;

/**
 * One view interface that takes state, load-more and list-binding callbacks together with
 * the list and banner calls.
 */
public interface ClassificationView extends MvpView, StateView, ILoadMoreView, MyReservationView {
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
