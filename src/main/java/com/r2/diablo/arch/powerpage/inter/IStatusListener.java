package com.r2.diablo.arch.powerpage.inter;

import java.util.Map;

/**
 * Hears a status of a page under debugging (created, appeared, rendered ...) with its data.
 */
public interface IStatusListener {
    void onStatusReceive(String statusName, Map<String, Object> data);
}
