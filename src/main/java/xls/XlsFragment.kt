/*
 * Shows the stored spreadsheet files in a list that can be sorted and opened. onCreateView binds
 * the layout by hand, and onViewCreated wires up the adapter, the layout manager, the scroll
 * listener and the sort sheet. Each time the page becomes visible, setMenuVisibility streams the
 * saved files from the repository through a LiveData observed on the view's lifecycle. The sort
 * callbacks reorder the view model's current files and submit them to the adapter. Tapping a file
 * with a spreadsheet MIME type opens it in ViewFiles_Activity.
 */
package xls

import androidx.viewbinding.ViewBindings
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galsator.alldocumentreader.activity.ViewFiles_Activity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import bindings.FragmentXlBinding
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls.XLViewModel
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.Constant
import sort.SortListBottomSheet
import unnamed.PdfFileAdapter
import v3.EmptyFileLayoutBinding

@AndroidEntryPoint
class XlsFragment : HiltFragment() , SortListBottomSheet.SortListener {

   @JvmField val logTag: String = "PdfFragment"
   @JvmField var fileList: ArrayList<FileEntity>? = null
   /**
    * Created in onViewCreated and shown by the sort button, with this fragment set as its
    * listener.
    */
   lateinit var sortDialog: SortListBottomSheet
   @JvmField var fabShown = true
   lateinit var fileItemAdapter: PdfFileAdapter
   /**
    * Holds the LiveData from the latest load, so the next load can detach its observers first.
    */
   private var savedFiles: LiveData<List<FileEntity>>? = null
   /**
    * Null until onViewCreated runs, and the sort methods skip scrolling while it is null.
    */
   @JvmField var layoutManager: LinearLayoutManager? = null
   lateinit var emptyFileLayout: EmptyFileLayoutBinding

