package intro.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.navigation.f0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.runtime.Checks;

import app.databinding.DualPanelBinding;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.data.model.Language;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public List<Language> languages;
    public Function1<? super Language, Unit> onLanguageSelected;
    /**
     * Index into languages of the ticked row, or -1. It starts at the row already ticked by
     * markSelectedLanguage, so the first tap clears that tick.
     */
    public int selectedPosition;

    public LanguageAdapter(ArrayList arrayList, LanguageSelectionCallback languageSelectionCallback) {
        this.languages = arrayList;
        this.onLanguageSelected = languageSelectionCallback;
        this.selectedPosition = java.util.stream.IntStream.range(0, arrayList.size()).filter(i -> ((Language) arrayList.get(i)).isShowTic()).findFirst().orElse(-1);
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
        Checks.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_language, parent, false);
        RelativeLayout relativeLayout = (RelativeLayout) inflate;
        // missingId tracks the id being looked up, so the exception names the first view that is missing.
        int missingId = R.id.enContainer;
        LinearLayout linearLayout = (LinearLayout) f0_2.f(R.id.enContainer, inflate);
        if (linearLayout != null) {
            missingId = R.id.tvLangName;
            TextView textView = (TextView) f0_2.f(R.id.tvLangName, inflate);
            if (textView != null) {
                missingId = R.id.tvTic;
                TextView textView2 = (TextView) f0_2.f(R.id.tvTic, inflate);
                if (textView2 != null) {
                    return new LanguageViewHolder(new DualPanelBinding(relativeLayout, relativeLayout, textView, textView2));
                }
            }
        }
        // Reached only when one of the three child views is absent from list_item_language.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder holderViewHolder = (LanguageViewHolder) holder;
        Checks.checkNotNullParameter(holderViewHolder, "holder");
        Language language = this.languages.get(position);
        Checks.checkNotNullParameter(language, "language");
        holderViewHolder.binding.tvLangName.setText(language.getName());
        if (language.isShowTic()) {
            holderViewHolder.binding.tvTic.setVisibility(View.VISIBLE);
        } else {
            holderViewHolder.binding.tvTic.setVisibility(View.GONE);
        }
        // A new listener is made on every bind so it carries this bind's position and item.
        holderViewHolder.binding.rootView.setOnClickListener(new LanguageClickListener(this, position, language));
        // If the animation fails to load, it is only logged and the row still binds.
        try {
            holderViewHolder.binding.rowLayout.setAnimation(AnimationUtils.loadAnimation(holderViewHolder.binding.rootView.getContext(), R.anim.fall_down_animation));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
