/*
 * Shows FileEntity rows in a RecyclerView and diffs submitted lists by id and equals.
 * onCreateViewHolder inflates a PdfItemBinding per row, and onBindViewHolder fills it with name,
 * type icon, date, size, bookmark icon and, for WhatsApp or Telegram folders, a folder label.
 * Icons are loaded through Coil's image loader with crossfade. Clicks reach the three constructor
 * callbacks through listener objects built anew on each bind, each holding the row's entity. Most
 * bind steps sit in their own try block, so a failing field is printed and the remaining fields
 * still bind.
 */
package unnamed;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.databinding.PdfItemBinding;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

public final class PdfFileAdapter extends ListAdapter<FileEntity, PdfFileAdapter.FileViewHolder> {
    /**
     * Any of the three callbacks may be null; each listener checks for null before invoking.
     */
    public final Function1<FileEntity, Unit> onBookmarkClick;
    public final Function2<FileEntity, View, Unit> onMoreClick;
    public final Function1<FileEntity, Unit> onItemClick;
    /**
     * Set by the constructor; the four-argument constructor passes true.
     */
    public final boolean showBookmark;
    /**
     * The activity passed to the constructor, used to resolve the type and bookmark drawables.
     */
    public final Context context;

    /**
     * An inner class, so each holder keeps a reference to its adapter; the holder stores only the
     * row binding.
     */
    public final class FileViewHolder extends RecyclerView.ViewHolder {
        public final PdfItemBinding binding;

        public FileViewHolder(PdfItemBinding pdfItemBinding) {
            super(pdfItemBinding.getRoot());
            this.binding = pdfItemBinding;
        }
    }

    /**
     * areItemsTheSame matches rows by id, so an entity with the same id but changed fields counts
     * as the same row. areContentsTheSame then uses equals to decide whether that row is rebound.
     */
    public static final class FileDiffCallback extends DiffUtil.ItemCallback<FileEntity> {
        @Override
        public final boolean areContentsTheSame(FileEntity fileEntity, FileEntity fileEntity2) {
            return Objects.equals(fileEntity, fileEntity2);
        }

        @Override
        public final boolean areItemsTheSame(FileEntity fileEntity, FileEntity fileEntity2) {
            return fileEntity.getId() == fileEntity2.getId();
        }
    }

