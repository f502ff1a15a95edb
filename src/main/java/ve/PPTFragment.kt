package ve

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galsator.alldocumentreader.activity.ViewFiles_Activity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import p7.FragmentPptBinding
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.ppt.PPTViewModel
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.Constant
import te.DocxFileAdapter
import unnamed.PdfFileAdapter
import v3.EmptyFileLayoutBinding

class PPTFragment : BaseFragment(), DocxFileAdapter.SortListener {

    private var _binding: FragmentPptBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: PPTViewModel by viewModels()
    private val logTag = "PdfFragment"
    private var files: ArrayList<FileEntity>? = null
    private lateinit var fileAdapter: PdfFileAdapter
    private var layoutManager: LinearLayoutManager? = null
    private var _emptyFileBinding: EmptyFileLayoutBinding? = null
    private var sortSheet: DocxFileAdapter? = null
    private var initialized = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }


    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        with(binding) {
            _emptyFileBinding = emptyFileLayout
            sortSheet = DocxFileAdapter()
            sortSheet!!.sortListener = this@PPTFragment
            // Each handler receives this fragment so row clicks, selection exit and info requests
            // call back into it.
            fileAdapter = PdfFileAdapter(
                requireContext(),
                OpenFileHandler(this@PPTFragment),
                ExitSelectionHandler(this@PPTFragment),
                ShowMoreInfoHandler(this@PPTFragment)
            )
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvFileRecyclerview.layoutManager = layoutManager
            rvFileRecyclerview.adapter = fileAdapter
            rvFileRecyclerview.addOnScrollListener(FabScrollListener(this@PPTFragment))
            sortFab.setOnClickListener {
            }


        }
    }

    /**
     * Each sort starts from the view model's list, not the displayed order, and shows an empty
     * list when that list is null.
     */
    override fun sortBySize(isAscending: Boolean) {
        val sortedList = when (isAscending) {
            true -> viewModel.files.value?.sortedWith(SizeAscComparator()) ?: emptyList()
            false -> viewModel.files.value?.sortedWith(SizeDescComparator()) ?: emptyList()
        }

        fileAdapter.submitList(sortedList)
        // Brings the first sorted row into view; skipped when there are no rows.
        if (sortedList.isNotEmpty()) {
            layoutManager?.scrollToPosition(DEFAULT_INDEX)
        }
    }

    override fun sortByDate(isAscending: Boolean) {
        val sortedList = when (isAscending) {
            true -> viewModel.files.value?.sortedWith(DateTimeAscComparator()) ?: emptyList()
            false -> viewModel.files.value?.sortedWith(DateTimeDescComparator()) ?: emptyList()
        }
        fileAdapter.submitList(sortedList)
        if (sortedList.isNotEmpty()) {
            layoutManager?.scrollToPosition(DEFAULT_INDEX)
        }
    }

    override fun sortByName(isAscending: Boolean) {
        val sortedList = when (isAscending) {
            true -> viewModel.files.value?.sortedWith(NameAscComparator()) ?: emptyList()
            false -> viewModel.files.value?.sortedWith(NameDescComparator()) ?: emptyList()
        }

        fileAdapter.submitList(sortedList)
        if (sortedList.isNotEmpty()) {
            layoutManager?.scrollToPosition(DEFAULT_INDEX)
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            lifecycleScope.launch {
                // Waits 150 ms after the fragment becomes visible before reading the files.
                delay(150)
                val thisPos = DEFAULT_INDEX
                val model = viewModel
                // This liveData emits one snapshot of the files taken when it starts, so later
                // changes to the view model's list do not reach this observer.
                liveData { emit(model.files.value) }.observe(
                    viewLifecycleOwner,
                    PptFilesLoadedHandler(this@PPTFragment)
                )
            }

        }


    }


    fun openFile(file: FileEntity) {
        // Only presentation MIME types from Constant.pptMIMETypeArray open a viewer; any other
        // type is ignored.
        when (file.mimeType) {
            in Constant.pptMIMETypeArray -> {
                val intent = Intent(requireActivity(), ViewFiles_Activity::class.java).apply {
                    // The viewer reads these extras by key, so the key strings must match what
                    // ViewFiles_Activity expects.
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

    companion object {

        const val DEFAULT_INDEX = 0
    }


}
