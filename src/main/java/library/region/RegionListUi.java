package library.region;

import com.norrirel.adapter.model.TypeEntry;

import adapter.ItemAdapter;
import com.zalbemex.ping.uikit.widget.stateview.ErrorView;
import com.zalbemex.ping.uikit.widget.lottie.LoadingView;
import mvp.MvpView;
import state.StateView;

/**
 * Region list screen combining state, error and loading displays.
 */
public interface RegionListUi extends MvpView, StateView, ErrorView, LoadingView {
    void createAdapter(ItemAdapter<TypeEntry> adapter);
}
