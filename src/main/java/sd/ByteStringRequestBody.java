/*
 * An OkHttp request body holding a fixed content type and an okio ByteString; writeTo writes the
 * whole string to the sink on every call, so the same body can be sent more than once, e.g. on a
 * retry.
 */
package sd;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.io.IOException;

public final class ByteStringRequestBody extends RequestBody {

    public final MediaType contentType;

    /**
     * ByteString is immutable, so the bytes sent cannot change after construction.
     */
    public final okio.ByteString content;

    public ByteStringRequestBody(MediaType contentType, okio.ByteString content) {
        super();
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public final long contentLength() {
        // The length is read from the same held content that writeTo sends, so the two match.
        return content.size();
    }

    @Override
    public final MediaType contentType() {
        return contentType;
    }

    @Override
    public final void writeTo(okio.BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        sink.write(content);
    }
}
