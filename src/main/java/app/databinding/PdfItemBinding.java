/*
 * Inflates R.layout.list_item_pdf and binds its children by ID into final fields. inflate never
 * attaches the row to parent; parent only lets the inflater build layout params. Children are
 * looked up in a fixed order inside a labeled block. The first null breaks out, and the method
 * throws NullPointerException with that view's resource name. The root LinearLayout fills both
 * rootView and container, and pdf_inner_wrapper is required but no field keeps it.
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

public final class PdfItemBinding {
    public final LinearLayout rootView;

    /**
     * Same object as rootView: the inflated root itself, not a looked-up child.
     */
    public final LinearLayout container;

    public final LinearLayout folderNameContainer;

    /**
     * Bound from R.id.imgFolderIcon.
     */
    public final ImageView folderIcon;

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

    /**
     * Bound from R.id.tvFolderName.
     */
    public final TextView folderName;

    public PdfItemBinding(LinearLayout rootView, LinearLayout container,
                          LinearLayout folderNameContainer, ImageView folderIcon,
                          AppCompatImageView favouriteIcon, ImageView menuIcon, TextView fileSize,
                          TextView header, AppCompatImageView pdfIcon,
                          TextView lastModified, RelativeLayout wrapper,
                          TextView folderName) {
        this.rootView = rootView;
        this.container = container;
        this.folderNameContainer = folderNameContainer;
        this.folderIcon = folderIcon;
        this.favouriteIcon = favouriteIcon;
        this.menuIcon = menuIcon;
        this.fileSize = fileSize;
        this.header = header;
        this.pdfIcon = pdfIcon;
        this.lastModified = lastModified;
        this.wrapper = wrapper;
        this.folderName = folderName;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a fully bound row or throws; it has no bind(View) counterpart, so an existing view
     * cannot be rebound through this class.
     */
    public static PdfItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.list_item_pdf, parent, false);
        int id;
        // A break jumps past the return to the throw below, with id still holding the ID that was
        // being looked up.
        missingId: {
            // A root that is not a LinearLayout fails here with ClassCastException before any ID
            // lookup.
            LinearLayout container = (LinearLayout) root;
            id = R.id.folderNameContainer;
            LinearLayout folderNameContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (folderNameContainer == null) {
                break missingId;
            }
            id = R.id.imgFolderIcon;
            ImageView folderIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (folderIcon == null) {
                break missingId;
            }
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
            // Must be found for binding to succeed even though it is not passed to the
            // constructor.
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
            id = R.id.tvFolderName;
            TextView folderName = (TextView) ViewBindings.findChildViewById(root, id);
            if (folderName == null) {
                break missingId;
            }

            // root is passed twice, filling both rootView and container.
            return new PdfItemBinding((LinearLayout) root, container, folderNameContainer,
                    folderIcon, favouriteIcon, menuIcon, fileSize, header, pdfIcon, lastModified,
                    wrapper, folderName);
        }
        // For example, if R.id.menu is absent, id holds that value and the message ends with its
        // full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
