package com.vellatia.commonlibrary.stat.aclog;

import java.util.List;

/**
 * Stores serialized log entries per priority, each batch stamped with a time that fetch and remove
 * later use as a bound.
 */
public interface IAcLogPersist {

    /**
     * 新增数据列表进行持久化
     * 
     * @param priority
     *            优先级
     * @param time
     *            The timestamp
     * @param list
     *            The list
     */
    public void addList(final int priority, final long time, final List<byte[]> list);

    /**
     * 获取需要持久化的数据
     * 
     * @param maxTime
     *            The max acceptable timestamp
     * @param priority
     *            优先级
     * 
     * @return The persisted data
     */
    public List<byte[]> fetchByteArray(final long maxTime, final int priority);

    /**
     * 移除不再需要的数据
     * 
     * @param priority
     *            优先级
     * 
     * @param time
     *            The timestamp
     * @return Removed item count
     */
    public int remove(final int priority, final long time);
}
