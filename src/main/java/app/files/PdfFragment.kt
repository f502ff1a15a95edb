/*
 * Shows saved files in a vertical list that the user can re-sort. Setup is split across three
 * steps: onCreateView inflates the binding, onViewCreated wires the adapter, scroll listener and
 * sort button, and each time the page becomes visible the database list is observed again. Sort
 * choices come back from the bottom sheet through the SortListener overrides. Each override
 * re-sorts the view model's current list, submits it to the adapter and scrolls to the top.
 * Opening a file goes through openPdf, which starts the reader activity only for PDFs.
 */
package app.files

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.PdfFileAdapter
import app.databinding.FileListBinding
import app.home.handlers.ToolbarClickListener
import sort.SortListBottomSheet
import v3.EmptyFileLayoutBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PDFReaderActivity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PdfViewModel

class PdfFragment : BaseHiltFragment(), SortListBottomSheet.SortListener {

    companion object {
        const val INITIAL_POSITION = 0

        /**
         * Lets code outside the class reach the private openPdf with a fragment instance.
         */
        @JvmStatic
        fun openPdf(fragment: PdfFragment, fileEntity: FileEntity) = fragment.openPdf(fileEntity)
    }

    @JvmField val tag = "PdfFragment"
    @JvmField var files : ArrayList<FileEntity>? = null
    val viewModel by viewModels<PdfViewModel>()
    @JvmField var sortDialog: SortListBottomSheet? = null
    lateinit var fileItemAdapter: PdfFileAdapter
    /**
     * Remembers the LiveData observed last in setMenuVisibility, so its observers can be removed
     * before a new one replaces it.
     */
    private var savedFiles: LiveData<List<FileEntity>>? = null
    @JvmField var fabShown = true
    /**
     * Set only between onCreateView and onDestroyView, so the fragment does not hold on to a
     * destroyed view tree.
     */
    @JvmField var binding: FileListBinding? = null
    lateinit var emptyFileBinding: EmptyFileLayoutBinding
    @JvmField var layoutManager: LinearLayoutManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FileListBinding.inflate(inflater, container, false).also {
            binding = it
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after onCreateView, so binding is non-null here.
        emptyFileBinding = binding!!.emptyFileLayout
        sortDialog = SortListBottomSheet()
        // The sheet reports the chosen order back through sortByName, sortByDate and sortBySize
        // below.
        sortDialog?.setSortListener(this)
        fileItemAdapter = PdfFileAdapter(
            requireActivity(),
            OnFileItemClick(this) as (FileEntity) -> Unit,
            OnBookmarkClick(this) as (FileEntity) -> Unit,
            OnMoreInfoClick(this) as (FileEntity, View) -> Unit
        )
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding!!.rvFileRecyclerview.layoutManager = layoutManager
        binding!!.rvFileRecyclerview.adapter = fileItemAdapter
        binding!!.rvFileRecyclerview.addOnScrollListener(
            RecyclerScrollListener(this)
        )
        binding!!.sortFab.setOnClickListener(ToolbarClickListener(2, this))
    }

    /**
     * Sorts the list held by the view model, not the adapter's list. If the view model holds null,
     * an empty list is submitted and nothing scrolls. For example, three files in ascending order
     * are ordered by NameAscComparator, submitted, and the list returns to position 0.
     */
    override fun sortByName(isAscending: Boolean) {
        val files = viewModel.fileEntitiesLiveData.value
        val sortedPdfFiles = if (isAscending) files?.sortedWith(NameAscComparator<FileEntity>()) else files?.sortedWith(NameDescComparator<FileEntity>())
        val listOfFileEntity = sortedPdfFiles?: emptyList()
        fileItemAdapter.submitList(listOfFileEntity)
        if (listOfFileEntity.isNotEmpty()) {
            layoutManager?.scrollToPosition(INITIAL_POSITION)
        }
    }

    /**
     * Same flow as sortByName, using the date comparators.
     */
    override fun sortByDate(isAscending: Boolean) {
        val files = viewModel.fileEntitiesLiveData.value
        val sortedPdfFiles = if (isAscending) files?.sortedWith(DateAscComparator<FileEntity>()) else files?.sortedWith(DateDescComparator<FileEntity>())
        val listOfFileEntity = sortedPdfFiles?: emptyList()
        fileItemAdapter.submitList(listOfFileEntity)
        if (listOfFileEntity.isNotEmpty()) {
            layoutManager?.scrollToPosition(INITIAL_POSITION)
        }
    }

    /**
     * Same flow again: ascending uses FileSizeComparator and descending uses
     * FileSizeDescComparator.
     */
    override fun sortBySize(isAscending: Boolean) {
        val files = viewModel.fileEntitiesLiveData.value
        val sortedPdfFiles = if (isAscending) files?.sortedWith(FileSizeComparator<FileEntity>()) else files?.sortedWith(FileSizeDescComparator<FileEntity>())
        val listOfFileEntity = sortedPdfFiles ?: emptyList()
        fileItemAdapter.submitList(listOfFileEntity)
        if (listOfFileEntity.isNotEmpty()) {
            layoutManager?.scrollToPosition(INITIAL_POSITION)
        }
    }

    /**
     * Each time this page becomes visible, the saved files are loaded again after 150 ms, in place
     * of the previous load, unless the view is gone by then. This runs in lifecycleScope, so it is
     * cancelled with the fragment.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            lifecycleScope.launch {
                delay(150)
                val owner = viewLifecycleOwnerLiveData.value ?: return@launch
                savedFiles?.removeObservers(owner)
                // Observing with the view's lifecycle owner stops delivery once the view is
                // destroyed. Each emitted list is handed to a new FileListLoadedCallback for this
                // fragment.
                getAllFileThroughDatabase(viewModel).also { savedFiles = it }.observe(owner) { FileListLoadedCallback(this@PdfFragment).invoke(it) }
            }
        }
    }

    private fun openPdf(fileEntity: FileEntity) {
        // Only an exact mimeType match opens the reader. Any other type, including null, is
        // ignored with no feedback.
        if (fileEntity.mimeType == "application/pdf") {
            startActivity(Intent(requireContext(), PDFReaderActivity::class.java).apply {
                // The entity is passed whole as an extra, which putExtra accepts only because
                // FileEntity is Parcelable or Serializable.
                putExtra("file_entity", fileEntity)
                putExtra("file_entity_activity", true)
            })
        }
    }
}
