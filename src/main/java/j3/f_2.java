package j3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import coil.request.ImageRequest;

/**
 * R8's renamed coil.request.ImageRequest under the name the row adapters call; its builder a_2
 * keeps the inlined `load(data) { crossfade(true) }` steps: c = data (field), c(ImageView) =
 * target, b() = crossfade(true), D / E = error(@DrawableRes) / error(Drawable), a() = build.
 */
public final class f_2 {
    private f_2() {}

    public static final class a_2 {
        public final ImageRequest.Builder builder;
        public Object c;
        public Integer D;
        public Drawable E;

        public a_2(Context context) {
            this.builder = new ImageRequest.Builder(context);
        }

        public void c(ImageView imageView) {
            builder.data(c).target(imageView);
        }

        public void b() {
            builder.crossfade(true);
        }

        public ImageRequest a() {
            if (E != null) {
                builder.error(E);
            } else if (D != null) {
                builder.error(D);
            }
            return builder.build();
        }
    }
}
