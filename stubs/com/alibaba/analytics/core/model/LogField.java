// Stand-in for the Alibaba analytics SDK, which no registry serves: only what the app calls.
package com.alibaba.analytics.core.model;

/** The fields of one analytics record. */
public enum LogField { PAGE, EVENTID, ARG1, ARG2, ARG3, ARGS }
