/*
 * Carries the page number and size for paged list requests and tracks whether a further page
 * exists. updateHasNextPage reads the server's pagination, reset returns to page 1 for a refresh,
 * and copy captures the request parameters.
 */
package com.zalbemex.ping.masox;

import com.r2.diablo.arch.component.maso.core.base.model.NGPagination;

/**
 * 新maso框架 上拉和下拉的所需的参数
 * 1、上拉和下拉都带该参数
 */
public class MasoXPageListQuery {

    public int page = 1;
    public int pageSize = MasoXPageListQuery.DEFAULT_PAGE_SIZE;

    /**
     * Static and mutable: setDefaultPageSize changes it for every instance created or reset
     * afterwards, not only for this one.
     */
    public static int DEFAULT_PAGE_SIZE = 10;

    // 内部状态，不用关心 用来判断 是否有下一页
    private boolean hasNextPage;

    public MasoXPageListQuery() {
    }

    // 是否是首页 也可以用来判断是否是 上拉加载还是下拉刷新
    public boolean isFirstPage() {
        return page == 1;
    }

    // 修改默认的每页数量，对之后新建的实例生效
    public void setDefaultPageSize(int pageSize) {
        DEFAULT_PAGE_SIZE = pageSize;
    }

    /**
     * 重置分页参数状态
     */
    public void reset() {
        page = 1;
        pageSize = DEFAULT_PAGE_SIZE;
        hasNextPage = false;
    }

    /**
     * Only page and pageSize are copied; the copy starts with hasNextPage false.
     */
    public MasoXPageListQuery copy() {
        MasoXPageListQuery copyQuery = new MasoXPageListQuery();
        copyQuery.page = this.page;
        copyQuery.pageSize = this.pageSize;

        return copyQuery;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void updateHasNextPage(NGPagination pagination) {
        // No pagination, or a nextPage of -1 or below, means there is no further page; e.g.
        // nextPage 0 still counts as a next page.
        setHasNextPage(pagination != null && pagination.nextPage > -1);
    }
}
