/*
 * Shows the saved presentation files in a vertical list and lets the user reorder them from a sort
 * bottom sheet. The binding exists only between onCreateView and onDestroyView, and onViewCreated
 * wires the adapter, layout manager, scroll listener and sort button onto it. Each time
 * setMenuVisibility reports the page as visible, the fragment waits 150 ms and then observes a
 * fresh LiveData built from the repository's saved-files flow, replacing the previous one. The
 * three sort callbacks reorder the view model's current list, not the adapter's, and then scroll
 * back to the top. openFile starts the viewer activity only for presentation MIME types.
 */
package app.ppt.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galsator.alldocumentreader.activity.ViewFiles_Activity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import bindings.PptFragmentBinding
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.ppt.PPTViewModel
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.Constant
import sort.SortListBottomSheet
import unnamed.PdfFileAdapter
import v3.EmptyFileLayoutBinding

class PptFragment : HiltBaseFragment(), SortListBottomSheet.SortListener {

    @JvmField var _binding: PptFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val viewModel: PPTViewModel by viewModels()
    @JvmField val logTag = "PdfFragment"
    @JvmField var files: ArrayList<FileEntity>? = null
    lateinit var fileAdapter: PdfFileAdapter
    /**
     * Holds the last LiveData handed to observe, so the next visible call can remove its observers
     * before building a new one.
     */
    private var savedFiles: LiveData<List<FileEntity>>? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var emptyFileBinding: EmptyFileLayoutBinding? = null
    private var sortSheet: SortListBottomSheet? = null
    @JvmField var fabShown = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PptFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }


    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        with(binding) {
            emptyFileBinding = emptyFileLayout
            sortSheet = SortListBottomSheet()
            // Choices made in the sheet come back through this fragment's sortBySize, sortByDate
            // and sortByName.
            sortSheet!!.sortListener = this@PptFragment
            fileAdapter = PdfFileAdapter(
                requireActivity(),
                OpenFileHandler(this@PptFragment) as (FileEntity) -> Unit,
                BookmarkClickHandler(this@PptFragment) as (FileEntity) -> Unit,
                ShowMoreInfoHandler(this@PptFragment) as (FileEntity, View) -> Unit
            )
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvFileRecyclerview.layoutManager = layoutManager
            rvFileRecyclerview.adapter = fileAdapter
            rvFileRecyclerview.addOnScrollListener(FabScrollListener(this@PptFragment))
            sortFab.setOnClickListener {
                sortSheet?.show(childFragmentManager, "SortListBottomSheet")
            }


        }
    }

    /**
     * Sorts a new list from viewModel.files.value. If the view model holds no list, an empty list
     * is submitted instead, and no scroll happens.
     */
    override fun sortBySize(isAscending: Boolean) {
        val sortedList = when (isAscending) {
            true -> viewModel.files.value?.sortedWith(SizeAscComparator<FileEntity>()) ?: emptyList()
            false -> viewModel.files.value?.sortedWith(SizeDescComparator<FileEntity>()) ?: emptyList()
        }

        fileAdapter.submitList(sortedList)
        if (sortedList.isNotEmpty()) {
            // Scrolls only when there are rows, because scrolling to index 0 of an empty list has
            // no target.
            layoutManager?.scrollToPosition(DEFAULT_INDEX)
        }
    }

    /**
     * Same pattern as sortBySize, but ordered by the date-time comparators.
     */
    override fun sortByDate(isAscending: Boolean) {
        val sortedList = when (isAscending) {
            true -> viewModel.files.value?.sortedWith(DateTimeAscComparator<FileEntity>()) ?: emptyList()
            false -> viewModel.files.value?.sortedWith(DateTimeDescComparator<FileEntity>()) ?: emptyList()
        }
        fileAdapter.submitList(sortedList)
        if (sortedList.isNotEmpty()) {
            layoutManager?.scrollToPosition(DEFAULT_INDEX)
        }
    }

    /**
     * Same pattern as sortBySize, but ordered by the name comparators.
     */
    override fun sortByName(isAscending: Boolean) {
        val sortedList = when (isAscending) {
            true -> viewModel.files.value?.sortedWith(NameAscComparator<FileEntity>()) ?: emptyList()
            false -> viewModel.files.value?.sortedWith(NameDescComparator<FileEntity>()) ?: emptyList()
        }

        fileAdapter.submitList(sortedList)
        if (sortedList.isNotEmpty()) {
            layoutManager?.scrollToPosition(DEFAULT_INDEX)
        }
    }

    /**
     * Only a true value starts a load. Hiding the page leaves the current observer attached.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            lifecycleScope.launch {
                // The load runs on the fragment's lifecycleScope, not the view's, so the
                // view-lifecycle check below is what guards against a view destroyed during this
                // wait.
                delay(150)
                val model = viewModel
                // This liveData emits each list of saved files until its observer is removed. A
                // view destroyed during the delay is left alone, and the previous load's observer
                // is removed, so the page collects the files once.
                val owner = viewLifecycleOwnerLiveData.value ?: return@launch
                savedFiles?.removeObservers(owner)
                // The new LiveData is stored before observe is called, so a later call can always
                // find and remove it.
                liveData { model.fileDataRepository.getSavedFiles().collect { emit(it) } }.also { savedFiles = it }.observe(
                    owner,
                    PptFilesLoadedHandler(this@PptFragment) as (List<FileEntity>) -> Unit
                )
            }

        }


    }


    fun openFile(file: FileEntity) {
        // Any MIME type outside pptMIMETypeArray falls through the when and the tap does nothing.
        when (file.mimeType) {
            in (Constant.Companion as Constant.Companion).pptMIMETypeArray -> {
                // The viewer receives the file's name, path and MIME type, along with two flags
                // that are set to true.
                val intent = Intent(requireActivity(), ViewFiles_Activity::class.java).apply {
                    putExtra("name", file.name)
                    putExtra("fromConverterApp", true)
                    putExtra("fileType", file.mimeType)
                    putExtra("fromAppActivity", true)
                    putExtra("path", file.path)
                }
                startActivity(intent)
            }


        }
    }

    /** The view model under the name the Java handlers call. */
    fun getPptViewModel(): PPTViewModel = viewModel

    companion object {

        /**
         * The row index that every sort scrolls back to, which is the top of the list.
         */
        const val DEFAULT_INDEX = 0

        /** The form the Java handlers call. */
        @JvmStatic
        fun openFile(fragment: PptFragment, file: FileEntity) = fragment.openFile(file)
    }


}
