/*
 * Integer codes separating a normal download package from a speed-up one.
 */
package com.zalbemex.ping.gamedownload.model.pojo;

public interface BizPkgTypeDef {
    int BIZ_PKG_TYPE_DOWNLOAD = 1;
    int BIZ_PKG_TYPE_SPEEDUP = 2;
}
