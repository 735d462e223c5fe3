package app.util;

/**
 * Text checks of the HttpDNS code: empty strings, numbers, and the carrier codes its IP tables are
 * keyed by ("ct", "cm", "cu").
 * Joined here: util.GundamFacade.
 */
public final class GundamFacade {

    private GundamFacade() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** True for a non-empty run of decimal digits. */
    public static boolean isNumeric(String s) {
        if (isEmpty(s)) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isKnownOperator(String networkType) {
        return "ct".equalsIgnoreCase(networkType) || "cm".equalsIgnoreCase(networkType)
                || "cu".equalsIgnoreCase(networkType);
    }
}
