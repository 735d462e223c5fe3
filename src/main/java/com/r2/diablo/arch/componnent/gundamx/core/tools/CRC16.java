/*
 * Computes a 16-bit CRC bit by bit, most significant bit first, without a lookup table.
 */
package com.r2.diablo.arch.componnent.gundamx.core.tools;

/**
 * CRC-16/CCITT（多项式 0x1021，初值 0xFFFF）
 */
public class CRC16 {

    public static int calcCrc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                // Bits above 15 can build up in the int, but only bit 15 is tested and the final
                // mask drops them.
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        // An empty array never enters the loop, so it returns the initial value 0xFFFF.
        return crc & 0xFFFF;
    }
}
