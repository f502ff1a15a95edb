/*
 * Shows recently opened files as RecentFileEntity rows and uses a shared diff callback that
 * matches rows by id and compares contents with equals. onBindViewHolder fills each
 * RecentPdfItemBinding with name, type icon, date, size and bookmark icon, loading the images
 * through Coil with crossfade. Taps on a row and on its favourite icon go through
 * RecentItemClickListener to the two constructor callbacks, which receive the row's entity. The
 * adapter itself changes no entity. Date, size and animation failures are caught and printed, but
 * the type icon step has no try block.
 */
package unnamed;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.databinding.RecentPdfItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

import app.recent.FavouriteClickHandler;
import app.recent.RecentFileClickHandler;

public final class RecentFilesAdapter extends ListAdapter<RecentFileEntity, RecentFilesAdapter.RecentViewHolder> {
    /**
     * A single stateless instance serves every adapter of this class.
     */
    public static final RecentDiffCallback DIFF_CALLBACK;

    /**
     * The activity from the constructor, used to resolve the type and bookmark drawables.
     */
    public final Context context;
    public final Function1<RecentFileEntity, Unit> onFavouriteClick;
    public final Function1<RecentFileEntity, Unit> onItemClick;

    static {
        DIFF_CALLBACK = new RecentDiffCallback();
    }

    /**
     * The third handler is stored as onFavouriteClick and fires from the favourite icon.
     */
    public RecentFilesAdapter(FragmentActivity fragmentActivity, RecentFileClickHandler onItemClick, FavouriteClickHandler onFavouriteClick) {
        super(DIFF_CALLBACK);
        this.context = fragmentActivity;
        // Both handler types are stored as Function1 values, so each one is invoked with the bound
        // entity.
        this.onItemClick = onItemClick;
        this.onFavouriteClick = onFavouriteClick;
    }

    /**
     * An inner class that stores only the row binding; its root becomes the itemView.
     */
    public final class RecentViewHolder extends RecyclerView.ViewHolder {
        public final RecentPdfItemBinding binding;

        public RecentViewHolder(RecentPdfItemBinding recentPdfItemBinding) {
            super(recentPdfItemBinding.getRoot());
            this.binding = recentPdfItemBinding;
        }
    }

    /**
     * Rows with equal ids are the same item; equals then decides whether that row needs rebinding.
     */
    public static final class RecentDiffCallback extends DiffUtil.ItemCallback<RecentFileEntity> {
        @Override
        public final boolean areContentsTheSame(RecentFileEntity recentFileEntity, RecentFileEntity recentFileEntity2) {
            return Objects.equals(recentFileEntity, recentFileEntity2);
        }

        @Override
        public final boolean areItemsTheSame(RecentFileEntity recentFileEntity, RecentFileEntity recentFileEntity2) {
            return recentFileEntity.getId() == recentFileEntity2.getId();
        }
    }

    @Override
    public final void onBindViewHolder(RecentViewHolder holder, int position) {
        RecentFileEntity recentFileEntity = getItem(position);
        Context context = this.context;
        Function1<RecentFileEntity, Unit> onItemClick = this.onItemClick;
        Function1<RecentFileEntity, Unit> onFavouriteClick = this.onFavouriteClick;

        // A fresh kind-0 listener on each bind passes this position's entity to onItemClick when
        // the row is tapped.
        holder.binding.wrapper.setOnClickListener(new RecentItemClickListener(onItemClick, recentFileEntity));

        String name = recentFileEntity.getName();
        // A null name empties the recycled header text.
        if (name != null) {
            holder.binding.header.setText(name);
        } else {
            holder.binding.header.setText(null);
        }

        String mimeType = recentFileEntity.getMimeType();
        // With a null type, no icon request is made.
        if (mimeType != null) {
            // No try surrounds this lookup, so an exception from it propagates out of
            // onBindViewHolder and the later fields are not bound.
            Drawable drawableReturnDrawableUsingFileType = ConvertersKt.returnDrawableUsingFileType(mimeType, context);
            boolean iconLoaded = false;

            if (drawableReturnDrawableUsingFileType != null) {
                AppCompatImageView appCompatImageView = holder.binding.pdfIcon;
                ImageLoader imageLoader = Coil.imageLoader(appCompatImageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(appCompatImageView.getContext());
                builder.data(drawableReturnDrawableUsingFileType);
                builder.target(appCompatImageView);
                builder.crossfade(true);
                // If Coil fails to load the type drawable, the request shows new_pdf instead.
                builder.error(R.drawable.new_pdf);
                // enqueue returns a handle for the queued request, so the fallback below runs only
                // when the type drawable is null.
                iconLoaded = imageLoader.enqueue(builder.build()) != null;
            }

            // Fall back to the default PDF icon when no type icon could be loaded
            if (!iconLoaded) {
                AppCompatImageView appCompatImageView = holder.binding.pdfIcon;
                Integer num = R.drawable.new_pdf;
                ImageLoader imageLoader = Coil.imageLoader(appCompatImageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(appCompatImageView.getContext());
                builder.data(num);
                builder.target(appCompatImageView);
                builder.crossfade(true);
                imageLoader.enqueue(builder.build());
            }
        }

        // A null date leaves lastModified unchanged; a null size likewise leaves fileSize
        // unchanged.
        Number dateTime = recentFileEntity.getDateTime();
        if (dateTime != null) {
            long dateMillis = dateTime.longValue();

            try {
                holder.binding.lastModified.setText(ConvertersKt.toTimeDateString(dateMillis));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Number size = recentFileEntity.getSize();
        if (size != null) {
            long sizeBytes = size.longValue();
            try {
                holder.binding.fileSize.setText(ConvertersKt.bytesIntoHumanReadable(sizeBytes));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Both branches load a drawable, so each bind resets the icon: ic_bookmark2 when
        // bookmarked, ic_bookmark otherwise.
        boolean bookmarked = recentFileEntity.getBookmarked();
        if (bookmarked) {
            AppCompatImageView favouriteIcon = holder.binding.favouriteIcon;
            Drawable drawableB = ContextCompat.getDrawable(context, R.drawable.ic_bookmark2);
            ImageLoader imageLoader = Coil.imageLoader(favouriteIcon.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(favouriteIcon.getContext());
            builder.data(drawableB);
            builder.target(favouriteIcon);
            builder.crossfade(true);

            imageLoader.enqueue(builder.build());
        } else {
            AppCompatImageView favouriteIcon = holder.binding.favouriteIcon;

            Drawable drawableB = ContextCompat.getDrawable(context, R.drawable.ic_bookmark);
            ImageLoader imageLoader = Coil.imageLoader(favouriteIcon.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(favouriteIcon.getContext());
            builder.data(drawableB);
            builder.target(favouriteIcon);
            builder.crossfade(true);

            imageLoader.enqueue(builder.build());
        }

        // The favourite icon, not a menu button, carries onFavouriteClick; this listener gets no
        // adapter or holder.
        holder.binding.favouriteIcon.setOnClickListener(new RecentItemClickListener(onFavouriteClick, recentFileEntity));

        // The fall-down animation is set only on API 29 and above, and a failure to load it is
        // printed.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                holder.binding.container.setAnimation(AnimationUtils.loadAnimation(holder.binding.getRoot().getContext(), R.anim.fall_down_animation));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final RecentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflated binding is wrapped in a holder that keeps it for onBindViewHolder.
        RecentPdfItemBinding binding = RecentPdfItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);

        return new RecentViewHolder(binding);
    }
}
