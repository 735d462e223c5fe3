/*
 * Fluent wrapper around a single Bundle. Each put method writes into the same Bundle and returns
 * this builder, so calls can be chained, and create hands back that Bundle. Every builder owns
 * exactly one Bundle for its whole life. A later put with the same key overwrites the earlier
 * value.
 */
package com.r2.diablo.arch.componnent.gundamx.core.tools;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 链式构建页面参数 Bundle
 */
public class BundleBuilder {

    /**
     * create returns this instance itself, not a copy, so any put after create also changes the
     * Bundle already handed out.
     */
    private final Bundle mBundle = new Bundle();

    public BundleBuilder putString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public BundleBuilder putInt(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public BundleBuilder putLong(String key, long value) {
        mBundle.putLong(key, value);
        return this;
    }

    public BundleBuilder putBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public BundleBuilder putParcelable(String key, Parcelable value) {
        mBundle.putParcelable(key, value);
        return this;
    }

    public BundleBuilder putSerializable(String key, Serializable value) {
        mBundle.putSerializable(key, value);
        return this;
    }

    public BundleBuilder putStringArrayList(String key, ArrayList<String> value) {
        mBundle.putStringArrayList(key, value);
        return this;
    }

    public BundleBuilder putAll(Bundle bundle) {
        // A null bundle is skipped; entries whose keys are already present are replaced by the
        // incoming values.
        if (bundle != null) {
            mBundle.putAll(bundle);
        }
        return this;
    }

    public Bundle create() {
        return mBundle;
    }
}
