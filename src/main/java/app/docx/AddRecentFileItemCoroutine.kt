package app.docx

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx.DocxViewModel

class AddRecentFileItemCoroutine(private var model: DocxViewModel, private val entity: FileEntity){
    /**
     * Suspends until the view model adds this entity to the recent files.
     */
    suspend operator fun invoke() {
        model.addToRecent(entity)
    }
}
