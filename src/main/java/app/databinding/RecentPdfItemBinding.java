/*
 * Inflates R.layout.list_item_recent_pdf and binds its children by ID into final fields. Unlike
 * the general file row, it has no folder views. inflate never attaches the row to parent. Children
 * are looked up in a fixed order inside a labeled block, and the first null leads to a
 * NullPointerException that names that ID. The root LinearLayout fills both rootView and
 * container, and pdf_inner_wrapper must exist but no field keeps it.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import pdf.pdfreader.pdfviewer.forandroid.R;

public final class RecentPdfItemBinding {
    public final LinearLayout rootView;

    /**
     * Same object as rootView: the inflated root, not a looked-up child.
     */
    public final LinearLayout container;

    /**
     * Bound from R.id.ivFavourite.
     */
    public final AppCompatImageView favouriteIcon;

    /**
     * Bound from R.id.menu.
     */
    public final ImageView menuIcon;

    public final TextView fileSize;

    /**
     * Bound from R.id.pdf_header.
     */
    public final TextView header;

    public final AppCompatImageView pdfIcon;

    public final TextView lastModified;

    /**
     * Bound from R.id.pdf_wrapper, a RelativeLayout.
     */
    public final RelativeLayout wrapper;

    public RecentPdfItemBinding(LinearLayout rootView, LinearLayout container,
                                AppCompatImageView favouriteIcon, ImageView menuIcon,
                                TextView fileSize, TextView header, AppCompatImageView pdfIcon,
                                TextView lastModified, RelativeLayout wrapper) {
        this.rootView = rootView;
        this.container = container;
        this.favouriteIcon = favouriteIcon;
        this.menuIcon = menuIcon;
        this.fileSize = fileSize;
        this.header = header;
        this.pdfIcon = pdfIcon;
        this.lastModified = lastModified;
        this.wrapper = wrapper;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a fully bound row or throws; parent is used only for layout params because
     * attachToRoot is false.
     */
    public static RecentPdfItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.list_item_recent_pdf, parent, false);
        int id;
        // A break skips the return and falls through to the throw, with id left at the lookup that
        // found nothing.
        missingId: {
            // A root that is not a LinearLayout fails here with ClassCastException before any
            // lookup.
            LinearLayout container = (LinearLayout) root;
            id = R.id.ivFavourite;
            AppCompatImageView favouriteIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (favouriteIcon == null) {
                break missingId;
            }
            id = R.id.menu;
            ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (menuIcon == null) {
                break missingId;
            }
            id = R.id.pdf_file_size;
            TextView fileSize = (TextView) ViewBindings.findChildViewById(root, id);
            if (fileSize == null) {
                break missingId;
            }
            id = R.id.pdf_header;
            TextView header = (TextView) ViewBindings.findChildViewById(root, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.pdf_icon;
            AppCompatImageView pdfIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (pdfIcon == null) {
                break missingId;
            }
            // Required for binding to succeed even though it is not passed to the constructor.
            id = R.id.pdf_inner_wrapper;
            LinearLayout pdfInnerWrapper = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (pdfInnerWrapper == null) {
                break missingId;
            }
            id = R.id.pdf_last_modified;
            TextView lastModified = (TextView) ViewBindings.findChildViewById(root, id);
            if (lastModified == null) {
                break missingId;
            }
            id = R.id.pdf_wrapper;
            RelativeLayout wrapper = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (wrapper == null) {
                break missingId;
            }

            // root is passed twice, filling both rootView and container.
            return new RecentPdfItemBinding((LinearLayout) root, container, favouriteIcon,
                    menuIcon, fileSize, header, pdfIcon, lastModified, wrapper);
        }
        // For example, if R.id.pdf_icon is absent, the message ends with that ID's full resource
        // name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
