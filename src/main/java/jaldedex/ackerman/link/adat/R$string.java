/*
 * Holds one constant, app_name, as an int resource id.
 */
package jaldedex.ackerman.link.adat;

public final class R$string {
    public static final int app_name = 2131820807;
}
