/*
 * View contract driven by the comment page presenter: it supplies fragment arguments, takes the
 * list adapter, background style and a game button, and switches between loading, content, empty,
 * error and paging states.
 */
package game.detail;

import android.os.Bundle;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

import adapter.ItemAdapter;
import mvp.MvpView;

public interface CommentPageView extends MvpView {

    Bundle getFragmentBundle();

    void createAdapter(ItemAdapter<TypeEntry> adapter);

    void setBackgroundStyle(String bgStyle);

    void showEmpty();

    void showContent();

    void showError();

    void showLoading();

    void showNoMore();

    void showHasMoreStatus();

    void showLoadMoreError();

    void showGameButton(GameInfo gameInfo);
}
