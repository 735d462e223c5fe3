/*
 * Adds the runtime permissions a target fragment needs to its argument bundle before navigation.
 * The fragments and their permissions sit in two parallel tables, and a name found in the first
 * picks the matching row in the second.
 */
package com.zalbemex.ping.permission;

import android.Manifest;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class PermissionInterceptorHandler {
    public static String PERMISSION_FRAGMENT = "com.zalbemex.ping.permission.PermissionFragment";
    public static String BUNDLE_KEY_BOOLEAN = "boolean";
    public static String BUNDLE_KEY_PERMISSIONS = "permissions";

    /**
     * Position i here matches entry i of FRAGMENT_PERMISSIONS, so both tables must be kept the
     * same length and order.
     */
    public static final String[] NEED_PERMISSION_FRAGMENT = {
            "com.zalbemex.ping.game.image.chooser.LocalAlbumFragment",
            "com.zalbemex.ping.game.image.chooser.mutichooser.LocalMultiChooserFragment",
    };

    public static final List<String[]> FRAGMENT_PERMISSIONS = new ArrayList<>();

    static {
        FRAGMENT_PERMISSIONS.add(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        FRAGMENT_PERMISSIONS.add(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * Searches NEED_PERMISSION_FRAGMENT in order; on a match the permission array at the same
     * index is stored under BUNDLE_KEY_PERMISSIONS, otherwise the bundle comes back unchanged.
     * Example: LocalMultiChooserFragment matches at index 1 and puts the second array. The bundle
     * must be non-null when the name matches.
     */
    public static Bundle prepareBundle(Bundle bundle, String fragmentName) {
        boolean result = false;
        int index = -1;
        int i = 0;
        for (String item : NEED_PERMISSION_FRAGMENT) {
            if (item.equals(fragmentName)) {
                result = true;
                index = i;
                break;
            }
            i++;
        }
        if (!result) {
            return bundle;
        } else {
            String[] permissions = FRAGMENT_PERMISSIONS.get(index);
            bundle.putStringArray(BUNDLE_KEY_PERMISSIONS, permissions);
        }

        return bundle;
    }
}
