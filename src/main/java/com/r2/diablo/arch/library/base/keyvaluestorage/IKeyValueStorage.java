/*
 * Boolean key/value store in which reads fall back to a given default.
 */
package com.r2.diablo.arch.library.base.keyvaluestorage;

/**
 * 键值存储
 */
public interface IKeyValueStorage {

    boolean get(String key, boolean defValue);

    void put(String key, boolean value);
}
