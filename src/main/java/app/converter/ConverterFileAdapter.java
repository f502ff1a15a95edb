/*
 * Shows a list of ConverterFileType entries in a RecyclerView using two row layouts. An item whose
 * getListItemType() is 1 gets a file row with a title and two icons, and every other item gets a
 * plain text row. getItemViewType picks the type for each position, onCreateViewHolder inflates
 * and checks the matching layout, and onBindViewHolder fills it from the same itemList entry. A
 * click on a file row goes through a FileTypeClickListener to the onItemClick callback, which is
 * read at bind time. Icons load asynchronously through Coil.
 */
package app.converter;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import coil.Coil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemConverterFileBinding;
import app.converter.tasks.ConverterItemClickHandler;

import java.util.ArrayList;

import kotlin.Unit;

import app.binding.TextItemBinding;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.data.model.ConverterFileType;

import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.functions.Function1;

public final class ConverterFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing data, kept by reference from the constructor and read by position. Changes made
     * elsewhere need a matching notify call so the rows stay in step.
     */
    public final ArrayList<ConverterFileType> itemList;

    /**
     * Callback run with the clicked item. Each bind passes its current value to the listener, so
     * rows bound after this field changes use the new callback.
     */
    public Function1<? super ConverterFileType, Unit> onItemClick;

    /**
     * Holder for the file row. It keeps the binding so each bind can reach the views without
     * looking them up again.
     */
    public final class FileViewHolder extends RecyclerView.ViewHolder {

        public final ListItemConverterFileBinding binding;

        public FileViewHolder(ListItemConverterFileBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Holder for the text row, wrapping the binding that holds the single title TextView.
     */
    public final class TextViewHolder extends RecyclerView.ViewHolder {

        public final TextItemBinding binding;

        public TextViewHolder(TextItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * The click handler is stored as the Function1 callback, and the list is kept as the same
     * object the caller passed.
     */
    public ConverterFileAdapter(FragmentActivity activity, ConverterItemClickHandler onItemClick, ArrayList<ConverterFileType> itemList) {
        this.onItemClick = onItemClick;
        this.itemList = itemList;
    }

    /**
     * One row per list entry, so an empty list shows no rows.
     */
    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * Builds the holder for the type returned by getItemViewType: 1 inflates the file row and any
     * other value inflates the text row. Inflation passes false for attaching because RecyclerView
     * attaches the view itself.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder textViewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only asserts that the parent's application context is non-null; the value itself is not
        // used.
        Intrinsics.checkNotNullExpressionValue(parent.getContext().getApplicationContext(), "parent.context.applicationContext");
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_converter_file, parent, false);
            // missingId tracks the view being looked up, so a null lookup leaves its ID here for
            // the exception below. For example, if imgFirstIcon is found but imgSecondIcon is not,
            // the chain falls through with missingId holding R.id.imgSecondIcon.
            int missingId = R.id.imgFirstIcon;
            AppCompatImageView imgFirstFileIcon = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.imgFirstIcon);
            if (imgFirstFileIcon != null) {
                missingId = R.id.imgSecondIcon;
                AppCompatImageView imgSecondFileIcon = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.imgSecondIcon);
                if (imgSecondFileIcon != null) {
                    missingId = R.id.pdf_file_size;
                    // pdf_file_size, pdf_inner_wrapper, pdf_last_modified and tvTo are only
                    // checked for presence, and the binding does not keep them.
                    if (((TextView) ViewBindings.findChildViewById(itemView, R.id.pdf_file_size)) != null) {
                        missingId = R.id.pdf_inner_wrapper;
                        if (((LinearLayout) ViewBindings.findChildViewById(itemView, R.id.pdf_inner_wrapper)) != null) {
                            missingId = R.id.pdf_last_modified;
                            if (((TextView) ViewBindings.findChildViewById(itemView, R.id.pdf_last_modified)) != null) {
                                missingId = R.id.pdf_wrapper;
                                RelativeLayout pdfItemWrapper = (RelativeLayout) ViewBindings.findChildViewById(itemView, R.id.pdf_wrapper);
                                if (pdfItemWrapper != null) {
                                    missingId = R.id.tvTitle;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        missingId = R.id.tvTo;
                                        if (((TextView) ViewBindings.findChildViewById(itemView, R.id.tvTo)) != null) {
                                            // The root is cast to LinearLayout, so the file row
                                            // layout must have a LinearLayout root.
                                            ListItemConverterFileBinding binding = new ListItemConverterFileBinding((LinearLayout) itemView, imgFirstFileIcon, imgSecondFileIcon, pdfItemWrapper, tvTitle);
                                            return new FileViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null. getResourceName turns the
            // stored ID into its full resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        }
        // Every view type other than 1 uses the text layout, whose root must be a RelativeLayout
        // holding tvTextItem.
        View textItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_text, parent, false);
        TextView itemTextView = (TextView) ViewBindings.findChildViewById(textItemView, R.id.tvTextItem);
        if (itemTextView != null) {
            textViewHolder = new TextViewHolder(new TextItemBinding((RelativeLayout) textItemView, itemTextView));
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(textItemView.getResources().getResourceName(R.id.tvTextItem)));
        }
        return textViewHolder;
    }

    /**
     * Returns 1 when getListItemType() is 1 and 0 for anything else, so a type of 2, for example,
     * still gets a text row.
     */
    public int getItemViewType(int position) {
        ConverterFileType item = this.itemList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "itemList[position]");
        return item.getListItemType() != 1 ? 0 : 1;
    }

    /**
     * Binds by holder class rather than by view type. The class always matches, because
     * onCreateViewHolder chose it from the same type.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof FileViewHolder) {
            ConverterFileType item = this.itemList.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "itemList[position]");
            FileViewHolder fileViewHolder = (FileViewHolder) holder;
            Function1<? super ConverterFileType, Unit> clickAction = this.onItemClick;
            // A new listener is set on each bind, so a recycled row reports its current item and
            // not the one it showed before.
            fileViewHolder.binding.pdfWrapper.setOnClickListener(new FileTypeClickListener(clickAction, item));
            String itemIconTitle = item.getTitleName();
            fileViewHolder.binding.tvTitle.setText(itemIconTitle);
            // Coil treats the Integer as a drawable resource ID. If the load fails, the new_pdf
            // drawable is shown in its place.
            Integer firstFileImage = item.getFirstFileImage();
            AppCompatImageView imgFirstFileIcon = fileViewHolder.binding.imgFirstIcon;
            Intrinsics.checkNotNullExpressionValue(imgFirstFileIcon, "binding.imgFirstIcon");
            ImageLoader firstLoader = Coil.imageLoader(imgFirstFileIcon.getContext());
            ImageRequest.Builder firstRequest = new ImageRequest.Builder(imgFirstFileIcon.getContext());
            firstRequest.data(firstFileImage);
            firstRequest.target(imgFirstFileIcon);
            firstRequest.error(R.drawable.new_pdf);
            // enqueue returns at once and the image reaches the view later. Coil cancels an
            // earlier request still running for the same ImageView, so a recycled row ends with
            // the icon from its latest bind.
            firstLoader.enqueue(firstRequest.build());
            // The second icon follows the same steps, using getSecondFileType as its data and the
            // same error drawable.
            Integer secondFileType = item.getSecondFileType();
            AppCompatImageView imgSecondFileIcon = fileViewHolder.binding.imgSecondIcon;
            Intrinsics.checkNotNullExpressionValue(imgSecondFileIcon, "binding.imgSecondIcon");
            ImageLoader secondLoader = Coil.imageLoader(imgSecondFileIcon.getContext());
            ImageRequest.Builder secondRequest = new ImageRequest.Builder(imgSecondFileIcon.getContext());
            secondRequest.data(secondFileType);
            secondRequest.target(imgSecondFileIcon);
            secondRequest.error(R.drawable.new_pdf);
            secondLoader.enqueue(secondRequest.build());
        } else if (holder instanceof TextViewHolder) {
            ConverterFileType item2 = this.itemList.get(position);
            Intrinsics.checkNotNullExpressionValue(item2, "itemList[position]");
            TextView textView = ((TextViewHolder) holder).binding.tvTextItem;
            String title = item2.getTitleName();
            textView.setText(title);
        }
    }
}
