package com.r2.diablo.arch.powerpage.core.datamodel.imp;

import java.math.BigInteger;

/**
 * The trade protocol features a request carries, as the bits of one number ("tradeProtocolFeatures").
 * This client knows one feature, the trade feature (bit 0), so the full list is that bit.
 */
public final class BigIntegerUtils {
    public static final BigInteger tradeFeature = BigInteger.ONE;
    public static final BigInteger FULL_FEATURE_LIST = tradeFeature;

    private BigIntegerUtils() {
    }

    /** True when features has every bit of feature. */
    public static boolean containsFeature(BigInteger features, BigInteger feature) {
        return features != null && feature != null && features.and(feature).equals(feature);
    }

    public static BigInteger removeFeature(BigInteger features, BigInteger feature) {
        return features.andNot(feature);
    }

    /** True when features (none counts as empty) lacks a bit of featureList. */
    public static boolean needsMerge(BigInteger features, BigInteger featureList) {
        return !containsFeature(features, featureList);
    }

    public static BigInteger merge(BigInteger features, BigInteger featureList) {
        return features == null ? featureList : features.or(featureList);
    }
}
