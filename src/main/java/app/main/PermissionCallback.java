/*
 * One class with two roles, chosen by what owner is. As an activity-result callback it passes the
 * permission result map to ReadExternalStoragePermission. As a splash-screen keep condition it
 * reads the MainActivity's view model. Each method casts owner, so an instance must only be used
 * in the role that matches its owner.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ReadExternalStoragePermission;

public final class PermissionCallback implements androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition, ActivityResultCallback {
    public final Object owner;

    public PermissionCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        ReadExternalStoragePermission.onPermissionsResult((ReadExternalStoragePermission) this.owner, (Map) result);
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        MainActivity mainActivity = (MainActivity) this.owner;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Keeps the splash visible only while premiumStatusView holds exactly TRUE; both null and
        // FALSE let it close.
        return Intrinsics.areEqual(mainActivity.getMainViewModel().premiumStatusView.getValue(), Boolean.TRUE);
    }
}
