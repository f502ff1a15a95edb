/*
 * Handles a tap on a converter tool item, and only items whose list item type is 1 act. The status
 * returned for a PurchaseStatusCoroutine decides the path: true opens ConvertDocumentFileActivity
 * at once, and false shows a PremiumFeatureDialog that offers an upgrade or the reward route
 * first. Items of any other type, and a null status, do nothing.
 */
package app.converter.tasks;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.data.model.ConverterFileType;
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConvertDocumentFileActivity;

public final class ConverterItemClickHandler extends Lambda implements Function1 {
    public final ConverterToolsFragment fragment;

    public ConverterItemClickHandler(ConverterToolsFragment converterToolsFragment) {
        super(1);
        this.fragment = converterToolsFragment;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            ConverterFileType converterFileType = (ConverterFileType) object;
            Intrinsics.checkNotNullParameter(converterFileType, "item");
            ConverterToolsFragment converterToolsFragment = this.fragment;
            if (converterFileType.getListItemType() == 1) {
                // The result is cast to Boolean, so a value of any other type would throw
                // ClassCastException here.
                Boolean purchased = (Boolean) id.e_2.b(new PurchaseStatusCoroutine(converterToolsFragment, null));
                if (purchased != null) {
                    if (purchased) {
                        converterToolsFragment.startActivity(new Intent(converterToolsFragment.requireActivity(), ConvertDocumentFileActivity.class)
                                .putExtra("file_from_converter_fragment", true).putExtra("file_converter_data", converterFileType));
                    } else {
                        // The upgrade path goes to UpgradeDismissAction. The reward path goes to
                        // ConvertAfterDismissAction, which carries this item so conversion can
                        // start after the dialog closes. The tag names the dialog in the child
                        // fragment manager.
                        new PremiumFeatureDialog(new UpgradeDismissAction(converterToolsFragment),
                                new ConvertAfterDismissAction(converterToolsFragment, converterFileType))
                                .show(converterToolsFragment.getChildFragmentManager(), "PremiumFeatureDialog");
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions of the blocking call unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
