package com.cylavo.topermission;

import java.io.Serializable;

/**
 * A permission to ask for, with the name and icon that the explanation shows for it.
 */
public class PermissionItem implements Serializable {

    public String Permission;
    public String PermissionName;
    public int PermissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        this.Permission = permission;
        this.PermissionName = permissionName;
        this.PermissionIconRes = permissionIconRes;
    }
}
