package sd;

import java.io.IOException;

public final class z_2 extends b0_2 {

    public final t_2 a;

    public final fe.i_2 b;

    public z_2(t_2 contentType, fe.i_2 content) {
        super();
        this.a = contentType;
        this.b = content;
    }

    @Override
    public final long contentLength() {
        // The length is read from the same held content that writeTo sends, so the two match.
        return b.j();
    }

    @Override
    public final t_2 contentType() {
        return a;
    }

    @Override
    public final void writeTo(fe.g sink) throws IOException {
        ad.l_2.f(sink, "sink");
        sink.A(b);
    }
}
