package sd;

import fe.k0_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Logger;

public final class y_2 extends b0_2 {

    public final t_2 a;

    public final File b;

    public y_2(File file, t_2 contentType) {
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
    public final t_2 contentType() {
        return a;
    }

    @Override
    public final void writeTo(fe.g sink) throws IOException {
        ad.l_2.f(sink, "sink");
        File file = this.b;
        Logger logger = fe.x_2.a;
        ad.l_2.f(file, "<this>");
        // A new stream is opened on every call, so the body can be written more than once; a
        // missing file throws here, before any copy.
        FileInputStream source = new FileInputStream(file);
        k0_2 timeout = k0_2.d;
        fe.s inputSource = new fe.s(source, timeout);

        // The source is closed in every case; a failure of the copy is passed along when closing
        try {
            sink.M(inputSource);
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
