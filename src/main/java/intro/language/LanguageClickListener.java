/*
 * Moves the single tick in a LanguageAdapter to the tapped row and then reports the tapped
 * language. It holds the adapter, plus the position and language captured when the row was bound.
 */
package intro.language;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.data.model.Language;

import kotlin.Unit;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;
    public final Language language;

    public LanguageClickListener(LanguageAdapter adapter, int position, Language language) {
        this.adapter = adapter;
        this.position = position;
        this.language = language;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter adapter = this.adapter;
        int position = this.position;
        Language language = this.language;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(language, "$language");
        // Example: with selectedPosition 2, a tap on row 5 clears row 2's flag and redraws it,
        // sets row 5's flag and redraws it, and leaves selectedPosition at 5. Tapping row 5 again
        // changes nothing here.
        if (adapter.selectedPosition != position) {
            int prevSelectedPosition = adapter.selectedPosition;
            adapter.selectedPosition = position;
            // -1 means no row was ticked, so there is no old tick to clear.
            if (prevSelectedPosition != -1) {
                adapter.languages.get(prevSelectedPosition).setShowTic(false);
                adapter.notifyItemChanged(prevSelectedPosition);
            }
            language.setShowTic(true);
            adapter.notifyItemChanged(position);
        }
        // Runs whether or not the tick moved.
        Function1<? super Language, Unit> callback = adapter.onLanguageSelected;
        if (callback != null) {
            callback.invoke(language);
        }
    }
}
