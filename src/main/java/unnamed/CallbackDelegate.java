package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Each method casts target to a different type, so an instance serves only the interface matching
 * the object it was built with.
 */
public final class CallbackDelegate implements ActivityResultCallback, b6.b_2.a_2, ia.b_2, g8.h_2 {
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

    @Override
    public void b(ia.a_2 onFetchCompleteListener) {
        fa.a_2 this_run = (fa.a_2) this.target;
        synchronized (this_run) {
            if (this_run.b instanceof ia.c_2) {
                this_run.c.add(onFetchCompleteListener);
            }
            this_run.b.b(onFetchCompleteListener);
            return;
        }
    }

    @Override
    public g8.i_2 c(Object it) {
        kb.f_2 this_run = (kb.f_2) this.target;
        return this_run.a();
    }

    @Override
    public Object execute() {
        a6.d_2 this_run = (a6.d_2) this.target;
        return this_run.b();
    }
}
