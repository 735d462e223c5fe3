// Stand-in for the Alibaba AppMonitor SDK, which no registry serves: only what the app calls.
package com.alibaba.mtl.appmonitor.model;

public class MeasureValueSet {
}
