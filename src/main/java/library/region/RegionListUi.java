package library.region;

import com.norrirel.adapter.model.TypeEntry;

import adapter.ItemAdapter;
import error.ErrorView;
import loading.LoadingView;
import mvp.MvpView;
import state.StateView;

/**
 * Region list screen combining state, error and loading displays.
 */
public interface RegionListUi extends MvpView, StateView, ErrorView, LoadingView {
    void createAdapter(ItemAdapter<TypeEntry> adapter);
}
