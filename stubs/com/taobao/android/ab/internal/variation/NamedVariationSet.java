// Stand-in for the Taobao A/B SDK, which no registry serves: the types its Variations helper builds.
package com.taobao.android.ab.internal.variation;

import com.taobao.android.ab.api.VariationSet;

/** The variations of one experiment, with its ids. */
public interface NamedVariationSet extends VariationSet {
    String getName();

    long getExperimentId();

    long getReleaseId();

    long getGroupId();

    long getBucketId();
}
