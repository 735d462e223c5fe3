/*
 * Presenter contract for an image list page: it loads the images and fills a view group from a
 * given index and adapter.
 */
package game.detail;

import android.view.ViewGroup;

import com.norrirel.adapter.model.TypeEntry;

import adapter.ItemAdapter;
import mvp.MvpPresenter;

public interface ImageListPresenter extends MvpPresenter<ImageListView> {

    void loadImageList();

    void populateImages(ViewGroup viewGroup, int index, ItemAdapter<TypeEntry> adapter);

    @Override
    void onCreate();

    @Override
    void onDestroyed();

    @Override
    void onViewAttached();

    @Override
    void onViewDetached();

}
