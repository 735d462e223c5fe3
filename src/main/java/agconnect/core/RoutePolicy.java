/*
 * Value type wrapping an int route code, with shared constants for codes 0 to 4. Two policies are
 * equal only when both are exactly this class and hold the same code.
 */
package agconnect.core;

import java.util.Arrays;

public final class RoutePolicy {
    public static final RoutePolicy POLICY_0 = new RoutePolicy(0);
    public static final RoutePolicy POLICY_1 = new RoutePolicy(1);
    public static final RoutePolicy POLICY_2 = new RoutePolicy(2);
    public static final RoutePolicy POLICY_3 = new RoutePolicy(3);
    public static final RoutePolicy POLICY_4 = new RoutePolicy(4);

    public final int value;

    public RoutePolicy(int value) {
        this.value = value;
    }

    public final int hash(Object... values) {
        return Arrays.hashCode(values);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RoutePolicy.class != obj.getClass()) {
            return false;
        }
        return this.value == ((RoutePolicy) obj).value;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over the single boxed code gives 31 + code, so POLICY_2 hashes to 33,
        // and equal policies always hash alike.
        return hash(Integer.valueOf(this.value));
    }
}
