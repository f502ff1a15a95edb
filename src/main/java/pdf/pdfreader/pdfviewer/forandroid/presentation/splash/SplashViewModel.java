/*
 * Exposes a splash-finished flag that starts false and is set to true by a coroutine the
 * constructor launches in the view model's scope. The coroutine body has no suspension point, so
 * it finishes in its first step, and observers of _splashDone see false and then true. The scope
 * is cancelled when the view model is cleared, which stops the coroutine if it has not yet run.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.splash;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SplashViewModel extends ViewModel {

    public final MutableLiveData<Boolean> _splashDone = new MutableLiveData<>(false);

    public SplashViewModel() {
        super();
        // Coroutine that marks the splash screen as done once it runs in the view model scope
        @DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.splash.SplashViewModel$1", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
        final class SplashReadyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure, before any state is
                // touched.
                ResultKt.throwOnFailure(result);
                // setValue requires the main thread; viewModelScope dispatches on the main
                // dispatcher, which meets that requirement.
                SplashViewModel.this._splashDone.setValue(true);
                return Unit.INSTANCE;
            }

            public SplashReadyLambda(Continuation<? super SplashReadyLambda> continuation) {
                // Arity 2 matches the scope and continuation arguments that invoke receives.
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new SplashReadyLambda((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                // Builds a fresh instance bound to the given continuation and runs its body at
                // once with Unit as the resume value.
                return ((SplashReadyLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // EmptyCoroutineContext adds nothing, so the scope's own dispatcher and job apply, and
        // DEFAULT schedules the body right away. The null continuation belongs only to the
        // template instance that create copies.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashReadyLambda(null));
    }
}
