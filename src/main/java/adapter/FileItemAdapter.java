/*
 * Feeds a RecyclerView from a list of favourite entries and passes each row's taps back to the
 * caller through three Kotlin function callbacks. The caller fills items directly, and nothing
 * here notifies the RecyclerView, so the caller must do that after changing the list. Each bind
 * writes the row's texts and points all three listeners at the entry now at that position.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.databinding.RecentPdfItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

/**
 * Rows of the favourites screen: a tap opens the file, the star removes the favourite, the menu
 * icon opens the file's options.
 */
public final class FileItemAdapter extends RecyclerView.Adapter<FileItemAdapter.ItemViewHolder> {
    public final FragmentActivity activity;
    public final Function1<FavouriteFileEntity, Unit> onItemClick;
    public final Function1<FavouriteFileEntity, Unit> onBookmarkClick;
    public final Function2<FavouriteFileEntity, View, Unit> onMoreClick;
    /**
     * Each position indexes straight into this list.
     */
    public final ArrayList<FavouriteFileEntity> items = new ArrayList<>();

    public FileItemAdapter(FragmentActivity activity, Function1 onItemClick, Function1 onBookmarkClick, Function2 onMoreClick) {
        this.activity = activity;
        this.onItemClick = onItemClick;
        this.onBookmarkClick = onBookmarkClick;
        this.onMoreClick = onMoreClick;
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final RecentPdfItemBinding binding;

        public ItemViewHolder(RecentPdfItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(RecentPdfItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        FavouriteFileEntity item = items.get(position);
        holder.binding.header.setText(item.getName());
        // Date and size are optional, and a null value leaves the matching text view untouched.
        if (item.getDateTime() != null) {
            // The stored value is read as milliseconds since the epoch, and Locale.US keeps the
            // digits and pattern the same whatever the device language.
            holder.binding.lastModified.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(item.getDateTime())));
        }
        if (item.getSize() != null) {
            holder.binding.fileSize.setText(ConvertersKt.bytesIntoHumanReadable(item.getSize()));
        }
        holder.binding.favouriteIcon.setImageResource(R.drawable.ic_bookmark2);
        // Listeners are set on every bind, so a recycled holder calls back with its new entry
        // rather than the one it showed before.
        holder.binding.wrapper.setOnClickListener(v -> onItemClick.invoke(item));
        holder.binding.favouriteIcon.setOnClickListener(v -> onBookmarkClick.invoke(item));
        // The tapped view is passed along with the entry, so the caller knows which menu icon was
        // pressed.
        holder.binding.menuIcon.setOnClickListener(v -> onMoreClick.invoke(item, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
