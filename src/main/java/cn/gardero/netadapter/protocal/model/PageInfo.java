package cn.gardero.netadapter.protocal.model;

/**
 * Where a paged list stands: the current page, its size, the total, and whether more follow.
 */
public class PageInfo {
    public int currPage;
    public int size;
    public int total;
    public boolean hasNext;
}
