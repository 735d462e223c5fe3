/*
 * Adapts LogDatabase to IAcLogPersist: each of the three persistence calls passes its arguments
 * unchanged, in the same order, to insertLogs, queryLogs or deleteLogs. The constructor hands the
 * secret key to LogDatabase.
 */
package com.zalbemex.ping.platform.adapter.aclog;

import com.vellatia.commonlibrary.stat.aclog.IAcLogPersist;

import java.util.List;

import app.mivazo.LogDatabase;

/**
 * AcLog's store: the encrypted ac_log table of {@link LogDatabase}, under IAcLogPersist's names.
 */
public class AcLogDao extends LogDatabase implements IAcLogPersist {

    public AcLogDao(String secretKey) {
        super(secretKey);
    }

    @Override
    public void addList(int priority, long time, List<byte[]> list) {
        insertLogs(priority, time, list);
    }

    @Override
    public List<byte[]> fetchByteArray(long maxTime, int priority) {
        return queryLogs(maxTime, priority);
    }

    @Override
    public int remove(int priority, long time) {
        // The count that deleteLogs reports is returned as is.
        return deleteLogs(priority, time);
    }
}
