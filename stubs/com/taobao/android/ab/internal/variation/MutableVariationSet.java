// Stand-in for the Taobao A/B SDK, which no registry serves: the types its Variations helper builds.
package com.taobao.android.ab.internal.variation;

import com.taobao.android.ab.api.Variation;

public interface MutableVariationSet extends NamedVariationSet {
    void addVariation(Variation variation);
}
