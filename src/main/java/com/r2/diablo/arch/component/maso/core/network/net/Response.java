package com.r2.diablo.arch.component.maso.core.network.net;

/**
 * What an INet answered to a Request.
 */
public class Response {
}
