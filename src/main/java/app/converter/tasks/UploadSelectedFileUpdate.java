/*
 * A coroutine block that posts a file-upload Resource to the view model's fileUploadLiveData.
 * create returns a fresh block holding the same view model and resource for a given continuation.
 * invoke builds one and runs it immediately with Unit, and invokeSuspend completes in a single
 * step, never suspending.
 */
package app.converter.tasks;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import pdf.pdfreader.pdfviewer.forandroid.data.model.responses.FileUploadTaskResponse;
import pdf.pdfreader.pdfviewer.forandroid.data.util.Resource;
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterViewModel;

@DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterViewModel$uploadSelectedFile$2", f = "ConverterViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadSelectedFileUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Resource<FileUploadTaskResponse> resource;
    public final ConverterViewModel viewModel;

    public UploadSelectedFileUpdate(ConverterViewModel converterViewModel, Resource<FileUploadTaskResponse> resource, Continuation<? super UploadSelectedFileUpdate> continuation) {
        // Arity 2 corresponds to invoke's parameters: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = converterViewModel;
        this.resource = resource;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Ignores value and carries over only the captured view model and resource.
        return (Continuation<Unit>) (Continuation) new UploadSelectedFileUpdate(this.viewModel, this.resource, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UploadSelectedFileUpdate) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in is rethrown here, so a failed run publishes nothing.
        ResultKt.throwOnFailure(result);
        // LiveData.setValue throws off the main thread, so the caller must run this block on a
        // main-thread dispatcher.
        this.viewModel.fileUploadLiveData.setValue(this.resource);
        return Unit.INSTANCE;
    }
}
