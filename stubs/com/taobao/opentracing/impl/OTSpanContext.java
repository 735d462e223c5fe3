// Stand-in for the Taobao OpenTracing SDK, which no registry serves: completes its package.
package com.taobao.opentracing.impl;

/** Which trace and span a span belongs to. */
public class OTSpanContext {
    private final String traceId;
    private final String spanId;

    public OTSpanContext(String traceId, String spanId) {
        this.traceId = traceId;
        this.spanId = spanId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OTSpanContext)) {
            return false;
        }
        OTSpanContext other = (OTSpanContext) o;
        return java.util.Objects.equals(traceId, other.traceId) && java.util.Objects.equals(spanId, other.spanId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(traceId, spanId);
    }
}
