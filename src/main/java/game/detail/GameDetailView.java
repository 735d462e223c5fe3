/*
 * View contract for the game detail page: it exposes fragment arguments and context, takes the
 * list adapter, switches between loading, content, empty, error and paging states, and scrolls to
 * the top.
 */
package game.detail;

import android.content.Context;
import android.os.Bundle;

import com.norrirel.adapter.model.TypeEntry;

import adapter.ItemAdapter;
import mvp.MvpView;

public interface GameDetailView extends MvpView {

    Bundle getFragmentBundle();

    Context getFragmentContext();

    void createAdapter(ItemAdapter<TypeEntry> adapter);

    void showEmpty();

    void showContent();

    void showError();

    void showLoading();

    void showNoMore();

    void showHasMoreStatus();

    void hideNoMore();

    void showLoadMoreError();

    void scrollToTop();

}
