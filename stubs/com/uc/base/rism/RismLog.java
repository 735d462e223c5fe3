// Stand-in for the UC RISM SDK, which no registry serves: only what the app calls.
package com.uc.base.rism;

public class RismLog {
    public static volatile boolean debugEnabled;
}
