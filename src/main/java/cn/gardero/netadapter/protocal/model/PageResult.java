/*
 * Pairs one page's items with its PageInfo; both stay null until set, and the getters return the
 * stored objects rather than copies.
 */
package cn.gardero.netadapter.protocal.model;

import java.util.List;

/**
 * One page of a list with its paging.
 */
public class PageResult<T> {

    private List<T> list;
    private PageInfo page;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public PageInfo getPage() {
        return page;
    }

    public void setPage(PageInfo page) {
        this.page = page;
    }
}
