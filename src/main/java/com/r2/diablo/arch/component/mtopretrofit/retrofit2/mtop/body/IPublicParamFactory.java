package com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop.body;

/**
 * Makes the value of a client parameter afresh each time a RequestBody is serialized.
 */
public interface IPublicParamFactory {
    String createPublicParam();
}
