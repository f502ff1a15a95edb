/*
 * Suspend block that MyApp runs to read one boolean from its preferences repository. It hands its
 * own continuation straight to getBoolean, so its return value is either the flag or the marker
 * telling the coroutine machinery to resume later.
 */
package app;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pdf.pdfreader.pdfviewer.forandroid.MyApp;

/**
 * MyApp's blocking premium check on return to the foreground: the stored "PREMIUM_USER_KEY" flag
 * (false when absent), so an app-open ad is shown only to users who have not bought premium.
 */
public final class ForegroundAdCheck implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final MyApp myApp;

    public ForegroundAdCheck(MyApp myApp, Continuation<?> continuation) {
        this.myApp = myApp;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        return myApp.preferencesRepository.getBoolean("PREMIUM_USER_KEY", continuation);
    }
}
