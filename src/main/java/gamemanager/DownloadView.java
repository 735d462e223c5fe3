package gamemanager;

import com.norrirel.adapter.model.TypeEntry;

import adapter.ItemAdapter;
import mvp.MvpView;

/**
 * The download manager's list page (downloads or upgrades), as its presenter drives it.
 */
public interface DownloadView extends MvpView {

    /** Builds the list on the model the presenter fills. */
    void createAdapter(ItemAdapter<TypeEntry> adapter);

    void initView();

    void showLoading();

    void showContent();

    void showEmpty();

    void showError();

    boolean isFragmentAdded();

    void setUpgradeAllBtnEnabled(boolean enabled);
}
