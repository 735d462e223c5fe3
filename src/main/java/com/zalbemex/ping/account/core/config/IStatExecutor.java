/*
 * Records a statistics event by module, action and element, with extra string parameters.
 */
package com.zalbemex.ping.account.core.config;

public interface IStatExecutor {
    void stat(String module, String action, String element, boolean facebooks, String... paramMap);
}
