package app.obvavio;

import com.norrirel.adapter.model.TypeEntry;

import java.util.List;

import app.mvp.base.Model;
import rx.Observable;

/**
 * The presenter replaces its list with what loadObvaVioList emits and appends what
 * loadObvaVioListNext emits.
 */
public interface ObvaVioModel extends Model {

    /**
     * 加载列表数据
     */
    Observable<List<TypeEntry>> loadObvaVioList();

    /**
     * 加载更多列表数据
     */
    Observable<List<TypeEntry>> loadObvaVioListNext();

    /**
     * 获取接口版本
     */
    String getInterfaceVersion();

}
