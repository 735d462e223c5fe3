/*
 * Static list of INativeComponents shared by the whole process. register appends to it and
 * getComponents returns it; duplicates are kept and nothing removes entries.
 */
package com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder;

import com.r2.diablo.arch.powerpage.viewkit.engine.INativeComponents;

import java.util.ArrayList;
import java.util.List;

public class NativeComponentRegistry {
    public static List<INativeComponents> components = new ArrayList<>();

    public static List<INativeComponents> getComponents() {
        return components;
    }

    public static void register(INativeComponents iNativeComponents) {
        components.add(iNativeComponents);
    }
}
