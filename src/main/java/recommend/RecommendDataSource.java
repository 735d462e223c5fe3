/*
 * Contract for a paged source of recommendation entries: load a first page, load following pages,
 * expose the backing list and page id.
 */
package recommend;

import com.norrirel.adapter.model.TypeEntry;

import app.mvp.base.Model;
import observable.ObservableList;

import java.util.List;

public interface RecommendDataSource extends Model {

    rx.Observable<List<TypeEntry>> loadFirstPage(int bizType, int bizData);

    rx.Observable<List<TypeEntry>> loadNextPage(int bizType, int bizData);

    ObservableList<TypeEntry> getListDataModel();

    long getPageId();
}
