// Stand-in for the Taobao A/B SDK, which no registry serves: the types its Variations helper builds.
package com.taobao.android.ab.api;

/** One named value of an experiment. */
public interface Variation {
    String getName();

    String getValue();
}
