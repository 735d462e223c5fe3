// Stand-in for the Taobao nested-scroll library, which no registry serves: only what the app calls.
package com.taobao.nestedscroll.nestedinterface;

public class NestedScrollChild {
}
