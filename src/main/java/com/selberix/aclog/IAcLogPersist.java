package com.selberix.aclog;

import java.util.Collection;
import java.util.Map;

/**
 * Where log rows wait until they are uploaded: rows keyed by id, each with a priority and an
 * insert time, stored encrypted.
 */
public interface IAcLogPersist {

    void add(long insertTime, int priority, String data);

    void add(long insertTime, int priority, Collection<String> datas);

    Map<Integer, String> fetch(long insertTime, int priority);

    Map<Integer, String> fetch(long insertTime, int priority, int limit);

    int remove(long expiredTimestamp);

    int remove(Collection<Integer> ids);

    int getCount();

    int limitSize(int maxSize);

    void close();

    byte[] encrypt(byte[] data);

    byte[] decrypt(byte[] data);
}
