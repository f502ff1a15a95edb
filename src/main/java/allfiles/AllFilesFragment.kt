/*
 * Shows the stored files in a vertical list, lets the user re-sort them from a bottom sheet, and
 * opens a tapped file in a viewer chosen by its MIME type. onCreateView builds the binding by
 * hand, and onViewCreated attaches the adapter, layout manager, scroll listener and FAB click
 * listener. Each time the page becomes visible, setMenuVisibility reloads the files from the
 * database through the ViewModel and observes them on the view lifecycle. The sort callbacks
 * re-sort the ViewModel's current allFiles list and submit it to the adapter. onResume counts
 * resumes and shows a rating dialog at regular intervals.
 */
package allfiles

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galsator.alldocumentreader.activity.ViewFiles_Activity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.allfiles.AllFilesViewModel
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PDFReaderActivity
import sort.SortListBottomSheet
import unnamed.PdfFileAdapter
import v3.EmptyFileLayoutBinding
import app.databinding.FragmentAllFilesBinding

/**
 * As a SortListener, this fragment receives the sort sheet's choices through sortByName,
 * sortBySize and sortByDate.
 */
class AllFilesFragment : InjectableFragment(), SortListBottomSheet.SortListener {

  // ---------------- View binding ----------------
  lateinit var emptyLayout: EmptyFileLayoutBinding
  /**
   * Set in onCreateView and cleared in onDestroyView, so the non-null reads below are valid only
   * between those two calls.
   */
  @JvmField var binding: FragmentAllFilesBinding? = null

  // ---------------- Domain logic ----------------
  lateinit var fileItemAdapter: PdfFileAdapter
  /**
   * Holds the LiveData from the last database load so the next load can remove its observers
   * first.
   */
  private var savedFiles: LiveData<List<FileEntity>>? = null
  lateinit var sortSheet: SortListBottomSheet

  // ---------------- Lifecycle ----------------
  private var sessionCount: Int = -2
  @JvmField var fabShown: Boolean = true

  // ---------------- ViewModel ----------------
  val viewModel by viewModels<AllFilesViewModel>()

  // ---------------- UI ----------------
  @JvmField var layoutManager: LinearLayoutManager? = null

