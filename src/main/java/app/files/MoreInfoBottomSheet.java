/*
 * Builds and shows a bottom sheet for one file. onCreateView inflates the layout, looks up each
 * required child in a fixed order, and throws naming the first one that is absent. It then wraps
 * six of the children in a MoreInfoBinding, takes the file from the "file_entity" argument, fills
 * the name and size-and-date texts, and attaches click listeners to the three buttons. The owner
 * must set actionListener for Goto clicks to reach it.
 */
package app.files;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;

import app.converter.tasks.FragmentClickListener;
import app.databinding.MoreInfoBinding;
import app.listeners.ViewClickListener;
import app.menu.ButtonClickListener;
import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.Constant;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

/**
 * Bottom sheet showing a file's name, size and date, with Goto, horizontal and vertical view
 * buttons. Goto is reported through actionListener, which is cleared in onDetach.
 */
public final class MoreInfoBottomSheet extends BottomSheetDialogFragment {
    /**
     * Callback for actions picked in the sheet; the Goto button passes the string "Goto".
     */
    public interface OnActionListener {
        void onAction(String action);
    }

    public static final int DEFAULT_ID = 0;
    /**
     * Set in onCreateView; before that it is null, and reads of it throw through the
     * uninitialized-property checks.
     */
    public MoreInfoBinding binding;
    /**
     * File shown in the sheet; it is replaced from the arguments whenever arguments exist when the
     * view is created.
     */
    public FileEntity fileEntity;
    /**
     * When null, a Goto click only dismisses the sheet.
     */
    public OnActionListener actionListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with the fragment's own inflater, not the inflater parameter, and with no
        // parent, so no parent layout params are applied to the root.
        View view = this.getLayoutInflater().inflate(R.layout.bottomsheat_more_pdf_tools, null, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = R.id.constraintLayout2;
        // Each step sets missingId before its lookup, so a failure reports the first absent view.
        // If pdfSizeTxt is missing, the chain stops holding R.id.pdfSizeTxt and the later views
        // are never looked up.
        if(((MaterialCardView)ViewBindings.findChildViewById(view, R.id.constraintLayout2)) != null) {
            missingId = R.id.gotoBtn;
            TextView gotoBtn = (TextView)ViewBindings.findChildViewById(view, R.id.gotoBtn);
            if(gotoBtn != null) {
                missingId = R.id.horizontalViewBtn;
                TextView horizontalViewBtn = (TextView)ViewBindings.findChildViewById(view, R.id.horizontalViewBtn);
                if(horizontalViewBtn != null) {
                    missingId = R.id.isLockBtn;
                    // The lock and image views must exist but are not kept in the binding.
                    if(((ImageView)ViewBindings.findChildViewById(view, R.id.isLockBtn)) != null) {
                        missingId = R.id.pdfImgView;
                        if(((ImageView)ViewBindings.findChildViewById(view, R.id.pdfImgView)) != null) {
                            missingId = R.id.pdfSizeTxt;
                            TextView pdfSizeTxt = (TextView)ViewBindings.findChildViewById(view, R.id.pdfSizeTxt);
                            if(pdfSizeTxt != null) {
                                missingId = R.id.pdfTxt;
                                TextView pdfTxt = (TextView)ViewBindings.findChildViewById(view, R.id.pdfTxt);
                                if(pdfTxt != null) {
                                    missingId = R.id.verticalViewBtn;
                                    TextView verticalViewBtn = (TextView)ViewBindings.findChildViewById(view, R.id.verticalViewBtn);
                                    if(verticalViewBtn != null) {
                                        // The cast assumes the layout root is a ConstraintLayout.
                                        this.binding = new MoreInfoBinding(((ConstraintLayout)view), gotoBtn, horizontalViewBtn, pdfSizeTxt, pdfTxt, verticalViewBtn);
                                        // file_entity is read only when getArguments() is non-null. Otherwise
                                        // fileEntity keeps its current value.
                                        if(this.getArguments() != null) {
                                            // The looked-up entity replaces any value set on the
                                            // field beforehand.
                                            this.fileEntity = Constant.Companion.getSerializableForDialogFragments(this, "file_entity", FileEntity.class);
                                        }

                                        FileEntity fileEntity = this.fileEntity;
                                        // Without a file, the texts keep whatever the layout sets.
                                        if(fileEntity != null) {
                                            MoreInfoBinding binding = this.binding;
                                            if(binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding.pdfTxt.setText(fileEntity.getName());
                                            TextView sizeText = binding.pdfSizeTxt;
                                            StringBuilder stringBuilder = new StringBuilder();
                                            Long size = fileEntity.getSize();
                                            // Size and date are joined as "size | date"; a missing
                                            // value is appended by StringBuilder as the text
                                            // "null".
                                            StringBuilder sizePart = stringBuilder.append((size != null ? ConvertersKt.bytesIntoHumanReadable(size.longValue()) : null)).append(" | ");
                                            Long dateTime = fileEntity.getDateTime();
                                            sizeText.setText(sizePart.append((dateTime != null ? ConvertersKt.toTimeDateString(dateTime.longValue()) : null)).toString());
                                        }

                                        // All three button listeners hold this sheet, so they act
                                        // on it for as long as its views live.
                                        MoreInfoBinding binding1 = this.binding;
                                        if(binding1 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View rootView = this.getView();
                                        if(rootView != null) {
                                            rootView.setOnClickListener(new FragmentClickListener(this, 2));
                                        }

                                        // Case 0 of ActionClickListener reports "Goto" to
                                        // actionListener, then calls dismiss().
                                        binding1.gotoBtn.setOnClickListener(new ActionClickListener(0, this));
                                        binding1.horizontalViewBtn.setOnClickListener(new ViewClickListener(2, this));
                                        binding1.verticalViewBtn.setOnClickListener(new ButtonClickListener(2, this));
                                        MoreInfoBinding binding2 = this.binding;
                                        if(binding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ConstraintLayout root = binding2.root;
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full "package:type/name" form, which goes into the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        // A missing view therefore ends onCreateView with an exception instead of a null view.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing it drops the reference to the owner once the sheet leaves its host.
        this.actionListener = null;
    }
}
