/*
 * Obtains storage access for a fragment and reports the outcome as a Boolean through the
 * permissionGranted function. On Android 11 and later it sends the user to the all-files-access
 * settings screen and reads Environment.isExternalStorageManager afterwards. Below that it asks
 * for READ and WRITE_EXTERNAL_STORAGE at runtime, or shows a dialog leading to the app's settings
 * page when a rationale is due. Three activity-result launchers are registered in the constructor,
 * and the static result handlers check the grant state and call permissionGranted. The two flags
 * hold the last known read and write grants between a request and its result.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.converter.tasks.DispatchCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.main.PermissionCallback;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.settings.SettingsResultCallback;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import pdf.pdfreader.pdfviewer.forandroid.R;

public final class ReadExternalStoragePermission {
    /**
     * Launches the all-files-access settings screens used on Android 11 and later;
     * settingsResultLauncher instead opens the app details page.
     */
    private final ActivityResultLauncher<Intent> android11PlusSettingResultLauncher;

    private final Function1<Boolean, Unit> permissionGranted;
    private final Fragment fragment;
    private final ActivityResultLauncher<String[]> permissionLauncher;
    private final ActivityResultLauncher<Intent> settingsResultLauncher;
    /**
     * Set from checkSelfPermission before a request and from the result map afterwards;
     * onPermissionsResult keeps a flag unchanged when the map has no entry for it.
     */
    private boolean isReadStoragePermissionGranted;
    private boolean isWriteStoragePermissionGranted;

    @SuppressWarnings("unchecked")
    public ReadExternalStoragePermission(Fragment fragment, Function1<? super Boolean, Unit> permissionGranted,
                                         boolean isReadStoragePermissionGranted, boolean isWriteStoragePermissionGranted) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(permissionGranted, "permissionGranted");
        this.fragment = fragment;
        this.permissionGranted = (Function1<Boolean, Unit>) permissionGranted;
        this.isReadStoragePermissionGranted = isReadStoragePermissionGranted;
        this.isWriteStoragePermissionGranted = isWriteStoragePermissionGranted;
        // registerForActivityResult must run while the fragment is still initializing, before it
        // is created, so this object has to be built early in the fragment's life, not on demand.
        this.permissionLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionCallback(this));
        this.settingsResultLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsResultCallback(this));
        this.android11PlusSettingResultLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchCallback(1, this));
    }

    public static void onSettingsResult(ReadExternalStoragePermission permission, ActivityResult result) {
        Intrinsics.checkNotNullParameter(permission, "this$0");
        // The result code is not used; the grant state is read fresh, so a return from settings
        // with or without a change reports the current state.
        permission.permissionGranted.invoke(permission.checkPermission() ? Boolean.TRUE : Boolean.FALSE);
    }

    public static void onAndroid11SettingsResult(ReadExternalStoragePermission permission, ActivityResult result) {
        Intrinsics.checkNotNullParameter(permission, "this$0");
        // Below Android 11 nothing happens and permissionGranted is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            boolean isGranted = Environment.isExternalStorageManager();
            permission.permissionGranted.invoke(isGranted ? Boolean.TRUE : Boolean.FALSE);
        }
    }

    public ReadExternalStoragePermission(Fragment fragment, Function1 permissionGranted, boolean isReadStoragePermissionGranted,
                                         boolean isWriteStoragePermissionGranted, int mask, DefaultConstructorMarker marker) {
        // Bit 4 defaults the read flag to false and bit 8 the write flag; for example mask 12
        // starts both as false regardless of the values passed.
        this(fragment, permissionGranted, (mask & 4) != 0 ? false : isReadStoragePermissionGranted,
                (mask & 8) != 0 ? false : isWriteStoragePermissionGranted);
    }

    private final boolean checkPermission() {
        boolean isGranted;

        // On Android 11 and later only all-files access counts; below it both runtime permissions
        // must be granted, so read alone yields false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            isGranted = Environment.isExternalStorageManager();
        } else {
            int write = ContextCompat.checkSelfPermission(this.fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
            int read = ContextCompat.checkSelfPermission(this.fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE");
            isGranted = write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED;
        }
        return isGranted;
    }

    public static void onPermissionsResult(ReadExternalStoragePermission permission, Map permissions) {
        Intrinsics.checkNotNullParameter(permission, "this$0");
        Boolean readGranted = (Boolean) permissions.get("android.permission.READ_EXTERNAL_STORAGE");
        // Only permissions missing at request time are launched, so the map can lack a key; for
        // example with read already granted only WRITE is asked, the map is {WRITE: true}, read
        // keeps its earlier true, and the callback gets TRUE.
        permission.isReadStoragePermissionGranted = readGranted != null ? readGranted.booleanValue() : permission.isReadStoragePermissionGranted;
        Boolean writeGranted = (Boolean) permissions.get("android.permission.WRITE_EXTERNAL_STORAGE");
        permission.isWriteStoragePermissionGranted = writeGranted != null ? writeGranted.booleanValue() : permission.isWriteStoragePermissionGranted;
        if (permission.isWriteStoragePermissionGranted && permission.isReadStoragePermissionGranted) {
            permission.permissionGranted.invoke(Boolean.TRUE);
        } else {
            permission.permissionGranted.invoke(Boolean.FALSE);
            // The denial is reported first, then the dialog offers the way to the settings page.
            permission.showRationalPermissionDialog();
        }
    }

    private final boolean isAndroid11OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    private final void requestPermissionsBelowAndroid11() {
        // Already granted: success is reported without launching anything.
        if (checkPermission()) {
            this.permissionGranted.invoke(Boolean.TRUE);
            return;
        }
        // With no host, no rationale is assumed and the request goes straight to the permission
        // launcher.
        // Request directly unless a rationale should be shown for either permission
        if (!this.fragment.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE") &&
                !this.fragment.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
            try {
                // Refreshes both flags so that only the permissions still missing are requested,
                // and so onPermissionsResult can fall back to these values.
                this.isReadStoragePermissionGranted = ContextCompat.checkSelfPermission(this.fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                this.isWriteStoragePermissionGranted = ContextCompat.checkSelfPermission(this.fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                ArrayList<String> permissionRequestList = new ArrayList<>();
                if (!this.isReadStoragePermissionGranted) {
                    permissionRequestList.add("android.permission.READ_EXTERNAL_STORAGE");
                }
                if (!this.isWriteStoragePermissionGranted) {
                    permissionRequestList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                if (!permissionRequestList.isEmpty()) {
                    this.permissionLauncher.launch(permissionRequestList.toArray(new String[0]));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            this.permissionGranted.invoke(Boolean.TRUE);
            return;
        }
        // When a rationale is due, no runtime request is made; the dialog opens and false is
        // reported at once.
        showRationalPermissionDialog();
        this.permissionGranted.invoke(Boolean.FALSE);
    }

    public final void requestExternalStoragePermission() {
        if (isAndroid11OrAbove()) {
            try {
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intent.addCategory("android.intent.category.DEFAULT");
                String packageName = this.fragment.requireContext().getPackageName();
                // Builds the data URI package:<app package name> so the screen opens for this app
                // alone.
                intent.setData(Uri.parse(String.format("package:%s", Arrays.copyOf(new Object[]{packageName}, 1))));
                this.android11PlusSettingResultLauncher.launch(intent);
            } catch (Exception e) {
                // If the per-app screen cannot be launched, falls back to the general
                // all-files-access screen without package data.
                Intent intent = new Intent();
                intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                this.android11PlusSettingResultLauncher.launch(intent);
            }
        } else {
            requestPermissionsBelowAndroid11();
        }
    }

    private final void showRationalPermissionDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.fragment.requireContext());
        builder.setTitle(this.fragment.getString(R.string.tv_external_storage_permission));
        builder.setMessage(this.fragment.getString(R.string.tv_external_storage_rationale_message));
        String openSettingText = this.fragment.getString(R.string.tv_open_setting);
        builder.setPositiveButton(openSettingText, (dialog, which) -> {
            try {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Opens the app's details page, where the user can grant the storage permissions
                // by hand; the dialog is dismissed before launching.
                intent.setData(Uri.fromParts("package", this.fragment.requireContext().getPackageName(), null));
                dialog.dismiss();
                this.settingsResultLauncher.launch(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        String closeText = this.fragment.getString(R.string.tv_close);
        // Close only dismisses; permissionGranted is not called again from here.
        builder.setNegativeButton(closeText, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

}
