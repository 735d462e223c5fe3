/*
 * Decides which permission array a permission fragment receives for a given page. Page class names
 * in localAlbumFragments and arrays in permissionGroups are parallel lists matched by position,
 * and putPermissionArgs writes the matching array into the bundle under permissionsKey.
 */
package permission;

import android.Manifest;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限Fragment的帮助类
 */
public class PermissionFragmentHelper {

    /**
     * 需要进行权限分组的页面列表
     */
    public static final String[] localAlbumFragments = {
            "com.zalbemex.ping.game.image.chooser.LocalAlbumFragment",
            "com.zalbemex.ping.game.image.chooser.mutichooser.LocalMultiChooserFragment"
    };

    /**
     * 需要进进行权限分组的权限组
     */
    public static final List<String[]> permissionGroups = new ArrayList<>();

    static {
        // The first group belongs to localAlbumFragments[0] and the second to
        // localAlbumFragments[1], so a new page needs a group at the same position.
        permissionGroups.add(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        });

        permissionGroups.add(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        });
    }

    /**
     * 这里需要传入PermissionFragment权限组的信息
     */
    public static Bundle putPermissionArgs(Bundle bundle, String fragmentName) {
        // index counts the pages passed before a match; for example, the multi-chooser name breaks
        // out at index 1 and picks the second group.
        int index = 0;
        boolean isLocalAlbumFragment = false;
        for (String fgmName : localAlbumFragments) {
            if (fgmName.equals(fragmentName)) {
                isLocalAlbumFragment = true;
                break;
            }
            index++;
        }

        // An unknown or null name never matches and the bundle comes back untouched; on a match
        // the bundle must not be null.
        if(!isLocalAlbumFragment) {
            return bundle;
        }

        // 将该页面对应的权限组放入bundle
        String[] permissions = permissionGroups.get(index);
        bundle.putStringArray(permissionsKey, permissions);

        return bundle;
    }

    public static String booleanTypeKey = "boolean";

    /**
     * 权限申请分组KEY
     */
    public static String permissionsKey = "permissions";

    /**
     * 权限Fragment名称
     */
    public static String permissionFragmentName = "com.zalbemex.ping.permission.PermissionFragment";

}
