package sd;

import okhttp3.MediaType;
import okio.Timeout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Logger;

public final class y_2 extends b0_2 {

    public final MediaType a;

    public final File b;

    public y_2(File file, MediaType contentType) {
        super();
        this.a = contentType;
        this.b = file;
    }

    @Override
    public final long contentLength() {
        // File.length() gives 0 for a missing or unreadable file, so the declared length can be 0
        // while writeTo fails.
        return b.length();
    }

    @Override
    public final MediaType contentType() {
        return a;
    }

    @Override
    public final void writeTo(okio.BufferedSink sink) throws IOException {
        ad.l_2.f(sink, "sink");
        File file = this.b;
        Logger logger = Logger.getLogger("okio.Okio");
        ad.l_2.f(file, "<this>");
        // A new stream is opened on every call, so the body can be written more than once; a
        // missing file throws here, before any copy.
        FileInputStream source = new FileInputStream(file);
        Timeout timeout = Timeout.NONE;
        okio.Source inputSource = okio.Okio.source(source);

        // The source is closed in every case; a failure of the copy is passed along when closing
        try {
            sink.writeAll(inputSource);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                androidx.navigation.f0_2.c(inputSource, e);
            }
        }
        androidx.navigation.f0_2.c(inputSource, null);
    }
}
