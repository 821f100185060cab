package com.cylavo.topermission;

/**
 * The outcome of HiPermission's request: each permission granted (onGuarantee) or denied
 * (onDeny) with its place in the list, then onFinish; onClose when the user closes the
 * explanation without asking.
 */
public interface PermissionCallback {
    void onClose();

    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
