package com.huawei.agconnect.core.a;

import agconnect.core.AGConnectCore;

/**
 * Stand-in for Huawei AppGallery Connect core's AGConnectCore implementation (agconnect-core,
 * minified as a): the app's agconnect.core.AGConnectCore keeps one of these; it holds nothing.
 */
public class a_2 extends AGConnectCore {
}
