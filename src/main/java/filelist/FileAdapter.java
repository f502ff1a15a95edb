/*
 * Shows a list of files in a RecyclerView, one recent-PDF item per entry in files. Each bind fills
 * in the name, a type icon, the modification time and the size. A tap on a row's wrapper goes
 * through FileClickListener to onFileClick. A tap on its menu icon goes through
 * FileMenuClickListener, which reads onMenuClick from this adapter at tap time. Icons load through
 * Coil, picked from the file's MIME type, with new_pdf as the fallback. The list is read only by
 * position and size, so code that changes files must notify the adapter itself.
 */
package filelist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecentPdfItemBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

public final class FileAdapter extends RecyclerView.Adapter {
    public Context context;
    public Function1<? super File, Unit> onFileClick;
    public final Function1<File, Unit> onFileAction;
    public final Function2<File, View, Unit> onMenuClick;
    /**
     * Backing list; getItemCount and onBindViewHolder both index it directly, so row positions
     * follow its order.
     */
    public final ArrayList<File> files = new ArrayList<>();
    /**
     * One formatter is reused for every row; Locale.US fixes the digits and symbols, while the
     * time zone stays the device default.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /**
     * onFileAction and onMenuClick are final and set to null here, so FileMenuClickListener finds
     * no callback on an adapter built this way.
     */
    public FileAdapter(FragmentActivity activity, FileClickAction onFileClick) {
        this.context = activity;
        this.onFileClick = onFileClick;
        this.onFileAction = null;
        this.onMenuClick = null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The activity context from the constructor is replaced by the application context once
        // views are created; that context is the one later passed to returnDrawableUsingFileType.
        Context applicationContext = viewGroup.getContext().getApplicationContext();
        this.context = applicationContext;
        RecentPdfItemBinding instance = RecentPdfItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new FileViewHolder(instance);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FileViewHolder fileViewHolder = (FileViewHolder) viewHolder;
        File file = this.files.get(position);
        // A new listener per bind captures this row's file, so a recycled view never reports the
        // file it showed before.
        fileViewHolder.binding.wrapper.setOnClickListener(new FileClickListener(this.onFileClick, file));
        String name = file.getName();
        fileViewHolder.binding.header.setText(name);
        String fileExtension = ConvertersKt.getFileExtension(file);
        // An extension the platform table doesn't know gives null here, which sends the code to
        // the fallback below.
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        // With no MIME type known for the extension, the default icon is loaded.
        loadIcon:
        {
            if (mimeTypeFromExtension != null) {
                Drawable drawable = ConvertersKt.returnDrawableUsingFileType(mimeTypeFromExtension, this.context);
                if (drawable != null) {
                    AppCompatImageView iconView = fileViewHolder.binding.pdfIcon;
                    ImageLoader imageLoader = Coil.imageLoader(iconView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(iconView.getContext());
                    builder.data(drawable);
                    builder.target(iconView);
                    builder.error(R.drawable.new_pdf);
                    // The break skips the fallback once the request is queued, so the fallback
                    // runs only when there is no MIME type or no drawable for it.
                    if (imageLoader.enqueue(builder.build()) != null) break loadIcon;
                }
            }
            // Fall back to the default PDF icon
            AppCompatImageView iconView = fileViewHolder.binding.pdfIcon;
            // The same new_pdf resource is also the error image of the request above, so both
            // paths end on the same default.
            Integer num = R.drawable.new_pdf;
            ImageLoader imageLoader = Coil.imageLoader(iconView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(iconView.getContext());
            builder.data(num);
            builder.target(iconView);
            imageLoader.enqueue(builder.build());
        }
        long lastModified = file.lastModified();
        Date date = new Date(lastModified);
        // File.lastModified gives 0 for a missing file, which formats as the epoch in the local
        // time zone.
        String format = this.dateFormat.format(date);
        // A failing setText is only logged, so the size field below is still filled.
        try {
            fileViewHolder.binding.lastModified.setText(format);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long length = file.length();
        try {
            // File.length likewise gives 0 for a missing file, and that value goes to
            // bytesIntoHumanReadable unchanged.
            fileViewHolder.binding.fileSize.setText(ConvertersKt.bytesIntoHumanReadable(length));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener holds the adapter rather than a callback, so onMenuClick is read when the
        // tap happens.
        fileViewHolder.binding.menuIcon.setOnClickListener(new FileMenuClickListener(this, file));
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    /**
     * Keeps the generated binding so a bind reaches header, pdfIcon, lastModified, fileSize,
     * wrapper and menuIcon without looking up views.
     */
    public final class FileViewHolder extends RecyclerView.ViewHolder {
        public final RecentPdfItemBinding binding;

        public FileViewHolder(RecentPdfItemBinding recentPdfItemBinding) {
            super(recentPdfItemBinding.rootView);
            this.binding = recentPdfItemBinding;
        }
    }
}
