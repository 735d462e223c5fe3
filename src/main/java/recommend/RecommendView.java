/*
 * View contract for the recommendation list, combining state and load-more display with receiving
 * the item adapter.
 */
package recommend;

import adapter.ItemAdapter;
import mvp.MvpView;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import state.StateView;

import com.norrirel.adapter.model.TypeEntry;

public interface RecommendView extends MvpView, StateView, ILoadMoreView {

    void createAdapter(ItemAdapter<TypeEntry> adapter);
}
