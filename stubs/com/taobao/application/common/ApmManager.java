// Stand-in for the Taobao APM SDK, which no registry serves: only what the app calls.
package com.taobao.application.common;

public class ApmManager {
}
