/*
 * Shows the result of a game install. The view comes from a binding rather than a layout id, and
 * the fragment creates its own presenter. initView reads the game id, wires each button to log an
 * action before acting, logs the page view with result_code, and asks the presenter for the game
 * info and the recommended games. The presenter answers through the View methods: showGameDetail
 * sets the name, createAdapter builds the list adapter, and endFragment pops the page.
 */
package com.zalbemex.ping.game.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.adapter.viewholder.ItemViewHolderFactory;
import com.norrirel.mvp.core.IPresenter;
import com.zalbemex.biubiu.databinding.FragmentInstallResultBinding;
import com.zalbemex.ping.downloads.fragment.viewholder.GameItemViewHolder;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.navi.BundleKey;

/**
 * The install result page (alias installresult): the installed game's name, speed it up or close,
 * and up to three recommended games, each with its download button. Its bundle holds key_game_id,
 * result_code, from and sceneId.
 */
public class InstallResultFragment extends LegacyMvpFragment implements InstallResultContract.View {

    private FragmentInstallResultBinding mBinding;
    private InstallResultPresenter mPresenter;
    /**
     * Set only by createAdapter. initView reads this field once when it hands it to the
     * RecyclerView, so the list shows this adapter only if createAdapter ran before initView.
     */
    private RecyclerViewAdapter<TypeEntry> mAdapter;
    private int mGameId;

    @Override
    public int getLayoutId() {
        // 0 because the root view comes from createCustomRootView.
        return 0;
    }

    @Override
    public View createCustomRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentInstallResultBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public IPresenter createPresenter() {
        mPresenter = new InstallResultPresenter();
        return mPresenter;
    }

    @Override
    public void initView() {
        mGameId = BundleKey.getIntValue(getBundleArguments(), "key_game_id");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.installResultOk.setOnClickListener(v -> {
            // The presenter receives action code 1 for the confirm button and 2 for the cancel
            // button.
            mPresenter.recordActionAclog(1, mGameId);
            mPresenter.pingGame();
        });
        mBinding.installResultCancel.setOnClickListener(v -> {
            mPresenter.recordActionAclog(2, mGameId);
            endFragment();
        });
        // The page view is logged before any data is requested.
        mPresenter.recordResultPageAclog(BundleKey.getIntValue(getBundleArguments(), "result_code"), mGameId);
        mPresenter.getGameInfo(mGameId);
        mPresenter.loadRecommendGame();
    }

    @Override
    public void endFragment() {
        popFragment();
    }

    @Override
    public void showGameDetail(String gameName) {
        mBinding.installResultGameName.setText(gameName);
    }

    @Override
    public void createAdapter(IListModel<TypeEntry> model) {
        ItemViewHolderFactory<TypeEntry> factory = new ItemViewHolderFactory<>(new ItemViewHolderFactory.PositionToViewTypeConverter<TypeEntry>() {
            @Override
            public int convert(IListModel<TypeEntry> list, int position) {
                // The view type is each entry's own getItemType. Only type 0 is registered here,
                // bound to GameItemViewHolder.
                return list.getItem(position).getItemType();
            }
        });
        factory.add(0, GameItemViewHolder.ITEM_LAYOUT, GameItemViewHolder.class);
        mAdapter = new RecyclerViewAdapter<>(getContext(), model, factory);
    }

    @Override
    public Bundle getFragmentBundle() {
        // The presenter gets this page's arguments through this method.
        return getBundleArguments();
    }
}
