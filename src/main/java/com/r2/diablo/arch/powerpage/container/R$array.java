/*
 * Holds identifiers of two array resources, under type byte 0x03.
 */
package com.r2.diablo.arch.powerpage.container;

public final class R$array {
    public static final int preview_array = 0x7f03000a;
    public static final int week_string_array = 0x7f030014;
}
