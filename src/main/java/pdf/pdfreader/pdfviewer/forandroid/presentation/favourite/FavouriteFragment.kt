/*
 * Shows the user's favourite files in a vertical list and opens a chosen one in a matching viewer.
 * onViewCreated runs three steps in order: it pulls the toolbar and empty-state bindings, sets up
 * the toolbar, status bar and a FileItemAdapter wired to click, delete and more-info handler
 * objects that receive this fragment, and then observes the view model's favourites LiveData
 * through FavouriteListObserver. The static openFile sends PDFs to PDFReaderActivity and every
 * other type to ViewFiles_Activity. The view binding lives only between onCreateView and
 * onDestroyView.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.favourite

import adapter.FileItemAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galsator.alldocumentreader.activity.ViewFiles_Activity
import dagger.hilt.android.AndroidEntryPoint
import favourite.FavouriteItemClickHandler
import favourite.FavouriteItemDeleteHandler
import favourite.FavouriteListObserver
import favourite.FavouriteMoreInfoHandler
import favourite.HiltFavouriteFragmentBase
import app.converter.tasks.ClickHandler
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import v3.EmptyFileLayoutBinding
import pdf.pdfreader.pdfviewer.forandroid.databinding.FragmentFavouriteBinding
import app.databinding.ToolbarBinding
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PDFReaderActivity

@AndroidEntryPoint
class FavouriteFragment : HiltFavouriteFragmentBase() {

    @JvmField val TAG = "FavouriteFragment"
    /**
     * Non-null only between onCreateView and onDestroyView, so each binding!! below throws a
     * NullPointerException if it runs outside that window.
     */
    private var binding: FragmentFavouriteBinding? = null

    private lateinit var toolBarBinding: ToolbarBinding
    lateinit var emptyFileBinding: EmptyFileLayoutBinding
    /**
     * Fragment-scoped lazy delegate; viewModel reads through it, so both resolve to the same
     * FavouriteViewModel instance.
     */
    @JvmField val viewModelDelegate = viewModels<FavouriteViewModel>()
    private val viewModel by viewModelDelegate
    /**
     * Assigned in initViews, so reading it before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fileItemAdapter: FileItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFavouriteBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment, which can outlive its view, from holding the
        // destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initVars must come first because initViews reads the lateinit toolBarBinding, and
        // observation starts last so the adapter already exists when data arrives.
        initVars()
        initViews()
        getFavouriteFiles()
    }

    private fun initVars() {
        toolBarBinding = binding!!.homeToolbarView
        emptyFileBinding = binding!!.emptyFileLayout
    }

    private fun initViews() {
        toolBarBinding.apply {
            titleText.text = getString(R.string.tv_favourite)
            premiumContainer.visibility = View.VISIBLE
            premiumContainer.setOnClickListener(ClickHandler(1,this@FavouriteFragment))
            searchIcon.visibility = View.GONE
        }
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The window draws statusBarColor only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set,
            // which is why the flag is added first.
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.bg_items)
        }

        fileItemAdapter = FileItemAdapter(
            requireActivity(),
            FavouriteItemClickHandler(this@FavouriteFragment),
            FavouriteItemDeleteHandler(this@FavouriteFragment),
            FavouriteMoreInfoHandler(this@FavouriteFragment)
        )
        binding!!.rvFileRecyclerview.apply {
            layoutManager = LinearLayoutManager(
                requireActivity(), LinearLayoutManager.VERTICAL, false
            )
            adapter = fileItemAdapter
        }
    }

    private fun getFavouriteFiles() {
        // Tying the observer to viewLifecycleOwner ends it at onDestroyView, so each new view gets
        // one fresh subscription instead of stacking duplicates.
        viewModel.getFavouriteFiles().observe(viewLifecycleOwner, FavouriteListObserver(this)::invoke)
    }

    companion object {
        @JvmStatic
        fun openFile(
            fragment: FavouriteFragment,
            favouriteFile: FavouriteFileEntity
        ) {
            // Only the exact string "application/pdf" takes this branch, and any other mime type,
            // including null, goes to ViewFiles_Activity.
            if (favouriteFile.mimeType == "application/pdf") {
                // PDFReaderActivity receives a FileEntity under "file_entity", so the favourite is
                // copied field by field, and path!! throws if a PDF favourite has no path.
                val fileEntity = FileEntity(
                    favouriteFile.id,
                    favouriteFile.path!!,
                    favouriteFile.uri,
                    favouriteFile.name,
                    favouriteFile.dateTime,
                    favouriteFile.mimeType,
                    favouriteFile.size,
                    favouriteFile.bookmarked
                )
                val intent = Intent(
                    fragment.requireActivity(), PDFReaderActivity::class.java
                )
                intent.putExtra("file_entity", fileEntity)
                intent.putExtra("file_entity_activity", true)
                fragment.startActivity(intent)
            } else {
                // The generic viewer receives name, mime type and path as separate extras plus
                // boolean flags, and path is passed as is even when null.
                val viewFileintent =
                    Intent(fragment.requireContext(), ViewFiles_Activity::class.java).apply {
                        putExtra("name", favouriteFile.name)
                        putExtra("fromConverterApp", true)
                        putExtra("fileType", favouriteFile.mimeType)
                        putExtra("fromAppActivity", true)
                        putExtra("path", favouriteFile.path)
                    }
                fragment.startActivity(viewFileintent)
            }
        }
    }
}
