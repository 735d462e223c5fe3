package app.gamelist;

import com.norrirel.adapter.model.TypeEntry;

import adapter.ItemAdapter;
import emptyview.EmptyView;
import loadingview.LoadingView;
import mvp.MvpView;
import stateview.StateView;

public interface ListView2 extends MvpView, StateView, LoadingView, EmptyView {

    void createAdapter(ItemAdapter<TypeEntry> adapter);

    void showTitle(String title);

}
