/*
 * Shared helpers of the file lists that turn a file's MIME type, path, size and timestamp into the
 * icon and text of its row, and show the row's popup menu, a toast or the soft keyboard. Each
 * function keeps no state and builds what it needs on every call, so they can be called in any
 * order from any screen that holds a Context.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.menu.MenuAction
import pdf.pdfreader.pdfviewer.forandroid.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The file rows' more menu, by position: 0 open, 1 share, 2 feedback, 3 file info. */
val MORE_MENU_TITLES = listOf("Open", "Share", "Feedback", "File Info")

/**
 * Shows the more menu of a file row at anchor; a choice calls onItemClick(position, item), closing
 * the menu calls onDismiss.
 */
fun showMoreInfoDialog(
    context: Context,
    lifecycleOwner: LifecycleOwner?,
    anchor: View,
    onItemClick: (Int, MenuAction) -> Unit,
    onDismiss: () -> Unit
) {
    val popup = PopupMenu(context, anchor)
    // Each item's id and order are its list index, so the itemId passed to onItemClick is its
    // position in MORE_MENU_TITLES; reordering that list changes which action a position means.
    MORE_MENU_TITLES.forEachIndexed { index, title -> popup.menu.add(0, index, index, title) }
    popup.setOnMenuItemClickListener {
        onItemClick(it.itemId, MenuAction(it.itemId, it.title.toString()))
        // Returning true marks the click as handled.
        true
    }
    // Choosing an item also closes the menu, so onDismiss runs after onItemClick as well as when
    // the menu is closed without a choice.
    popup.setOnDismissListener { onDismiss() }
    popup.show()
}

/** The row icon of a MIME type, or null for a type without one. */
fun returnDrawableUsingFileType(mimeType: String, context: Context): Drawable? {
    // The exact pdf and text types are tested first, then membership in the DOCX, XLS and PPT
    // lists; a type in none of them returns null before any resource is loaded.
    val icon = when {
        mimeType == Constant.pdfMIMEType -> R.drawable.new_pdf
        mimeType == Constant.textMIMEType -> R.drawable.new_txt
        FileTypes.DOCX.mimeTypes.contains(mimeType) -> R.drawable.new_docx
        FileTypes.XLS.mimeTypes.contains(mimeType) -> R.drawable.new_xls
        FileTypes.PPT.mimeTypes.contains(mimeType) -> R.drawable.new_ppt
        else -> return null
    }
    return ContextCompat.getDrawable(context, icon)
}

/** A time in milliseconds as date and time text, e.g. "16 Dec 2026, 09:30 AM". */
fun toTimeDateString(time: Long): String =
    SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date(time))

/** A size in bytes as text: "900 B", "1.5 KB", "2.0 MB", "1.1 GB". */
fun bytesIntoHumanReadable(bytes: Long): String {
    // Binary units: each step is 1024 times the last, and a size is shown in the largest unit it
    // reaches; e.g. 1536 bytes is not below 1024 but is below 1048576, so it becomes 1536 / 1024 =
    // 1.5 KB.
    val kilo = 1024.0
    return when {
        bytes < kilo -> "$bytes B"
        // Locale.US keeps the dot as the decimal separator whatever the device language; the
        // one-decimal rounding can push a value just under a step up to the next number, e.g.
        // 1048575 bytes prints as 1024.0 KB.
        bytes < kilo * kilo -> String.format(Locale.US, "%.1f KB", bytes / kilo)
        bytes < kilo * kilo * kilo -> String.format(Locale.US, "%.1f MB", bytes / (kilo * kilo))
        else -> String.format(Locale.US, "%.1f GB", bytes / (kilo * kilo * kilo))
    }
}

/**
 * The folder a file is in, with an icon for the WhatsApp and Telegram folders (null for others).
 */
fun getFolderNameAndIcon(path: String, context: Context): Pair<String?, Any?> = when {
    // Matching ignores case and looks anywhere in the path, so a file deeper inside either folder
    // still gets that folder's name and icon; when a path holds both words, the first test wins.
    path.contains("WhatsApp", true) -> Pair("WhatsApp", ContextCompat.getDrawable(context, R.drawable.ic_whatsapp_folder))
    path.contains("Telegram", true) -> Pair("Telegram", ContextCompat.getDrawable(context, R.drawable.ic_telegram_folder))
    else -> Pair(File(path).parentFile?.name, null)
}

/**
 * Shows message as a short-duration toast on context.
 */
fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** Opens the soft keyboard on view. */
fun showKeyboardOnView(activity: Activity, view: View) {
    // SHOW_IMPLICIT makes this a request the system may decline, for example when view does not
    // have focus.
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/** The extension of a file's name, without the dot ("" when it has none). */
fun getFileExtension(file: File): String = file.extension
