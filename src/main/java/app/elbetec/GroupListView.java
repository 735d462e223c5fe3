/*
 * View contract for the group list: state switching plus a hook that receives the list adapter.
 */
package app.elbetec;

import com.norrirel.adapter.model.TypeEntry;

import adapter.ItemAdapter;
import mvp.MvpView;
import state.StateView;

public interface GroupListView extends MvpView, StateView {

    void createAdapter(ItemAdapter<TypeEntry> adapter);
}
