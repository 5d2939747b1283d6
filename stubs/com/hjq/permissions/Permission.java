// Stand-in for XXPermissions' Permission (com.hjq.permissions, not served by any registry here):
// the permission names the app asks for.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    public static final String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;

    private Permission() {
    }
}
