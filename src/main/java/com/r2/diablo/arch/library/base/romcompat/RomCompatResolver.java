/*
 * Picks a RomCompat implementation for the running device from the ROM name and version reported
 * by RomUtil. Branches are tried top to bottom and the first match wins; if nothing matches, a
 * RomCompat.DefaultRomCompat is returned, and each call builds a new instance.
 */
package com.r2.diablo.arch.library.base.romcompat;

import com.r2.diablo.arch.library.base.romcompat.impl.EmuiRomCompat;
import com.r2.diablo.arch.library.base.romcompat.impl.FlymeRomCompat;
import com.r2.diablo.arch.library.base.romcompat.impl.MiuiRomCompat;
import com.r2.diablo.arch.library.base.romcompat.impl.OppoRomCompat;
import com.r2.diablo.arch.library.base.romcompat.impl.QikuRomCompat;
import com.r2.diablo.arch.library.base.romcompat.impl.VivoRomCompat;

class RomCompatResolver {

    private RomCompatResolver() {

    }

    static RomCompat resolve() {
        String romName = RomUtil.getName();
        String romVersion = RomUtil.getVersion();

        // The version must also be V3 or V5 with one or two more single-digit parts: "V3.0" and
        // "V5.1.2" pass, while "V4.0" or a null version fall through to the later checks.
        if ("OPPO".equalsIgnoreCase(romName) // OPPO ROM
                && null != romVersion && romVersion.matches("^V[35]\\.\\d(\\.\\d)?$")) {
            return new OppoRomCompat();
        } else if ("VIVO".equalsIgnoreCase(romName)) { // vivo ROM
            return new VivoRomCompat();
        } else if ("EMUI".equalsIgnoreCase(romName) // HUAWEI ROM
                && null != romVersion && romVersion.matches("^\\w*_[4589]\\.\\d(\\.\\d)?$")) {
            // Reached only when the version is an underscore, major 4, 5, 8 or 9, then one or two
            // single-digit parts; "abc_5.0" passes, "abc_10.0" falls through.
            return new EmuiRomCompat();
        } else if ("MIUI".equalsIgnoreCase(romName)) { // MIUI ROM
            return new MiuiRomCompat();
        } else if ("FLYME".equalsIgnoreCase(romName)) { // 魅族ROM
            return new FlymeRomCompat();
        } else if (RomUtil.isQiku()) { // 奇酷ROM
            return new QikuRomCompat();
        } else {
            return new RomCompat.DefaultRomCompat();
        }
    }
}
