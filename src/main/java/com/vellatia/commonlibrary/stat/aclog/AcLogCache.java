/*
 * Buffers built logs in memory in two lists, one for ALL and one for HIGHT priority. addCache
 * appends under the instance lock and requests an asynchronous persist from AcLogMonitorThread
 * once a list holds 500 entries. flush swaps out the non-empty lists while holding the lock. It
 * then renders each builder with toString and passes byte lists to the configured persist outside
 * the lock, so new logs can be added while the old ones are written.
 */
package com.vellatia.commonlibrary.stat.aclog;

import com.vellatia.commonlibrary.stat.AbstractStat;
import com.vellatia.commonlibrary.stat.log.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcLogCache implements IAcLogCache {
    /**
     * Once a list reaches this size, every further add requests another persist until a flush
     * empties the list.
     */
    private static final int mLimit = 500;
    private List<AcLogBuilder> mCaches = new ArrayList<AcLogBuilder>(50);
    private List<AcLogBuilder> mHighCaches = new ArrayList<AcLogBuilder>(50);

    @Override
    public synchronized void addCache(AcLogBuilder acLogBuilder) {
        // Builders with any other priority are not stored.
        if (acLogBuilder.getPriority() == AbstractStat.Priority.STAT_PRIORITY_ALL) {
            mCaches.add(acLogBuilder);
            if (mCaches.size() >= mLimit) {// 缓存达到上限时异步写入本地
            	AcLogMonitorThread.persistAsync();
            }
        } else if (acLogBuilder.getPriority() == AbstractStat.Priority.STAT_PRIORITY_HIGHT) {
            mHighCaches.add(acLogBuilder);
            if (mHighCaches.size() >= mLimit) {
            	AcLogMonitorThread.persistAsync();
            }
        }
    }

    @Override
    public void flush() {
    	Map<Integer , List<AcLogBuilder>> tempMap;
        synchronized (this) {
            if (mCaches.size() == 0 && mHighCaches.size() == 0) {
            	return;
            }
            
            tempMap = new HashMap<Integer , List<AcLogBuilder>>();
            List<AcLogBuilder> tempCaches;
            if (mCaches.size() != 0) {
            	// The old list is handed over rather than copied; the fresh list takes later adds,
            	// so the swapped-out one is touched only by this flush.
            	tempCaches = mCaches;
            	tempMap.put(AbstractStat.Priority.STAT_PRIORITY_ALL, tempCaches);
            	mCaches = new ArrayList<AcLogBuilder>(50);
            }
            
            if (mHighCaches.size() != 0) {
            	List<AcLogBuilder> tempHighCaches = mHighCaches;
            	tempMap.put(AbstractStat.Priority.STAT_PRIORITY_HIGHT, tempHighCaches);
            	mHighCaches = new ArrayList<AcLogBuilder>(50);
            }
        }

        // With no persist configured, the swapped-out logs are discarded.
        IAcLogPersist acLogPersist = AcLog.getAcLogPersist();
        if (acLogPersist != null) {// 将每个log作为byte存入persist
            List<byte[]> dataList;
            // Both priority batches share one timestamp.
            long time = System.currentTimeMillis();
            if(tempMap.get(AbstractStat.Priority.STAT_PRIORITY_ALL) != null) {
	            dataList = new ArrayList<byte[]>();
	            for (AcLogBuilder acLogBuilder : tempMap.get(AbstractStat.Priority.STAT_PRIORITY_ALL)) {
	                String data = acLogBuilder.toString();
	                if (data != null) {
	                    // String.getBytes() encodes with the platform default charset.
	                    dataList.add(data.getBytes());
	                }
	            }
	        	acLogPersist.addList(AbstractStat.Priority.STAT_PRIORITY_ALL, time, dataList);
            }
            
            if(tempMap.get(AbstractStat.Priority.STAT_PRIORITY_HIGHT) != null) {
	            dataList = new ArrayList<byte[]>();
	            for (AcLogBuilder acLogBuilder : tempMap.get(AbstractStat.Priority.STAT_PRIORITY_HIGHT)) {
	                String data = acLogBuilder.toString();
	                if (data != null) {
	                    dataList.add(data.getBytes());
	                }
	            }
	            acLogPersist.addList(AbstractStat.Priority.STAT_PRIORITY_HIGHT, time, dataList);
            }
        }

        if (L.DEBUG) {
            L.d("aclog#cache#flush");
        }
    }
}