  /**
   * Set in onCreateView and cleared in onDestroyView, so the !! reads hold only between those two
   * calls.
   */
  @JvmField var binding: FragmentXlBinding? = null
   /**
    * Scoped to this fragment, so it survives view recreation. Its files are what the sort methods
    * reorder, and its repository feeds each load.
    */
   val viewModel: XLViewModel by viewModels()


   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      // Inflated without attaching, because the fragment manager attaches the returned root
      // itself.
      val view = inflater.inflate(R.layout.fragment_x_l, container, false)
      // Bind the child views by hand and report the first one that is missing
      var missingId = R.id.emptyFileLayout
      // Each lookup runs only if the one before it succeeded, so missingId ends as the first
      // absent view. For example, with no recycler view, missingId becomes rvFileRecyclerview and
      // sortFab is never looked up.
      val emptyView = ViewBindings.findChildViewById<View>(view, R.id.emptyFileLayout)
      if (emptyView != null) {
         val emptyLayout = EmptyFileLayoutBinding.bind(emptyView)
         val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvFileRecyclerview)
         if (recyclerView != null) {
            val sortFab = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.sortFab)
            if (sortFab != null) {
               // Assumes the layout root is a FrameLayout, and any other root type throws
               // ClassCastException here.
               val root = view as FrameLayout
               binding = FragmentXlBinding(root, emptyLayout, recyclerView, sortFab)
               return root
            }
            missingId = R.id.sortFab
         } else {
            missingId = R.id.rvFileRecyclerview
         }
      }
      // Reached only when a view is missing, and the resource name in the message identifies which
      // one.
      val resourceName = view.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: $resourceName")
   }
   override fun onDestroyView() {
      super.onDestroyView()
      // Dropping the binding lets the destroyed views be collected while the fragment itself lives
      // on.
      binding = null
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      emptyFileLayout = binding!!.emptyFileLayout
      // A new sheet is made for each view creation, so its listener always points at this
      // fragment.
      sortDialog = SortListBottomSheet()
      sortDialog.sortListener = (this)

      // Single adapter instance with click handler for all items
      fileItemAdapter = PdfFileAdapter(
         requireActivity(),
         xls.FileItemClickHandler(this) as (FileEntity) -> Unit,
         BookmarkClickHandler(this) as (FileEntity) -> Unit,
         ShowMoreInfoHandler(this) as (FileEntity, View) -> Unit
      )

      layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
      binding!!.rvFileRecyclerview.layoutManager = layoutManager
      binding!!.rvFileRecyclerview.adapter = fileItemAdapter

      binding!!.rvFileRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
         // The signed pixel distance scrolled since the last change of direction.
         var scrolledY = 0
         override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // getDimension returns pixels, so the threshold scales with screen density, in the
            // same unit as scrolledY.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING && scrolledY > binding!!.rvFileRecyclerview.context.resources.getDimension(
                  R.dimen.dp22
               )) {
               binding!!.rvFileRecyclerview.context.resources.getDimension(R.dimen.dp56)
               // A settle after more than dp22 of downward travel sets this icon, and the same
               // distance upward sets the other one. For example, if dp22 resolves to 66 px,
               // scrolledY 100 takes this branch, -100 takes the next, and 40 changes nothing.
               // States other than settling never change the icon.
               binding!!.sortFab.setImageResource(R.drawable.ic_sorting_hhome)
            } else if (newState == RecyclerView.SCROLL_STATE_SETTLING && scrolledY < -binding!!.rvFileRecyclerview.context.resources.getDimension(
                  R.dimen.dp22
               )
            ) {
               binding!!.rvFileRecyclerview.context.resources.getDimension(R.dimen.dp56)
               binding!!.sortFab.setImageResource(R.drawable.ic_sorting_hfile)
            }
         }

         override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // scrolledY changes only while it is zero or the scroll opposes its sign, so it stops at the
            // first step that crosses zero. Example: dy 10 gives scrolledY 10, a further dy 10 leaves it
            // at 10, then dy -25 makes it -15.
            if (dy > 0 && scrolledY <= 0 || dy < 0 && scrolledY >= 0) {
               scrolledY += dy
            }
         }
      })
      // Each click shows the sheet under the tag "sort_dialog".
      binding!!.sortFab.setOnClickListener { sortDialog.show(
         parentFragmentManager,
         "sort_dialog"
      ) }


   }

   /**
    * Sorts a copy of the view model's last files value, not the adapter's current list, and treats
    * a null value as an empty list.
    */
   override fun sortByDate(isAscending: Boolean) {
      val currentFiles = viewModel.files.value ?: emptyList()
      val sorted = if (isAscending)
         currentFiles.sortedWith(DateAscComparator<FileEntity>())
      else
         currentFiles.sortedWith(DateDescComparator<FileEntity>())

      fileItemAdapter.submitList(sorted)
      // Scrolls to the top only when there is at least one row.
      if (sorted.isNotEmpty()) layoutManager?.scrollToPosition(0)
   }

   /**
    * Same steps as sortByDate, using the name comparators.
    */
   override fun sortByName(isAscending: Boolean) {
      val currentFiles = viewModel.files.value ?: emptyList()
      val sorted = if (isAscending)
         currentFiles.sortedWith(NameAscComparator<FileEntity>())
      else
         currentFiles.sortedWith(NameDescComparator<FileEntity>())

      fileItemAdapter.submitList(sorted)
      if (sorted.isNotEmpty()) layoutManager?.scrollToPosition(0)
   }

   /**
    * Same steps as sortByDate, using the size comparators.
    */
   override fun sortBySize(isAscending: Boolean) {
      val currentFiles = viewModel.files.value ?: emptyList()
      val sorted = if (isAscending)
         currentFiles.sortedWith(SizeAscComparator<FileEntity>())
      else
         currentFiles.sortedWith(SizeDescComparator<FileEntity>())

      fileItemAdapter.submitList(sorted)
      if (sorted.isNotEmpty()) layoutManager?.scrollToPosition(0)
   }


   /**
    * Adapts the liveData builder's scope to a FlowCollector, so each list the repository flow
    * emits becomes the LiveData's value, in order.
    */
   private class LiveDataEmitter(private val scope: LiveDataScope<List<FileEntity>>) :
      FlowCollector<List<FileEntity>> {
      override suspend fun emit(value: List<FileEntity>) = scope.emit(value)
   }
   /** handle item click here */
   class FileItemClickHandler(private val fragment: XlsFragment) :
      (FileEntity) -> Unit {

      /**
       * Only files whose MIME type is in the spreadsheet list are opened, and other types are
       * ignored. Any exception is printed rather than passed back to the adapter.
       */
      override fun invoke(file: FileEntity) {
         try {
            if ((Constant.Companion as Constant.Companion).xlsMIMETypeArray.contains(
                  file.mimeType
               )
            ) {
               fragment.openXlsFile(file)
            }
         } catch (e: Exception) {
            e.printStackTrace()
         }
      }
   }

   /**
    * Repeats the MIME check, so the companion form called from Java also ignores other types. The
    * extras give the viewer the file's name, type and path and mark it as opened from the app.
    */
   private fun openXlsFile(file: FileEntity) {
      if ((Constant.Companion as Constant.Companion).xlsMIMETypeArray.contains(file.mimeType)) {
         val intent = Intent(requireActivity(), ViewFiles_Activity::class.java)
         intent.putExtra("name", file.name)
         intent.putExtra("fromConverterApp", true)
         intent.putExtra("fileType", file.mimeType)
         intent.putExtra("fromAppActivity", true)
         intent.putExtra("path", file.path)
         startActivity(intent)
      }
   }
   /**
    * Used as the signal that this page has become visible, and the files are loaded anew each time
    * it does.
    */
   override fun setMenuVisibility(menuVisible: Boolean) {
      super.setMenuVisibility(menuVisible)
      if (menuVisible) {
            // lifecycleScope belongs to the fragment rather than the view, so this coroutine can
            // outlive the view. That is why the owner check below is needed.
            lifecycleScope.launch {
               delay(150L)
               // A view destroyed during the delay is left alone, and the previous load's observer
               // is removed, so the page collects the files once.
               val owner = viewLifecycleOwnerLiveData.value ?: return@launch
               savedFiles?.removeObservers(owner)
               // Stream the saved files from the repository into a LiveData
               val savedFiles = liveData<List<FileEntity>> {
                  // The builder runs this block only while the LiveData has an active observer.
                  // Collection therefore starts after observe below, and it is cancelled a timeout
                  // after the last observer becomes inactive.
                  viewModel.fileDataRepository.getSavedFiles().collect(LiveDataEmitter(this))
               }
               // Stored before observing, so a later visibility change can find and detach this
               // observer.
               this@XlsFragment.savedFiles = savedFiles
               // Tied to the view's lifecycle, so updates stop once the view is destroyed.
               savedFiles.observe(
                  owner,
                  Observer(XlsFilesLoadedHandler(this@XlsFragment) as (List<FileEntity>) -> Unit))

         }
      }
   }

   companion object {
      /** The form the Java handlers call. */
      @JvmStatic
      fun openXlsFile(fragment: XlsFragment, file: FileEntity) = fragment.openXlsFile(file)
   }
}
