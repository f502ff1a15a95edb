/*
 * Base ConstraintLayout for NativeAdWidget that runs Hilt field injection as soon as any
 * constructor finishes the superclass setup. The component manager is created lazily on first use,
 * and the injected flag limits injection to one pass.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils.nativeads;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_NativeAdWidget extends ConstraintLayout implements GeneratedComponentManagerHolder {
    /**
     * Built lazily by componentManager(); subclasses can override createComponentManager to supply
     * a different manager.
     */
    private ViewComponentManager componentManager;
    private boolean injected;

    public Hilt_NativeAdWidget(Context context) {
        super(context);
        inject();
    }

    public Hilt_NativeAdWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inject();
    }

    public Hilt_NativeAdWidget(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inject();
    }

    @TargetApi(21)
    public Hilt_NativeAdWidget(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ViewComponentManager componentManager() {
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        // The false flag asks for no fragment bindings for this view.
        return new ViewComponentManager(this, false);
    }

    /**
     * Called from every constructor, before subclass field initializers run. The casts require
     * this object to be a NativeAdWidget and the component to implement
     * NativeAdWidget_GeneratedInjector.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((NativeAdWidget_GeneratedInjector) generatedComponent()).injectNativeAdWidget((NativeAdWidget) this);
        }
    }
}
