// Stand-in for the Alibaba UT analytics SDK, which no registry serves: only what the app calls; events are logged, not sent.
package com.ut.mini;

public enum UTPageStatus { UT_H5_IN_WebView }
