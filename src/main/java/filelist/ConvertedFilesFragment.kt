/*
 * Shows the converted files from ConvertedFilesViewModel in a vertical list, or an empty layout
 * when there are none. updateList rebuilds the adapter and layout manager on each call, and runs
 * on swipe-to-refresh and 150 ms after the fragment becomes visible while its view exists. Rows
 * get a FileClickAction holding this fragment, which reaches the private openEntity through the
 * companion. openEntity sends PDFs to PDFReaderActivity and any other MIME type to
 * ViewFiles_Activity.
 */
package filelist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PdfListBinding
import com.galsator.alldocumentreader.activity.ViewFiles_Activity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.files.ConvertedFilesViewModel
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PDFReaderActivity
import v3.EmptyFileLayoutBinding

class ConvertedFilesFragment : HiltBaseFragment() {
    private val viewModel: ConvertedFilesViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! below assumes the view
     * exists.
     */
    private var binding : PdfListBinding? = null
    /**
     * Set in onViewCreated; updateList reads it, so updateList must not run before then.
     */
    private lateinit var emptyLayout: EmptyFileLayoutBinding
    /**
     * Replaced by a new instance on every non-empty update, not reused.
     */
    private lateinit var convertedFileListItemAdapter: FileAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated from fragment_converted_files and then bound as PdfListBinding, so
        // that layout must hold the views PdfListBinding expects.
        val view = inflater.inflate(R.layout.fragment_converted_files,container,false)
        binding = PdfListBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        emptyLayout = binding!!.emptyFileLayout
        // updateList turns off the refresh spinner itself, so the listener only starts it.
        binding!!.swipeRefresh.setOnRefreshListener {
            lifecycleScope.launch {
                updateList()
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Leaving binding null makes the delayed refresh in setMenuVisibility skip its update once
        // the view is gone.
        binding = null
    }
    fun updateList() {
        // The list is read straight from the view model on the calling thread, with no suspension.
        val fileList = viewModel.getConvertedFiles(requireActivity())

        // The spinner is stopped before either branch, so it clears on empty results too.
        if (binding!!.swipeRefresh.isRefreshing) binding!!.swipeRefresh.isRefreshing = false
        when {
            // An empty result shows the empty layout and drops the rows of the earlier list.
            fileList.isEmpty() -> {
                binding!!.recyclerView.adapter = null
                emptyLayout.container.visibility = View.VISIBLE
            }
            else -> {
                emptyLayout.container.visibility=View.GONE
                // A fresh adapter per call means files.clear() always runs on an empty list;
                // addAll then fills it.
                convertedFileListItemAdapter = FileAdapter(requireActivity(), FileClickAction(this))
                convertedFileListItemAdapter.files.clear()
                convertedFileListItemAdapter.files.addAll(fileList)
                convertedFileListItemAdapter.notifyDataSetChanged()
                binding!!.recyclerView.layoutManager = LinearLayoutManager(
                    requireActivity(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                binding!!.recyclerView.adapter = convertedFileListItemAdapter
            }
        }
    }
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        when {
            menuVisible-> {
                lifecycleScope.launch {
                    // The 150 ms wait runs before the binding check, so a view destroyed during
                    // the wait is skipped.
                    delay(150)
                    when {
                        LAYOUT_INDEX > -1 && binding != null -> updateList()
                    }
                }
            }
            else->{}
        }
    }
    private fun openEntity(entity: FileEntity) {
        when (entity.mimeType) {
            "application/pdf" -> {
                // A new FileEntity with the same eight fields is built and passed under
                // "file_entity", with "file_entity_activity" set to true.
                val file = FileEntity(
                    entity.id,
                    entity.path,
                    entity.uri,
                    entity.name,
                    entity.dateTime,
                    entity.mimeType,
                    entity.size,
                    entity.bookmarked
                )
                val intent = Intent(requireActivity(), PDFReaderActivity::class.java)
                intent.putExtra("file_entity", file)
                intent.putExtra("file_entity_activity", true)
                startActivity(intent)
            }
            else -> {
                // Every MIME type other than "application/pdf" takes this branch, and the receiver
                // gets the name, type and path as separate extras.
                val intent = Intent(requireContext(), ViewFiles_Activity::class.java)
                intent.putExtra("name", entity.name)
                intent.putExtra("fromConverterApp", true)
                intent.putExtra("fileType", entity.mimeType)
                intent.putExtra("fromAppActivity", true)
                intent.putExtra("path", entity.path)
                startActivity(intent)
            }
        }

    }
    companion object {
        const val LAYOUT_INDEX = 0

        /** Opens a converted file (OpenFileAfterAdAction, after the interstitial). */
        @JvmStatic
        fun openEntity(fragment: ConvertedFilesFragment, entity: FileEntity) = fragment.openEntity(entity)
    }
}
