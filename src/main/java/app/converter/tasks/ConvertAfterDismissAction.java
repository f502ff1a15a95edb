/*
 * One-argument callback that closes the dialog it receives and opens ConvertDocumentFileActivity
 * for the chosen converter item. PremiumFeatureDialog keeps it as onRewardGranted, and
 * DismissDialogAction calls it with the current dialog.
 */
package app.converter.tasks;

import android.app.Dialog;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.data.model.ConverterFileType;
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConvertDocumentFileActivity;

public final class ConvertAfterDismissAction extends Lambda implements Function1 {
    public final ConverterToolsFragment fragment;
    public final ConverterFileType item;

    public ConvertAfterDismissAction(ConverterToolsFragment converterToolsFragment, ConverterFileType converterFileType) {
        super(1);
        this.fragment = converterToolsFragment;
        this.item = converterFileType;
    }

    @Override
    public final Object invoke(Object object) {
        Dialog dialog = (Dialog) object;
        Intrinsics.checkNotNullParameter(dialog, "it");
        dialog.dismiss();
        // These two extras match the ones ConverterItemClickHandler sends for purchased users, so
        // both routes open the conversion screen the same way; change them together.
        this.fragment.startActivity(new Intent(this.fragment.requireActivity(), ConvertDocumentFileActivity.class)
                .putExtra("file_from_converter_fragment", true).putExtra("file_converter_data", this.item));
        return Unit.INSTANCE;
    }
}
