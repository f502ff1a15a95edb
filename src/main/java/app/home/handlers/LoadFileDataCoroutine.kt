/*
 * Chooses the scan by Android version: Q and below scan external storage, later versions scan
 * media files, and both forward onComplete.
 */
package app.home.handlers

import android.os.Build
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeViewModel

suspend fun loadFileDataCoroutine(viewModel: HomeViewModel, onComplete: () -> Unit) {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
        viewModel.scanExternalStorage(LegacyStorageCallback(onComplete))
    } else {
        viewModel.scanMediaFiles(ScopedStorageCallback(onComplete))
    }
}
