package recommend;

import adapter.ItemAdapter;
import mvp.MvpView;
import com.zalbemex.ping.uikit.widget.loadmore.LoadMoreView;
import app.mvp.refresh.RefreshView;
import state.StateView;

import com.norrirel.adapter.model.TypeEntry;

/**
 * This view shows the recommend list with state, load-more and refresh support.
 */
public interface RecommendView extends MvpView, StateView, LoadMoreView, RefreshView {

    void createAdapter(ItemAdapter<TypeEntry> adapter);
}
