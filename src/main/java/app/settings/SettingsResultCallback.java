/*
 * Result callback for an activity launched through the Activity Result API. It forwards every
 * result, whatever its code, to the static onSettingsResult together with the permission helper it
 * was built with.
 */
package app.settings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ReadExternalStoragePermission;

/** Return from the app's settings page (rationale dialog): re-checks the storage permissions. */
public final class SettingsResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ReadExternalStoragePermission permission;

    public SettingsResultCallback(ReadExternalStoragePermission permission) {
        this.permission = permission;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ReadExternalStoragePermission.onSettingsResult(permission, result);
    }
}
