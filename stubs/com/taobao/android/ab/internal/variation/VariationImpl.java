// Stand-in for the Taobao A/B SDK, which no registry serves: the types its Variations helper builds.
package com.taobao.android.ab.internal.variation;

import com.taobao.android.ab.api.Variation;

class VariationImpl implements Variation {
    private final String name;
    private final String value;
    private final String desc;

    VariationImpl(String name, String value) {
        this(name, value, null);
    }

    VariationImpl(String name, String value, String desc) {
        this.name = name;
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }
}
