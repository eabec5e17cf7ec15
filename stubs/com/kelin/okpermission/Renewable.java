// Stand-in for OkPermission (com.kelin.okpermission), not served: only what the app calls.
package com.kelin.okpermission;

/**
 * Handed to the missing-permission dialog: true sends the user to the settings page and checks
 * again on return, false gives up and reports the permissions as they are.
 */
public interface Renewable {
    void continueWorking(boolean goOn);
}
