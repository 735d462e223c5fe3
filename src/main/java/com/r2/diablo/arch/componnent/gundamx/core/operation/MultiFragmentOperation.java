/*
 * Request to open several pages together, described by parallel arrays.
 */
package com.r2.diablo.arch.componnent.gundamx.core.operation;

import android.os.Bundle;

import java.util.Arrays;

/**
 * 一次打开多个页面的操作，每个页面一个参数和一个启动标志
 */
public class MultiFragmentOperation extends Operation {

    public final String[] fragmentIDs;
    public final Bundle[] params;
    /**
     * Entry i of each array belongs to fragmentIDs[i], so the three arrays must have the same
     * length.
     */
    public final int[] types;

    public MultiFragmentOperation(String[] fragmentIDs, Bundle[] params, int[] types) {
        this.fragmentIDs = fragmentIDs;
        this.params = params;
        this.types = types;
    }

    @Override
    public int getOperationKey() {
        // The key text is the ordered ID list: {"a","b"} becomes "[a, b]", so the same pages in
        // another order produce a different key.
        return generateOpKey(Arrays.toString(fragmentIDs));
    }
}
