/*
 * Handles a Boolean activity result for a PermissionRationale. True runs its onConfirm action.
 * False shows the rationale only while its enabled flag is set, and otherwise does nothing.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

public final class CallbackDelegate implements ActivityResultCallback {
    public final Object target;

    public CallbackDelegate(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        PermissionRationale rationale = (PermissionRationale) this.target;
        Boolean isGranted = (Boolean) result;
        if (isGranted) {
            rationale.onConfirm.invoke();
        } else {
            if (rationale.enabled) {
                rationale.show();
            }
        }
    }
}