    @Override
    public final void onBindViewHolder(FileViewHolder holder, int position) {
        FileEntity fileEntity = getItem(position);

        // A fresh listener on each bind ties the click to this position's current entity,
        // replacing the listener left on a recycled view.
        holder.binding.wrapper.setOnClickListener(new ItemClickListener(this.onItemClick, fileEntity));
        String name = fileEntity.getName();
        // A null name empties the header, so a recycled view does not keep its previous text.
        if (name != null) {
            holder.binding.header.setText(name);
        } else {
            holder.binding.header.setText(null);
        }
        // With a null type, no icon request is made.
        String mimeType = fileEntity.getMimeType();
        if (mimeType != null) {
            try {
                Drawable drawable = ConvertersKt.returnDrawableUsingFileType(mimeType, this.context);
                boolean iconLoaded = false;
                if (drawable != null) {
                    AppCompatImageView appCompatImageView = holder.binding.pdfIcon;
                    ImageLoader imageLoader = Coil.imageLoader(appCompatImageView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(appCompatImageView.getContext());
                    builder.data(drawable);
                    builder.target(appCompatImageView);
                    builder.crossfade(true);
                    // Coil's enqueue returns a handle for the queued request, so iconLoaded
                    // becomes true whenever a type drawable exists. The fallback below therefore
                    // runs only when that drawable is null.
                    iconLoaded = imageLoader.enqueue(builder.build()) != null;
                }
                // Fall back to the default PDF icon when no type icon could be loaded
                if (!iconLoaded) {
                    AppCompatImageView appCompatImageView2 = holder.binding.pdfIcon;
                    Integer defaultIcon = R.drawable.new_pdf;
                    ImageLoader imageLoader2 = Coil.imageLoader(appCompatImageView2.getContext());
                    ImageRequest.Builder builder2 = new ImageRequest.Builder(appCompatImageView2.getContext());
                    builder2.data(defaultIcon);
                    builder2.target(appCompatImageView2);
                    builder2.crossfade(true);
                    imageLoader2.enqueue(builder2.build());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A null date leaves the lastModified text unchanged; a null size likewise leaves fileSize
        // unchanged.
        Number dateTime = fileEntity.getDateTime();
        if (dateTime != null) {
            long dateMillis = dateTime.longValue();
            try {
                holder.binding.lastModified.setText(ConvertersKt.toTimeDateString(dateMillis));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        Number size = fileEntity.getSize();
        if (size != null) {
            long sizeBytes = size.longValue();
            try {
                holder.binding.fileSize.setText(ConvertersKt.bytesIntoHumanReadable(sizeBytes));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        // INVISIBLE keeps the icon's space; showBookmark is fixed per adapter, so no
        // bind needs to restore visibility.
        if (!this.showBookmark) {
            holder.binding.favouriteIcon.setVisibility(View.INVISIBLE);
        }
        // Both branches load a drawable, so each bind resets the icon: ic_bookmark2 when
        // bookmarked, ic_bookmark otherwise.
        boolean bookmarked = fileEntity.getBookmarked();
        if (bookmarked) {
            AppCompatImageView appCompatImageView3 = holder.binding.favouriteIcon;
            Drawable bookmarkDrawable = ContextCompat.getDrawable(this.context, R.drawable.ic_bookmark2);
            ImageLoader imageLoader3 = Coil.imageLoader(appCompatImageView3.getContext());
            ImageRequest.Builder builder3 = new ImageRequest.Builder(appCompatImageView3.getContext());
            builder3.data(bookmarkDrawable);
            builder3.target(appCompatImageView3);
            builder3.crossfade(true);
            imageLoader3.enqueue(builder3.build());
        } else {
            AppCompatImageView appCompatImageView4 = holder.binding.favouriteIcon;
            Drawable bookmarkDrawable2 = ContextCompat.getDrawable(this.context, R.drawable.ic_bookmark);
            ImageLoader imageLoader4 = Coil.imageLoader(appCompatImageView4.getContext());
            ImageRequest.Builder builder4 = new ImageRequest.Builder(appCompatImageView4.getContext());
            builder4.data(bookmarkDrawable2);
            builder4.target(appCompatImageView4);
            builder4.crossfade(true);
            imageLoader4.enqueue(builder4.build());
        }
        // The listener gets the adapter and holder so that it can flip the flag and rebind this
        // row before calling onBookmarkClick.
        holder.binding.favouriteIcon.setOnClickListener(new BookmarkClickListener(fileEntity, this, holder, this.onBookmarkClick));
        // Type 0 routes the menu tap to onMoreClick with this entity and the tapped view.
        holder.binding.menuIcon.setOnClickListener(new ActionClickListener(0, this, fileEntity));
        // On API 29 and above the row container gets the fall-down animation; on lower versions no
        // animation is set.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                holder.binding.container.setAnimation(AnimationUtils.loadAnimation(holder.binding.getRoot().getContext(), R.anim.fall_down_animation));
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }
        try {
            String path = fileEntity.getPath();
            Context context = holder.binding.getRoot().getContext();
            // getFolderNameAndIcon returns a pair whose first value is used as the folder name and
            // whose second as its icon. The method is called again for the icon and for the text
            // instead of being reused. The match is case-sensitive: a name such as "WhatsApp
            // Documents" matches, but "whatsapp" does not.
            String folderName = (String) ConvertersKt.getFolderNameAndIcon(path, context).getFirst();
            // Only WhatsApp and Telegram folders get a folder label
            if (folderName != null && StringsKt.contains(folderName, "WhatsApp", false)) {
                // The first name check wins, so a name matching both checks never
                // reaches the second branch.
                holder.binding.folderNameContainer.setVisibility(View.VISIBLE);
                ImageView imageView = holder.binding.folderIcon;
                String iconPath = fileEntity.getPath();
                Context iconContext = holder.binding.getRoot().getContext();
                Object folderIcon = ConvertersKt.getFolderNameAndIcon(iconPath, iconContext).getSecond();
                // A null icon throws here. The outer catch prints it, so the container stays
                // visible and the name text is not set.
                Objects.requireNonNull(folderIcon);
                ImageLoader iconLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder iconRequest = new ImageRequest.Builder(imageView.getContext());
                iconRequest.data(folderIcon);
                iconRequest.target(imageView);
                iconLoader.enqueue(iconRequest.build());
                TextView textView = holder.binding.folderName;
                String namePath = fileEntity.getPath();
                Context nameContext = holder.binding.getRoot().getContext();
                textView.setText((CharSequence) ConvertersKt.getFolderNameAndIcon(namePath, nameContext).getFirst());
            } else {
                // Reached when the name is null or does not contain WhatsApp; the folder lookup
                // runs once more for the Telegram check.
                String otherPath = fileEntity.getPath();
                Context otherContext = holder.binding.getRoot().getContext();
                String otherFolderName = (String) ConvertersKt.getFolderNameAndIcon(otherPath, otherContext).getFirst();
                if (!(otherFolderName != null && StringsKt.contains(otherFolderName, "Telegram", false))) {
                    // Hiding is required because a recycled row may have shown the
                    // label, and the return ends the bind.
                    holder.binding.folderNameContainer.setVisibility(View.GONE);
                    return;
                }
                holder.binding.folderNameContainer.setVisibility(View.VISIBLE);
                ImageView imageView2 = holder.binding.folderIcon;
                String iconPath2 = fileEntity.getPath();
                Context iconContext2 = holder.binding.getRoot().getContext();
                Object folderIcon2 = ConvertersKt.getFolderNameAndIcon(iconPath2, iconContext2).getSecond();
                Objects.requireNonNull(folderIcon2);
                ImageLoader iconLoader2 = Coil.imageLoader(imageView2.getContext());
                ImageRequest.Builder iconRequest2 = new ImageRequest.Builder(imageView2.getContext());
                iconRequest2.data(folderIcon2);
                iconRequest2.target(imageView2);
                iconLoader2.enqueue(iconRequest2.build());
                TextView textView2 = holder.binding.folderName;
                String namePath2 = fileEntity.getPath();
                Context nameContext2 = holder.binding.getRoot().getContext();
                textView2.setText((CharSequence) ConvertersKt.getFolderNameAndIcon(namePath2, nameContext2).getFirst());
            }
        } catch (Exception e5) {
            // Any failure in the folder lookup or loading is printed. This is the last bind step,
            // so no later field is skipped.
            e5.printStackTrace();
        }
    }

    /**
     * Convenience constructor that keeps the bookmark icon visible.
     */
    public PdfFileAdapter(FragmentActivity fragmentActivity, Function1<FileEntity, Unit> onItemClick, Function1<FileEntity, Unit> onBookmarkClick, Function2<FileEntity, View, Unit> onMoreClick) {
        this(fragmentActivity, true, onItemClick, onBookmarkClick, onMoreClick);
    }

    public PdfFileAdapter(FragmentActivity fragmentActivity, boolean showBookmark, Function1<FileEntity, Unit> onItemClick, Function1<FileEntity, Unit> onBookmarkClick, Function2<FileEntity, View, Unit> onMoreClick) {
        // Each adapter gets its own FileDiffCallback, which holds no state.
        super(new FileDiffCallback());
        this.context = fragmentActivity;
        this.showBookmark = showBookmark;
        this.onItemClick = onItemClick;
        this.onBookmarkClick = onBookmarkClick;
        this.onMoreClick = onMoreClick;
    }

    @Override
    public final FileViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The binding's root becomes the holder's itemView.
        PdfItemBinding binding = PdfItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new FileViewHolder(binding);
    }
}
