package app.gamelist;

import com.norrirel.adapter.model.TypeEntry;

import adapter.ItemAdapter;
import com.zalbemex.ping.uikit.widget.stateview.EmptyView;
import com.zalbemex.ping.uikit.widget.lottie.LoadingView;
import mvp.MvpView;
import state.StateView;

public interface ListView2 extends MvpView, StateView, LoadingView, EmptyView {

    void createAdapter(ItemAdapter<TypeEntry> adapter);

    void showTitle(String title);

}
