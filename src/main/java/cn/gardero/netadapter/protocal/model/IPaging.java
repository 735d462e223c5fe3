package cn.gardero.netadapter.protocal.model;

/**
 * Implementations pick the cursor type T, and both methods must return it in the same form.
 */
public interface IPaging<T> {

    /**
     * 获取第一页的页码
     *
     * @return lastId, pageNo...
     */
    T firstPageIndex();

    /**
     * 获取下一页的页码
     *
     * @return same as {@link #firstPageIndex()}
     */
    T nextPageIndex();

}
