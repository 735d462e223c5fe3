/*
 * Immutable pairing of a span context with a reference type string, with value equality over both
 * fields so references can be compared or used as hash keys.
 */
package com.taobao.opentracing.impl;

import java.util.Arrays;

public class Reference {

    private final OTSpanContext spanContext;
    private final String referenceType;

    public Reference(OTSpanContext spanContext, String referenceType) {
        this.spanContext = spanContext;
        this.referenceType = referenceType;
    }

    public OTSpanContext getSpanContext() {
        return spanContext;
    }

    public String getReferenceType() {
        return referenceType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Reference reference = (Reference) o;

        // Equal only when both context and type match; a null spanContext or referenceType on this
        // instance throws NullPointerException here.
        return !(!spanContext.equals(reference.spanContext) || !referenceType.equals(reference.referenceType));

    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, keeping the two consistent; Arrays.hashCode
        // accepts null elements.
        return Arrays.hashCode(new Object[] {spanContext, referenceType});
    }
}
