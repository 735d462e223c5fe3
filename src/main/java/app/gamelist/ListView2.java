/*
 * View contract for a paged list screen, combining state views, load-more support, an adapter hook
 * and a title.
 */
package app.gamelist;

import com.norrirel.adapter.model.TypeEntry;

import adapter.ItemAdapter;
import com.norrirel.mvp.template.loadmore.ILoadMoreView;
import mvp.MvpView;
import state.StateView;

public interface ListView2 extends MvpView, StateView, ILoadMoreView {

    void createAdapter(ItemAdapter<TypeEntry> adapter);

    void showTitle(String title);

}
