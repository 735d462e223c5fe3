/*
 * View contract for the image list page: it takes the adapter, reads fragment arguments and
 * switches between loading, content, empty, error and no-more states.
 */
package game.detail;

import android.os.Bundle;

import com.norrirel.adapter.model.TypeEntry;

import adapter.ItemAdapter;
import mvp.MvpView;

public interface ImageListView extends MvpView {

    Bundle getFragmentBundle();

    void createAdapter(ItemAdapter<TypeEntry> adapter);

    void showEmpty();

    void showContent();

    void showError();

    void showLoading();

    void showNoMore();

}
