/*
 * An OkHttp request body that streams a file from disk when it is written. contentLength and
 * writeTo each read the file at the moment they are called, so a file that changes between the two
 * calls can declare a length that differs from the bytes actually written.
 */
package sd;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import okio.Timeout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Logger;

public final class FileRequestBody extends RequestBody {

    public final MediaType contentType;

    public final File file;

    public FileRequestBody(File file, MediaType contentType) {
        super();
        this.contentType = contentType;
        this.file = file;
    }

    @Override
    public final long contentLength() {
        // File.length() gives 0 for a missing or unreadable file, so the declared length can be 0
        // while writeTo fails.
        return file.length();
    }

    @Override
    public final MediaType contentType() {
        return contentType;
    }

    @Override
    public final void writeTo(okio.BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        File file = this.file;
        Logger logger = Logger.getLogger("okio.Okio");
        Intrinsics.checkNotNullParameter(file, "<this>");
        // A new stream is opened on every call, so the body can be written more than once; a
        // missing file throws here, before any copy.
        FileInputStream source = new FileInputStream(file);
        Timeout timeout = Timeout.NONE;
        okio.Source inputSource = okio.Okio.source(source);

        // The source is closed in every case; a failure of the copy is passed along when closing
        try {
            // writeAll copies until the source is exhausted, so the whole file goes to the sink in
            // this one call.
            sink.writeAll(inputSource);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // closeFinally with the copy's exception closes the source and attaches any close
                // failure as a suppressed exception, so the copy's exception is the one thrown.
                CloseableKt.closeFinally(inputSource, e);
            }
        }
        // Reached only when the copy succeeded; a failure to close is thrown here on its own.
        CloseableKt.closeFinally(inputSource, null);
    }
}
