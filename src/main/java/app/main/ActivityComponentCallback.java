/*
 * Runs dependency injection once for a BaseHiltActivity when its context first becomes available.
 * The activity registers this listener in its constructor, and the listener sets the activity's
 * shared injected flag before calling the generated component's injectActivity.
 */
package app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity;

public final class ActivityComponentCallback implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity baseHiltActivity = activity;
        // Returning early on the flag keeps injection to at most one run even if the context
        // callback fires again.
        if (baseHiltActivity.injected) {
            return;
        }
        baseHiltActivity.injected = true;
        ComponentInjector injector = (ComponentInjector) baseHiltActivity.generatedComponent();
        MainActivity mainActivity = (MainActivity) baseHiltActivity;
        injector.injectActivity();
    }

    public ActivityComponentCallback(BaseHiltActivity baseHiltActivity) {
        activity = baseHiltActivity;
    }
}
