/*
 * Key-value storage for strings and ints with defaults; writes and deletes report success.
 */
package com.zalbemex.ping.account.core.config;

public interface IStorageExecutor {

    boolean set(String key, String value);

    String getString(String key, String defaultValue);

    boolean putString(String key, String value);

    int getInt(String key, int defValue);

    boolean delete(String key);
}
