package sd;

import okhttp3.MediaType;

import java.io.IOException;

public final class z_2 extends b0_2 {

    public final MediaType a;

    public final okio.ByteString b;

    public z_2(MediaType contentType, okio.ByteString content) {
        super();
        this.a = contentType;
        this.b = content;
    }

    @Override
    public final long contentLength() {
        // The length is read from the same held content that writeTo sends, so the two match.
        return b.size();
    }

    @Override
    public final MediaType contentType() {
        return a;
    }

    @Override
    public final void writeTo(okio.BufferedSink sink) throws IOException {
        ad.l_2.f(sink, "sink");
        sink.write(b);
    }
}
