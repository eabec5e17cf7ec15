// Stand-in for OkPermission (com.kelin.okpermission), not served: only what the app calls.
package com.kelin.okpermission;

import android.app.Activity;
import android.app.Fragment;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Checks and asks for permissions of one activity. Default permissions are needed: the result is
 * granted only when all of them are. Weak permissions are asked for too, but their refusal does
 * not count. The callback gets that result and the permissions still not granted.
 * REQUEST_INSTALL_PACKAGES is asked for on the "install unknown apps" settings page.
 */
public final class OkPermission {
    public static final Companion Companion = new Companion();
    private static final String INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";
    private static final String FRAGMENT_TAG = "com.kelin.okpermission.RequestFragment";

    private final Activity activity;
    private final List<String> defaultPermissions = new ArrayList<>();
    private final List<String> weakPermissions = new ArrayList<>();
    private Function1<? super Renewable, Unit> missingPermissionDialog;

    private OkPermission(Activity activity) {
        this.activity = activity;
    }

    public OkPermission addDefaultPermissions(String... permissions) {
        Collections.addAll(defaultPermissions, permissions);
        return this;
    }

    public OkPermission addWeakPermissions(String... permissions) {
        Collections.addAll(weakPermissions, permissions);
        return this;
    }

    /**
     * Called when default permissions are still refused after asking, instead of giving up.
     */
    public OkPermission interceptMissingPermissionDialog(Function1<? super Renewable, Unit> dialog) {
        missingPermissionDialog = dialog;
        return this;
    }

    /**
     * The added permissions not granted yet; empty when all are.
     */
    public String[] check() {
        return denied(true).toArray(new String[0]);
    }

    public void checkAndApply(Function2<? super Boolean, ? super String[], Unit> callback) {
        List<String> denied = denied(true);
        // Before Android 6 permissions are granted at install and cannot be asked for.
        if (denied.isEmpty() || Build.VERSION.SDK_INT < 23) {
            report(callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.owner = this;
        fragment.callback = callback;
        fragment.asking = denied;
        activity.getFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    private List<String> denied(boolean withWeak) {
        List<String> denied = new ArrayList<>();
        List<String> all = new ArrayList<>(defaultPermissions);
        if (withWeak) {
            all.addAll(weakPermissions);
        }
        for (String permission : all) {
            if (!isGranted(permission) && !denied.contains(permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private boolean isGranted(String permission) {
        if (INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < 26 || activity.getPackageManager().canRequestPackageInstalls();
        }
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void report(Function2<? super Boolean, ? super String[], Unit> callback) {
        callback.invoke(denied(false).isEmpty(), check());
    }

    private void onAsked(final RequestFragment fragment) {
        if (!denied(false).isEmpty() && missingPermissionDialog != null && !fragment.sentToSettings) {
            missingPermissionDialog.invoke(new Renewable() {
                @Override
                public void continueWorking(boolean goOn) {
                    if (goOn) {
                        fragment.openSettings(denied(false).contains(INSTALL_PACKAGES));
                    } else {
                        fragment.finish();
                    }
                }
            });
        } else {
            fragment.finish();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public OkPermission with(Activity activity) {
            return new OkPermission(activity);
        }

        /**
         * Opens the system page of the given notification channel, or of the app's notifications
         * when there is no such channel (or before Android 8).
         */
        public void gotoNotificationPermissionPage(Context context, String channelId) {
            Intent intent;
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                boolean hasChannel = channelId != null && manager.getNotificationChannel(channelId) != null;
                intent = new Intent(hasChannel ? Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS : Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                if (hasChannel) {
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
                }
            } else {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Headless fragment that asks Android and receives the answers. A copy recreated by the
     * system has no request and removes itself.
     */
    public static final class RequestFragment extends Fragment {
        private static final int CODE_PERMISSIONS = 1;
        private static final int CODE_INSTALL = 2;
        private static final int CODE_SETTINGS = 3;

        OkPermission owner;
        Function2<? super Boolean, ? super String[], Unit> callback;
        List<String> asking;
        boolean sentToSettings;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (owner == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            List<String> runtime = new ArrayList<>(asking);
            runtime.remove(INSTALL_PACKAGES);
            if (runtime.isEmpty()) {
                askInstall();
            } else {
                requestPermissions(runtime.toArray(new String[0]), CODE_PERMISSIONS);
            }
        }

        private void askInstall() {
            if (asking.contains(INSTALL_PACKAGES)) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + getActivity().getPackageName())), CODE_INSTALL);
            } else {
                owner.onAsked(this);
            }
        }

        void openSettings(boolean installPage) {
            sentToSettings = true;
            String action = installPage ? Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
            startActivityForResult(new Intent(action, Uri.parse("package:" + getActivity().getPackageName())), CODE_SETTINGS);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == CODE_PERMISSIONS) {
                askInstall();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == CODE_INSTALL || requestCode == CODE_SETTINGS) {
                owner.onAsked(this);
            }
        }

        void finish() {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            owner.report(callback);
        }
    }
}
