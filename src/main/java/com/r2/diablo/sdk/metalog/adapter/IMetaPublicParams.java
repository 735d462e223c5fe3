/*
 * Interface only: the two getters return string maps, and setExtra takes one, with no default
 * behaviour.
 */
package com.r2.diablo.sdk.metalog.adapter;

import java.util.Map;

/**
 * 埋点公参：每次上报时取的动态公参、一次性设置的静态公参，以及业务附加参数
 */
public interface IMetaPublicParams {

    Map<String, String> getDynamicPublicParams();

    Map<String, String> getStaticPublicParams();

    void setExtra(Map<String, String> extra);
}
