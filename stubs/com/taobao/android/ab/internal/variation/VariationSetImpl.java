// Stand-in for the Taobao A/B SDK, which no registry serves: the types its Variations helper builds.
package com.taobao.android.ab.internal.variation;

import com.taobao.android.ab.api.Variation;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Variations by name; a later one replaces an earlier one of the same name. */
class VariationSetImpl implements MutableVariationSet {
    private final String name;
    private final long experimentId;
    private final long releaseId;
    private final long groupId;
    private final long bucketId;
    private final Map<String, Variation> variations = new LinkedHashMap<>();

    VariationSetImpl(String name, long experimentId, long releaseId, long groupId, long bucketId) {
        this.name = name;
        this.experimentId = experimentId;
        this.releaseId = releaseId;
        this.groupId = groupId;
        this.bucketId = bucketId;
    }

    @Override
    public void addVariation(Variation variation) {
        variations.put(variation.getName(), variation);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getExperimentId() {
        return experimentId;
    }

    @Override
    public long getReleaseId() {
        return releaseId;
    }

    @Override
    public long getGroupId() {
        return groupId;
    }

    @Override
    public long getBucketId() {
        return bucketId;
    }

    @Override
    public Iterator<Variation> iterator() {
        return variations.values().iterator();
    }
}
