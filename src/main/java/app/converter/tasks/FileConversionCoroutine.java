/*
 * Adapts the suspend function fileConversionCoroutine to the Function2 form that coroutine
 * builders call from Java. The view model, token, file id and type are captured at construction.
 * Each invoke forwards them along with the continuation the builder supplies and returns either
 * the result or the suspension marker.
 */
package app.converter.tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterViewModel;

/**
 * Coroutine block for launch that runs fileConversionCoroutine (FileConversionCoroutine.kt) with
 * (token, file id, conversion type); the last constructor argument is not used.
 */
public final class FileConversionCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ConverterViewModel viewModel;
    public final String token;
    public final String fileId;
    public final String type;

    public FileConversionCoroutine(ConverterViewModel viewModel, String token, String fileId, String type, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.token = token;
        this.fileId = fileId;
        this.type = type;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return FileConversionCoroutineKt.fileConversionCoroutine(viewModel, token, fileId, type, continuation);
    }
}
