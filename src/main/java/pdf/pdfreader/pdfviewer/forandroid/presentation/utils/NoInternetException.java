/*
 * IOException subtype carrying only a message, which callers can catch apart from other I/O
 * failures.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils;

import java.io.IOException;

public final class NoInternetException extends IOException {
    public NoInternetException(String message) {
        super(message);
    }
}
