/*
 * Each constant fixes the list of MIME types that count as that type, and Converters' icon lookup
 * reads those lists through mimeTypes; every list is built once, when the enum is loaded.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The document types the home scan keeps, each with the MIME types of its tab (see Constant).
 */
public enum FileTypes {
    PDF(Collections.singletonList(Constant.pdfMIMEType)),
    DOCX(Arrays.asList(Constant.Companion.getDocxMIMETypeArray())),
    XLS(Arrays.asList(Constant.Companion.getXlsMIMETypeArray())),
    PPT(Arrays.asList(Constant.Companion.getPptMIMETypeArray())),
    TXT(Collections.singletonList(Constant.textMIMEType));

    public final List<String> mimeTypes;

    FileTypes(List<String> mimeTypes) {
        this.mimeTypes = mimeTypes;
    }
}
