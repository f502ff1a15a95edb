/*
 * Pairs a screen's content view and progress view in one Binding for the dispatchers to switch
 * between; the screen itself holds only that binding, fixed at construction, and the expanded
 * flag, which starts false.
 */
package viewmode;

import android.view.View;

/**
 * The screen that app.converter.tasks.ActionClickListener and ViewClickDispatcher (kind 1) toggle
 * between its content and its progress view. Only the members those dispatchers use.
 */
public class ViewModeScreen {
    public static final int DEFAULT_FLAG = 0;

    public boolean expanded;

    private final Binding binding;

    public ViewModeScreen(Binding binding) {
        this.binding = binding;
    }

    public final Binding getBinding() {
        return binding;
    }

    public static final class Binding {
        public final View contentView;

        public final View progressView;

        public Binding(View contentView, View progressView) {
            this.contentView = contentView;
            this.progressView = progressView;
        }
    }
}
