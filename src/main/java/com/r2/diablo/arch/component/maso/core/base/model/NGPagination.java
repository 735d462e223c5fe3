package com.r2.diablo.arch.component.maso.core.base.model;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;

/**
 * The paging a list response reports; nextPage is -1 on the last page.
 */
@ModelRef
public class NGPagination {
    public int currPage;
    public int nextPage = -1;
    public int size;
    public int total;
    public int totalPage;
}
