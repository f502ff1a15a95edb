package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Each method casts target to a different type, so an instance serves only the interface matching
 * the object it was built with.
 */
public final class CallbackDelegate implements ActivityResultCallback {
    public final Object target;

    public CallbackDelegate(Object obj) {
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object it) {
        PermissionRationale this_run = (PermissionRationale) this.target;
        Boolean isGranted = (Boolean) it;
        // On denial the rationale is shown again only while enabled; otherwise nothing happens.
        if (isGranted) {
            this_run.onConfirm.invoke();
        } else {
            boolean z = this_run.enabled;
            if (z) {
                this_run.show();
            }
        }
    }
}
