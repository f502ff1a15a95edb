/*
 * Plain unit tests, without Robolectric, for the per-tab comparators and the sort sheet's choice
 * mapping. The first test sorts the same two files with all six comparators of each of the five
 * tab packages and compares the joined results against one expected list. The second calls
 * onSortSelected with 0 to 5 on a recording SortListener.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.home

import org.junit.Assert.assertEquals
import org.junit.Test
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import sort.SortListBottomSheet

/** The tabs' sort: each comparator's order, and the sort sheet's choice reaching the right sort. */
class ListSortTest {
    /**
     * small has name b, date 2 and size 900; large has name a, date 1 and size 1000. Size order is
     * therefore the reverse of name and date order, so a size comparator keyed on the wrong field
     * fails.
     */
    private val small = FileEntity(1, "/d/b.docx", null, "b", 2L, "text/plain", 900L)
    private val large = FileEntity(2, "/d/a.docx", null, "a", 1L, "text/plain", 1000L)

    @Test
    fun everyTabSortsByNameDateAndSizeBothWays() {
        // name asc, name desc, date asc, date desc, size asc, size desc, per tab
        val tabs: List<List<Comparator<Any?>>> = listOf(
            listOf(allfiles.NameAscComparator<Any>(), allfiles.NameDescComparator<Any>(), allfiles.DateAscComparator<Any>(), allfiles.DateDescComparator<Any>(), allfiles.SizeAscComparator<Any>(), allfiles.SizeDescComparator<Any>()),
            listOf(app.docx.NameAscComparator<Any>(), app.docx.NameDescComparator<Any>(), app.docx.DateAscComparator<Any>(), app.docx.DateDescComparator<Any>(), app.docx.SizeAscComparator<Any>(), app.docx.SizeDescComparator<Any>()),
            listOf(xls.NameAscComparator<Any>(), xls.NameDescComparator<Any>(), xls.DateAscComparator<Any>(), xls.DateDescComparator<Any>(), xls.SizeAscComparator<Any>(), xls.SizeDescComparator<Any>()),
            listOf(app.ppt.home.NameAscComparator<Any>(), app.ppt.home.NameDescComparator<Any>(), app.ppt.home.DateTimeAscComparator<Any>(), app.ppt.home.DateTimeDescComparator<Any>(), app.ppt.home.SizeAscComparator<Any>(), app.ppt.home.SizeDescComparator<Any>()),
            listOf(textfiles.FileNameComparator<Any>(), textfiles.FileNameDescComparator<Any>(), textfiles.FileDateComparator<Any>(), textfiles.FileDateDescComparator<Any>(), textfiles.FileSizeComparator<Any>(), textfiles.FileSizeDescComparator<Any>()),
        ).map { tab -> tab.map { @Suppress("UNCHECKED_CAST") (it as Comparator<Any?>) } }
        // Six pairs: name asc gives a then b (large, small) and name desc gives small, large; date
        // asc gives 1 then 2 (large, small) and date desc gives small, large; size asc gives 900
        // then 1000 (small, large) and size desc gives large, small.
        val expected = listOf(large, small, small, large, large, small, small, large, small, large, large, small)
        for (tab in tabs) {
            assertEquals(expected, tab.flatMap { listOf(small, large).sortedWith(it) })
        }
    }

    @Test
    fun theSheetsSixChoicesCallTheMatchingSort() {
        val calls = mutableListOf<String>()
        val listener = object : SortListBottomSheet.SortListener {
            override fun sortByName(ascending: Boolean) { calls += "name $ascending" }
            override fun sortByDate(ascending: Boolean) { calls += "date $ascending" }
            override fun sortBySize(ascending: Boolean) { calls += "size $ascending" }
        }
        (0..5).forEach { listener.onSortSelected(it) }
        // Indexes 0 to 5 map in order to name, date and size, ascending then descending.
        assertEquals(listOf("name true", "name false", "date true", "date false", "size true", "size false"), calls)
    }
}
