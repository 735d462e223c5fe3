// Stand-in for the Taobao TLog SDK, which no registry serves: only what the app calls.
package com.taobao.tao.log;

public class TLog {
}
