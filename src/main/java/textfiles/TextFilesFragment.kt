/*
 * Fragment page that lists text files in a RecyclerView through PdfFileAdapter, with callbacks for
 * opening, bookmarking and the more-info action. A sort bottom sheet reports choices back through
 * the sortBy methods, which sort a copy of the view model's current list and submit it to the
 * adapter. Each time the page is made visible, it waits briefly, then observes the repository's
 * saved files and hands each list to FilesLoadedCallback. The binding exists only between
 * onCreateView and onDestroyView.
 */
package textfiles

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import sort.SortListBottomSheet
import unnamed.PdfFileAdapter
import v3.EmptyFileLayoutBinding
import app.databinding.FragmentTextFilesBinding
import com.galsator.alldocumentreader.activity.ViewClickListener
import com.galsator.alldocumentreader.activity.ViewFiles_Activity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.txt.TextFilesViewModel

@AndroidEntryPoint
class TextFilesFragment : HiltBaseFragment(), SortListBottomSheet.SortListener  {
    @JvmField val tag = "PdfFragment"
    /**
     * Non-null only while the view exists; the non-null assertions in onViewCreated depend on
     * onCreateView having run first.
     */
    @JvmField var binding:FragmentTextFilesBinding?=null

    val viewModel: TextFilesViewModel by viewModels()
    lateinit var fileItemAdapter: PdfFileAdapter
    /**
     * Kept so the next load can detach observers of the previous LiveData before attaching a new
     * one.
     */
    private var savedFiles: LiveData<List<FileEntity>>? = null
    lateinit var sortBottomSheet: SortListBottomSheet
    @JvmField var layoutManager: LinearLayoutManager? = null



    companion object {
        const val INITIAL_POSITION = 0

        /**
         * Launches the viewer only when mimeType equals "text/plain" exactly; any other value,
         * including null, does nothing. The intent carries the name, path and mime type plus two
         * flags set to true.
         */
        @JvmStatic
        fun openTextFile(
            fragment: TextFilesFragment,
            item: FileEntity
        ) {

            if (item.mimeType == "text/plain") {
                val txtViewIntent =
                    Intent(
                        fragment.requireContext(),
                        ViewFiles_Activity::class.java
                    )
                txtViewIntent.putExtra("name", item.name)
                txtViewIntent.putExtra("fromConverterApp", true)
                txtViewIntent.putExtra("fileType", item.mimeType)
                txtViewIntent.putExtra("fromAppActivity", true)
                txtViewIntent.putExtra("path", item.path)
                fragment.startActivity(txtViewIntent)

            }
        }
    }

    @JvmField var files: ArrayList<FileEntity>? = null



    @JvmField var fabShown = true
    lateinit var emptyFileLayoutBinding: EmptyFileLayoutBinding




    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?
         ,savedInstanceState: Bundle?
     ): View {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val rootView: android.view.View = inflater.inflate( R.layout.fragment_text_files, container, false)
        val binding=FragmentTextFilesBinding.bind(rootView)
        this.binding = binding
        return binding.root


    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so dropping the binding stops it from keeping the
        // destroyed view hierarchy alive.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        emptyFileLayoutBinding=binding!!.emptyFileLayout
        // The sheet calls sortByName, sortByDate or sortBySize on this fragment when the user
        // picks an order.
        sortBottomSheet=SortListBottomSheet().apply {
            sortListener=this@TextFilesFragment
        }
        // Each callback holds this fragment and is handed over as a function type that the adapter
        // invokes with the tapped item, and for more-info with the tapped view too.
        fileItemAdapter =
            PdfFileAdapter(
                requireActivity(),
                ItemOpenCallback(this) as (FileEntity) -> Unit,
                BookmarkClickCallback(this) as (FileEntity) -> Unit,
                MoreInfoClickCallback(this) as (FileEntity, View) -> Unit,
            )

        layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        with(binding!!.rvFileRecyclerview) {
            layoutManager = this@TextFilesFragment.layoutManager
            this.adapter =fileItemAdapter
        }
        binding!!.rvFileRecyclerview.addOnScrollListener(FabScrollListener(this))
        binding!!.sortFab.setOnClickListener( ViewClickListener(1, this))
    }

    /**
     * Sorting works on the view model's current value without changing it. If no list has loaded
     * yet, the value is null, so sortedFiles is empty, the adapter is cleared and no scroll
     * happens.
     */
    override fun sortByName(ascending: Boolean) {

        val currentFiles = viewModel.files.value
        val sorted =
            if (ascending) currentFiles?.sortedWith(FileNameComparator<FileEntity>()) else currentFiles?.sortedWith(
                FileNameDescComparator<FileEntity>()
            )

        val sortedFiles: List<FileEntity> =
            sorted ?: emptyList()
        fileItemAdapter.submitList(sortedFiles)
        // After reordering, the list jumps back to the top. An empty list has no position 0, so
        // the scroll is skipped.
        if (sortedFiles.isNotEmpty())
            layoutManager?.scrollToPosition(0)

    }

    /**
     * Same flow as sortByName, using the date comparators.
     */
    override fun sortByDate(ascending: Boolean) {

        val currentFiles = viewModel.files.value
        val sorted =
            if (ascending) currentFiles?.sortedWith(FileDateComparator<FileEntity>()) else currentFiles?.sortedWith(
                FileDateDescComparator<FileEntity>()
            )

        val sortedFiles: List<FileEntity> =
            sorted ?: emptyList()

        fileItemAdapter.submitList(sortedFiles)

        if (sortedFiles.isNotEmpty())
            layoutManager?.scrollToPosition(0)

    }

    /**
     * Same flow as sortByName, using the size comparators.
     */
    override fun sortBySize(ascending: Boolean) {

        val currentFiles = viewModel.files.value
        val sorted =
            if (ascending) currentFiles?.sortedWith(FileSizeComparator<FileEntity>()) else currentFiles?.sortedWith(
                FileSizeDescComparator<FileEntity>()
            )
        val sortedFiles: List<FileEntity> =
            sorted ?: emptyList()
        fileItemAdapter.submitList(sortedFiles)

        if (sortedFiles.isNotEmpty())
            layoutManager?.scrollToPosition(0)


    }



    /**
     * Called with true when this fragment becomes the visible page, so the file list is reloaded
     * on each such visit.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            lifecycleScope.launch {
                // The wait runs in lifecycleScope, so it is cancelled if the fragment is destroyed
                // before it ends.
                delay(150)
                // Re-emit the saved files from the database as LiveData
                val model = viewModel
                // The builder collects the repository flow only while observed, and the
                // observation ends when the view lifecycle is destroyed. A view destroyed during
                // the delay is left alone, and the previous load's observer is removed, so the
                // page collects the files once.
                val owner = viewLifecycleOwnerLiveData.value ?: return@launch
                savedFiles?.removeObservers(owner)
                // savedFiles is assigned before observe is called, so the next visible call finds
                // this LiveData and removes its observer. Each emitted list then reaches
                // FilesLoadedCallback.
                liveData {
                    model.fileRepository.getSavedFiles().collect { emit(it) }
                }.also { savedFiles = it }.observe(owner,
                    FilesLoadedCallback(this@TextFilesFragment) as (List<FileEntity>) -> Unit
                )
            }
        }
    }


}
