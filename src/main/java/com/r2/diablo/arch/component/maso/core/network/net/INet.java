package com.r2.diablo.arch.component.maso.core.network.net;

/**
 * Performs a request over the network and gives its response.
 */
public interface INet {
    Response performRequest(Request request) throws Exception;
}
