package z2;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

/**
 * R8's renamed coil.ImageLoader under the name the row adapters (unnamed.PdfFileAdapter,
 * RecentFilesAdapter) call: a = enqueue.
 */
public final class g {
    public final ImageLoader loader;

    public g(ImageLoader loader) {
        this.loader = loader;
    }

    public Disposable a(ImageRequest request) {
        return loader.enqueue(request);
    }
}
