/*
 * View contract for the region list screen: state display and load-more, plus receiving the
 * created adapter.
 */
package library.region;

import com.norrirel.adapter.model.TypeEntry;

import adapter.ItemAdapter;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import mvp.MvpView;
import state.StateView;

public interface RegionListUi extends MvpView, StateView, ILoadMoreView {
    void createAdapter(ItemAdapter<TypeEntry> adapter);
}
