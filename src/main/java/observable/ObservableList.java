package observable;

import com.norrirel.adapter.model.ListModel;

import java.util.Collection;
import java.util.List;

import adapter.ItemAdapter;
import app.mvp.base.Model;

/**
 * A list that tells its observers (the adapters showing it) of every change; the same type as
 * {@link ListModel}. It is also the model a list page's presenter holds.
 * Joined here: collection., list., listmodel., app.mvp.list., model., paging., datalist., listdata.,
 * qm., listmvp., mvplist.ObservableList.
 */
public class ObservableList<D> extends ListModel<D> implements ItemAdapter<D>, Model {

    public ObservableList() {
        super();
    }

    public ObservableList(List<? extends D> list) {
        super(list);
    }

    /** Replaces all items with items. */
    public void setAll(Collection<? extends D> items) {
        setDataList(items);
    }
}
