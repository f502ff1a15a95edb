/*
 * Reacts to each state of a conversion task lookup by updating the converter activity's progress
 * bar and status text. Loading and error states only change the UI. A success state is then
 * handled by its task status string: PENDING or RUNNING schedules another task-info request after
 * a delay, so polling goes on while new results arrive here, and SUCCESS starts a system download
 * of the converted file and closes the activity. All state it touches lives on the activity: its
 * binding, view model, task id and file type.
 */
package app.converter.tasks

import android.app.DownloadManager
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.data.model.responses.TaskInfoResponse
import pdf.pdfreader.pdfviewer.forandroid.data.util.Resource
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConvertDocumentFileActivity

class ConversionStatusHandler(
  private val activity: ConvertDocumentFileActivity,
) : Function1<Resource<TaskInfoResponse>, Unit> {

  override fun invoke(resource: Resource<TaskInfoResponse>) {
    when (resource) {
      is Resource.Loading -> {
        activity.binding!!.progressBar.visibility = View.VISIBLE
        activity.binding!!.statusText.text = "File Converter Task Processing..."
      }

      is Resource.Error -> {
        activity.binding!!.progressBar.visibility = View.GONE
        activity.binding!!.statusText.text = "Error On Processing..."
        activity.stopLoadingAnimation()
        activity.resetConversionState()
      }

      is Resource.Success -> {
        activity.binding!!.statusText.text = "File Converter Running..."
        activity.refreshStatusViews()

        when {
          // Comparisons are case-sensitive, so a null response or a null status matches none of
          // these branches and falls through to the unknown-status log.
          resource.data?.status.equals("PENDING", false) || resource.data?.status.equals("RUNNING", false) -> {
            // Ask for the task status again after a delay
            activity.lifecycleScope.launch {
              // Waits 20000 ms, that is 20 seconds, on the activity's lifecycle scope, so the wait
              // is cancelled if the activity is destroyed first.
              delay(20000)
              // The next poll is issued only when both the converter key and the activity's task
              // id are non-null; otherwise polling silently stops here.
              activity.viewModel.getConverterKey()?.let { activity.taskId?.let { it1 -> activity.viewModel.makeTaskInfo(it, it1) }
              }
            }
          }

          resource.data?.status.equals("ERROR", false) -> {
            // When an ERROR response has no error field, the UI stays in its processing state and
            // no further poll is scheduled.
            if (resource.data?.error != null) {
              activity.binding!!.progressBar.visibility = View.GONE
              activity.binding!!.statusText.text = "Error On Processing..."
              activity.stopLoadingAnimation()
              activity.resetConversionState()
            }
          }

          resource.data?.status.equals("SUCCESS", false) -> {
            activity.binding!!.progressBar.visibility = View.GONE
            activity.refreshStatusViews()
            activity.stopLoadingAnimation()
            activity.resetConversionState()

            val fileID = resource.data?.fileId
            if (fileID != null) {
              // The URL is the converter_base_url string followed by files/ and the id, so an id
              // of 42 gives that base plus files/42.
              val url = activity.getString(R.string.converter_base_url) + "files/${fileID}"
              activity.refreshStatusViews()

              activity.binding!!.statusText.text = "Download Stared..."

              val root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
              )
              val dir = File(root, "pdfConverterApp")
              if (!dir.exists()) {
                dir.mkdirs()
              }

              // Gives each download a unique name stem: file id 42 enqueued at millisecond 1000
              // becomes 42-1000.
              val dataString = fileID + "-" + System.currentTimeMillis()

              try {
                // Takes the extension from the first MIME type of the activity's file type and
                // maps it back, so application/pdf gives pdf and then application/pdf again.
                val oldFileExtension =
                  MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(activity.fileType?.toMimeType?.get(0))

                val mimeType =
                  MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(oldFileExtension)

                val uri = url.toUri()

                val downloadRequest = DownloadManager.Request(uri).apply {
                  setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                  setMimeType(mimeType)
                  setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                  setTitle("Downloading $dataString")
                  addRequestHeader(
                    "Authorization",
                    activity.viewModel.getConverterKey()
                  )
                  addRequestHeader("Content-Type", "application/json")

                  setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "/pdfConverterApp/" + dataString + "." + oldFileExtension
                  )
                }

                // On API 23 and later the class-based Context.getSystemService is used; earlier
                // versions go through ContextCompat.
                val downloadManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  activity.getSystemService(DownloadManager::class.java)
                } else {
                  ContextCompat.getSystemService(activity, DownloadManager::class.java) as DownloadManager
                }
                downloadManager?.enqueue(downloadRequest)

                // The activity closes right after enqueueing, and the system DownloadManager
                // carries on with the download and shows a notification when it completes.
                activity.finish()
              } catch (e: Exception) {
                e.printStackTrace()

                Log.e(
                  activity.TAG,
                  "downloadFileToExternalStorage: "
                          + e.message
                )

                Toast.makeText(
                  activity,
                  "This File Can't Downloadable...",
                  Toast.LENGTH_LONG
                )
                  .show()
                // Returning here skips the success toast below, so the user sees only the failure
                // message.
                return
              }

              Toast.makeText(activity, "Download Stared...", Toast.LENGTH_SHORT).show()
            } else {
              Log.e(activity.TAG, "apiDataResponse: file id empty")
            }
          }

          else -> {
            Log.e(activity.TAG, "apiDataResponse: UNKNOWN Status Occurred")
          }
        }
      }
    }
  }
}