  @JvmField val logTag = "AllFilesFragment"
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    val view: View = inflater.inflate(R.layout.fragment_all_files, container, false)
    // Id of the first required child that could not be found
    var missingId = R.id.emptyFileLayout
    val emptyFileLayout = view.findViewById<View>(R.id.emptyFileLayout)
    // The lookups are nested, so missingId ends up naming the first absent child: if the empty
    // layout and list exist but the FAB does not, it becomes sortFab and the exception names it.
    if (emptyFileLayout != null) {
      val emptyBinding = EmptyFileLayoutBinding.bind(emptyFileLayout)
      val recyclerView = view.findViewById<RecyclerView>(R.id.rvFileRecyclerview)
      if (recyclerView != null) {
        val sortFab = view.findViewById<FloatingActionButton>(R.id.sortFab)
        if (sortFab != null) {
          // The cast requires the root of fragment_all_files to be a FrameLayout, or it throws
          // ClassCastException.
          val layout = view as FrameLayout
          binding = FragmentAllFilesBinding(layout, emptyBinding, recyclerView, sortFab)
          return layout
        }
        missingId = R.id.sortFab
      } else {
        missingId = R.id.rvFileRecyclerview
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the view references once the view is gone, while the fragment itself may still
    // live.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Relies on onCreateView having set binding just before.
    emptyLayout = binding!!.emptyFileLayout
    sortSheet = SortListBottomSheet()
    sortSheet.sortListener = this

    // Each handler wraps this fragment; the adapter hands it the tapped entity, plus the row view
    // for the more-info action.
    fileItemAdapter =
      PdfFileAdapter(requireActivity(), FileClickHandler(this) as (FileEntity) -> Unit, BookmarkClickHandler(this) as (FileEntity) -> Unit, FileMoreInfoHandler(this) as (FileEntity, View) -> Unit)

    layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
    binding!!.rvFileRecyclerview.layoutManager = layoutManager
    binding!!.rvFileRecyclerview.adapter = fileItemAdapter
    binding!!.rvFileRecyclerview.addOnScrollListener(FabScrollListener(this))
    binding!!.sortFab.setOnClickListener(FabClickListener(this))
  }

  fun openFileEntity(entity: FileEntity) {
    // PDFs open in PDFReaderActivity with a field-by-field copy of the entity as an extra; any
    // other type opens ViewFiles_Activity with its name, path, type and flags.
    if (entity.mimeType == "application/pdf") {
      val fileEntity = FileEntity(
        id = entity.id,
        path = entity.path,
        uri = entity.uri,
        name = entity.name,
        dateTime = entity.dateTime,
        mimeType = entity.mimeType,
        size = entity.size,
        bookmarked = entity.bookmarked
      )

      val intent = Intent(this.requireActivity(), PDFReaderActivity::class.java)

      intent.putExtra("file_entity", fileEntity)
      intent.putExtra("file_entity_activity", true)

      startActivity(intent)

    } else {
      val intent = Intent(this.requireContext(), ViewFiles_Activity::class.java)
      intent.putExtra("name", entity.name)
      intent.putExtra("fromConverterApp", true)
      intent.putExtra("fileType", entity.mimeType)
      intent.putExtra("fromAppActivity", true)
      intent.putExtra("path", entity.path)
      startActivity(intent)
    }
  }


  override fun sortByName(ascending: Boolean) {
    // Sorts the ViewModel's current allFiles snapshot, not savedFiles; if it holds no value, an
    // empty list is submitted and the scroll is skipped.
    val items = viewModel.allFiles.value?.let { if (ascending) it.sortedWith(NameAscComparator<FileEntity>()) else it.sortedWith(NameDescComparator<FileEntity>()) }.orEmpty()
    fileItemAdapter.submitList(items)
    if (items.isNotEmpty()) {
      // Brings the new first item into view after a re-sort.
      layoutManager?.scrollToPosition(0)
    }
  }

  override fun sortBySize(ascending: Boolean) {
    // Same flow as sortByName, ordered by file size.
    val items = viewModel.allFiles.value?.let { if (ascending) it.sortedWith(SizeAscComparator<FileEntity>()) else it.sortedWith(SizeDescComparator<FileEntity>()) }.orEmpty()
    fileItemAdapter.submitList(items)
    if (items.isNotEmpty()) {
      layoutManager?.scrollToPosition(0)
    }
  }

  override fun sortByDate(ascending: Boolean) {
    // Same flow as sortByName, ordered by date.
    val items = viewModel.allFiles.value?.let { if (ascending) it.sortedWith(DateAscComparator<FileEntity>()) else it.sortedWith(DateDescComparator<FileEntity>()) }.orEmpty()
    fileItemAdapter.submitList(items)
    if (items.isNotEmpty()) {
      layoutManager?.scrollToPosition(0)
    }
  }


  companion object {
    const val ZERO = 0

    /** The form the Java handlers call. */
    @JvmStatic
    fun openFileEntity(fragment: AllFilesFragment, entity: FileEntity) = fragment.openFileEntity(entity)
  }


  override fun onResume() {
    super.onResume()
    try {
      // sessionCount starts at -2, so the first resume makes it -1 and the second makes it 0; the
      // eighth resume reaches 6 and shows the dialog, then the fourteenth at 12.
      sessionCount++
      Log.e(logTag, "onResume: sessionInTheUI count : $sessionCount")
      // The ZERO check skips the dialog on the resume that lands exactly on 0.
      if (sessionCount % 6 == 0 && sessionCount != ZERO) {
        showRatingDialog()
      }
    } catch (exception: java.lang.Exception) {
      exception.printStackTrace()
    }
  }

  override fun setMenuVisibility(menuVisible: Boolean) {
    super.setMenuVisibility(menuVisible)
    if (menuVisible) {
      // menuVisible true is taken as the page becoming visible, and every such call starts a fresh
      // load on the fragment's lifecycleScope.
      lifecycleScope.launch {
        // PUT DB VALUE IN FILE ADAPTER
        delay(150)

        // This observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        // A view destroyed during the delay has nothing to fill, and the previous load's observer
        // is removed, so the page collects the files once.
        val owner = viewLifecycleOwnerLiveData.value ?: return@launch
        savedFiles?.removeObservers(owner)
        // The new LiveData is stored before observing, and FilesLoadedHandler receives each list
        // the database emits.
        viewModel.getAllFileThroughDatabase().also { savedFiles = it }.observe(owner, FilesLoadedHandler(this@AllFilesFragment) as (List<FileEntity>) -> Unit)

      }
    }
  }
}
