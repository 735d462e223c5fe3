package com.r2.diablo.sdk.metalog;

/**
 * 埋点字段名的公共接口，业务的键集合（如 MetaLogKeys2）在它之上扩展
 */
public interface MetaLogKeys {
}
