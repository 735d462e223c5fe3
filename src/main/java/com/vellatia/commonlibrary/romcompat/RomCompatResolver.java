/*
 * Maps the ROM name and version reported by RomUtil to one RomCompat subclass, testing in a fixed
 * order and falling back to DefaultRomCompat.
 */
package com.vellatia.commonlibrary.romcompat;

import com.vellatia.commonlibrary.romcompat.impl.EmuiRomCompat;
import com.vellatia.commonlibrary.romcompat.impl.HarmonyRomCompat;
import com.vellatia.commonlibrary.romcompat.impl.MiuiRomCompat;
import com.vellatia.commonlibrary.romcompat.impl.OppoRomCompat;
import com.vellatia.commonlibrary.romcompat.impl.VivoRomCompat;

/**
 * @see RomUtil
 */
class RomCompatResolver {

    private RomCompatResolver() {
    }

    static RomCompat resolve() {
        String romName = RomUtil.getName();
        String romVersion = RomUtil.getVersion();
        // OPPO qualifies only with a version such as V3.1 or V5.2.1 made of single digits; V5.10
        // or V7.1 fails here and continues down the chain.
        if ("OPPO".equalsIgnoreCase(romName) && romVersion != null
                && (romVersion.matches("^V[35]\\.\\d(\\.\\d)?$"))) {
            return new OppoRomCompat();
        } else if ("VIVO".equalsIgnoreCase(romName)) {
            return new VivoRomCompat();
        } else if ("HARMONY".equalsIgnoreCase(RomUtil.osBandName())) {
            return new HarmonyRomCompat();
        } else if ("EMUI".equalsIgnoreCase(romName) && romVersion != null
                && romVersion.matches("^\\w*_[4589]\\.\\d(\\.\\d)?$")) {
            return new EmuiRomCompat();
        } else if ("MIUI".equalsIgnoreCase(romName)) {
            return new MiuiRomCompat();
        } else {
            return new RomCompat.DefaultRomCompat();
        }
    }
}
