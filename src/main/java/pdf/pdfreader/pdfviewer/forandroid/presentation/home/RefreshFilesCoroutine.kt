/*
 * Dismisses the home fragment's loading dialog on the main dispatcher, and only when it exists and
 * is showing. It then starts setFirstTimeSyncCoroutine with true on the IO dispatcher.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.home

import androidx.lifecycle.viewModelScope
import app.home.handlers.setFirstTimeSyncCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RefreshFilesCoroutine(private val fragment: HomeFragment)  {

    suspend operator fun invoke()  {
        withContext(Dispatchers.Main) {
            DismissLoaderCoroutine(fragment).invoke()
        }
    }

    class DismissLoaderCoroutine(private val fragment: HomeFragment) {
        suspend operator fun invoke() {
            try {
                val loadingDialog = fragment.loadingDialog
                if (loadingDialog != null) {
                    if(loadingDialog.dialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            val viewModel = fragment.getViewModel()
            // The sync is launched rather than awaited, so invoke returns before it finishes, and
            // the job is tied to the view model's scope, not the fragment's.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                setFirstTimeSyncCoroutine(viewModel, true)
            }
        }
    }
}
