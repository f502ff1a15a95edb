/*
 * Shows saved files in a vertical RecyclerView and reorders them when the sort sheet calls back.
 * onViewCreated builds the adapter with handlers for opening, bookmarking and more-info clicks,
 * adds a scroll listener that takes this fragment, and sets a click handler on the sort fab. Each
 * time the page's menu becomes visible, the fragment waits 150 ms and then observes a new LiveData
 * fed from the repository's saved-files stream, with DocxLoadedCallback receiving each list. The
 * sort methods read the view model's files rather than the adapter's list, sort a copy and submit
 * it. openDocx starts the viewer activity only for items whose MIME type is in the docx list.
 */
package app.docx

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
import androidx.recyclerview.widget.RecyclerView
import unnamed.PdfFileAdapter
import v3.EmptyFileLayoutBinding
import app.databinding.FragmentDocxBinding
import sort.SortListBottomSheet
import com.galsator.alldocumentreader.activity.ViewFiles_Activity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx.DocxViewModel
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.Constant

/**
 * Lists saved docx files and receives the sort callbacks from SortListBottomSheet.
 */
class DocxFragment : BaseFragment(), SortListBottomSheet.SortListener {

    /**
     * Scoped to this fragment and created lazily on first access, so it survives configuration
     * changes but not removal of the fragment.
     */
    val viewModel: DocxViewModel by viewModels()

    lateinit var emptyFileLayout: EmptyFileLayoutBinding

    private var layoutManager: LinearLayoutManager? = null
    @JvmField var sortSheet: SortListBottomSheet? = null
    lateinit var fileItemAdapter: PdfFileAdapter
    /**
     * Keeps the LiveData from the latest load so the next load can detach its observers before
     * creating a new one.
     */
    private var savedFiles: LiveData<List<FileEntity>>? = null
    @JvmField val tag = "DocxFragment"
    @JvmField var fabShown = true

    @JvmField var files: ArrayList<FileEntity>? = null
    /**
     * Non-null only between onCreateView and onDestroyView, and the !! accesses depend on that
     * window.
     */
    @JvmField var binding: FragmentDocxBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_docx, container, false)

        val bindingParam = FragmentDocxBinding.bind(root)
        binding = bindingParam


        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping the destroyed view hierarchy
        // reachable while the fragment itself stays alive.
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        emptyFileLayout = binding!!.emptyFileLayout

        // Registering this fragment as the listener is what routes the sheet's choices to
        // sortByName, sortBySize and sortByDate.
        sortSheet = SortListBottomSheet().also { it.sortListener = this }

        fileItemAdapter = PdfFileAdapter(
            requireActivity(),
            FileOpenHandler(this) as (FileEntity) -> Unit,
            BookmarkClickHandler(this) as (FileEntity) -> Unit,
            MoreInfoClickHandler(this) as (FileEntity, View) -> Unit
        )
        layoutManager = LinearLayoutManager(
            requireActivity(),
            RecyclerView.VERTICAL,
            false
        )
        binding!!.rvFileRecyclerview.apply {
            this.layoutManager = this@DocxFragment.layoutManager
            adapter = fileItemAdapter
        }

        binding!!.rvFileRecyclerview.addOnScrollListener(
            ScrollFabAnimator(this)
        )


        binding!!.sortFab.setOnClickListener(ClickHandler(0, this))
    }


    override fun sortByName(ascending: Boolean) {
        // If the view model has no value yet, the empty list is submitted and the adapter is
        // cleared. For example, ascending = false picks NameDescComparator.
        val files: List<FileEntity> = viewModel.files.value?.sortedWith(
            if (ascending) NameAscComparator<FileEntity>() else NameDescComparator<FileEntity>()
        ) ?: emptyList()
        fileItemAdapter.submitList(files)
        // Jumps to the top so the first sorted item is visible, and does nothing when there is
        // nothing to show.
        if (files.isNotEmpty())
            layoutManager?.scrollToPosition(0)

    }

    override fun sortBySize(ascending: Boolean) {
        val files: List<FileEntity> = viewModel.files.value?.sortedWith(
            if (ascending) SizeAscComparator<FileEntity>() else SizeDescComparator<FileEntity>()
        ) ?: emptyList()
        fileItemAdapter.submitList(files)
        if (files.isNotEmpty()) layoutManager?.scrollToPosition(0)
    }

    override fun sortByDate(ascending: Boolean) {
        val files: List<FileEntity> = viewModel.files.value?.sortedWith(
            if (ascending) DateAscComparator<FileEntity>() else DateDescComparator<FileEntity>()
        ) ?: emptyList()
        fileItemAdapter.submitList(files)
        if (files.isNotEmpty()) layoutManager?.scrollToPosition(0)
    }




    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // Reload the saved files shortly after the page becomes visible
            lifecycleScope.launch {
                // Waits 300 / 2 = 150 ms.
                delay(300L / 2)
                val model = viewModel
                // The observer is bound to the view's lifecycle, so it stops receiving lists once
                // the view is destroyed; a view destroyed during the delay is left alone. The
                // previous load's observer is removed, so the page collects the files once.
                val owner = viewLifecycleOwnerLiveData.value ?: return@launch
                savedFiles?.removeObservers(owner)
                // The liveData builder starts collecting only while it has an active observer.
                // Because a new LiveData is built on every visible event, each call starts a fresh
                // collection of the saved-files stream.
                liveData<List<FileEntity>> { SavedFilesLiveDataCoroutine(model)(this) }.also { savedFiles = it }
                    .observe(owner, DocxLoadedCallback(this@DocxFragment) as (List<FileEntity>) -> Unit)
            }
        }
    }


    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun openDocx(fragment: DocxFragment, item: FileEntity) {
            // Items with any other MIME type are ignored, with no feedback to the user.
            if ((Constant.Companion as Constant.Companion).docxMIMETypeArray.contains(item.mimeType)) {
                // Name, path and MIME type are passed as extras, along with two flags set to true
                // that mark the launch as coming from inside the app.
                val intent = Intent(fragment.requireContext(), ViewFiles_Activity::class.java)
                intent.putExtra("name", item.name)
                intent.putExtra("fromConverterApp", true)
                intent.putExtra("fileType", item.mimeType)
                intent.putExtra("fromAppActivity", true)
                intent.putExtra("path", item.path)
                fragment.startActivity(intent)
            }
        }
    }
}
