/*
 * Holds the generated integer resource id for the app_name string.
 */
package demo.kotlin.com.phenix_lifecycle_sdk;

public final class R$string {
    public static final int app_name = 2131820807;
}
