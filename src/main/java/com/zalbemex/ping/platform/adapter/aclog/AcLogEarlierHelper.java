/*
 * Holds log builders until commitAll() opens the gate, then commits the buffered builders in
 * order. Builders added after that commit at once.
 */
package com.zalbemex.ping.platform.adapter.aclog;

import com.vellatia.commonlibrary.stat.aclog.AcLogBuilder;

import java.util.ArrayList;
import java.util.List;

public class AcLogEarlierHelper {

    private static List<AcLogBuilder> sBuilders = new ArrayList<>(50);

    private static boolean sAllowCommit = false;

    public static void add(AcLogBuilder builder) {
        if (sAllowCommit) {
            builder.commit();
        } else {
            sBuilders.add(builder);
        }
    }

    public static void commitAll() {
        sAllowCommit = true;
        // Null entries are skipped; the buffer is then cleared so no builder commits twice.
        for (AcLogBuilder builder : sBuilders) {
            if (builder != null) {
                builder.commit();
            }
        }
        sBuilders.clear();
    }

}
