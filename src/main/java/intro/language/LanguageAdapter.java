/*
 * Shows a list of Language entries in a RecyclerView, with one row per entry showing its name and
 * a tick when isShowTic is set. Rows are inflated from list_item_language into a DualPanelBinding.
 * Each bind attaches a LanguageClickListener, which moves the tick using selectedPosition and then
 * passes the tapped language to onLanguageSelected. The adapter keeps the list it was given, so
 * tick flags changed by the listener are read back on the next bind.
 */
package intro.language;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import app.databinding.DualPanelBinding;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.data.model.Language;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * Rows are bound by index into this list, and getItemCount reports its size.
     */
    public List<Language> languages;
    /**
     * Called after every tap, including a tap on the row that is already ticked; when it is null,
     * a tap only moves the tick.
     */
    public Function1<? super Language, Unit> onLanguageSelected;
    /**
     * Index into languages of the ticked row, or -1. It starts at the row already ticked by
     * markSelectedLanguage, so the first tap clears that tick.
     */
    public int selectedPosition;

    public LanguageAdapter(ArrayList languages, LanguageSelectionCallback languageSelectionCallback) {
        this.languages = languages;
        this.onLanguageSelected = languageSelectionCallback;
        // findFirst keeps the lowest ticked index, so flags [false, true, true] give 1, while all
        // false or an empty list give -1.
        this.selectedPosition = java.util.stream.IntStream.range(0, languages.size()).filter(i -> ((Language) languages.get(i)).isShowTic()).findFirst().orElse(-1);
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final DualPanelBinding binding;

        public LanguageViewHolder(DualPanelBinding dualPanelBinding) {
            // rootView is the row's root view.
            super(dualPanelBinding.rootView);
            this.binding = dualPanelBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_language, parent, false);
        // The cast requires the row layout's root to be a RelativeLayout.
        RelativeLayout rootView = (RelativeLayout) itemView;
        // missingId tracks the id being looked up, so the exception names the first missing view.
        int missingId = R.id.enContainer;
        // The lookups run in the order enContainer, tvLangName, tvTic, and the first null result
        // stops the chain.
        LinearLayout enContainer = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.enContainer);
        if (enContainer != null) {
            missingId = R.id.tvLangName;
            TextView tvLangName = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvLangName);
            if (tvLangName != null) {
                missingId = R.id.tvTic;
                TextView tvTic = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvTic);
                if (tvTic != null) {
                    // The one inflated RelativeLayout fills the binding's first two slots.
                    return new LanguageViewHolder(new DualPanelBinding(rootView, rootView, tvLangName, tvTic));
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // position indexes languages directly, and the listener created below keeps that index.
        Language language = this.languages.get(position);
        Intrinsics.checkNotNullParameter(language, "language");
        viewHolder.binding.tvLangName.setText(language.getName());
        if (language.isShowTic()) {
            viewHolder.binding.tvTic.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a hidden tick takes no room in the row.
            viewHolder.binding.tvTic.setVisibility(View.GONE);
        }
        // A new listener is made on each bind, so it always holds this bind's position and
        // language.
        viewHolder.binding.rootView.setOnClickListener(new LanguageClickListener(this, position, language));
        try {
            // The animation is set again on every bind, so recycled rows also run it; if it fails
            // to load, the error is printed and the row still shows.
            viewHolder.binding.rowLayout.setAnimation(AnimationUtils.loadAnimation(viewHolder.binding.rootView.getContext(), R.anim.fall_down_animation));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
