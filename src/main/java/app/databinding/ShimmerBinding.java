/*
 * Holds the ShimmerFrameLayout root view, stored as given.
 */
package app.databinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding {
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding(ShimmerFrameLayout rootView) {
        this.shimmerLayout = rootView;
    }
}
