package adapter;

import com.norrirel.adapter.model.IListModel;

/**
 * The data side of a list adapter; the same type as {@link IListModel}.
 * Joined here: listadapter., itemlist., listmodel., listdata., itemadapter., ui.item., app.adapter.,
 * item., recycler., adapterdata., adaptermodel., model., u5., listitem.ItemAdapter.
 */
public interface ItemAdapter<D> extends IListModel<D> {
}
