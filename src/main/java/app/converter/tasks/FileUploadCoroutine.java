/*
 * Wraps fileUploadCoroutine as a Function2 so Java code can hand it to a coroutine builder. The
 * view model, file name, file and token are fixed when it is built. invoke passes them on with the
 * builder's continuation and returns what that suspend call returns, including the suspension
 * marker.
 */
package app.converter.tasks;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterViewModel;

/**
 * Coroutine block for launch that runs fileUploadCoroutine (FileUploadCoroutine.kt); the last
 * constructor argument is not used.
 */
public final class FileUploadCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ConverterViewModel viewModel;
    public final String fileName;
    public final File file;
    public final String token;

    public FileUploadCoroutine(ConverterViewModel viewModel, String fileName, File file, String token, Continuation<?> continuation) {
        this.viewModel = viewModel;
        this.fileName = fileName;
        this.file = file;
        this.token = token;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return FileUploadCoroutineKt.fileUploadCoroutine(viewModel, fileName, file, token, continuation);
    }
}
