/*
 * Holds string keys for intent extras and bundle arguments, task status names, single MIME types,
 * and MIME type groups for Word, Excel and PowerPoint files. It also has helpers that read a
 * Serializable from an activity's launching intent or from a bottom sheet's arguments. On Android
 * 13 (TIRAMISU) and newer these helpers use the typed getter; below that they use the untyped one
 * with a cast.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.Objects;

public final class Constant {
    public static final String ERROR = "ERROR";
    public static final String PENDING = "PENDING";
    public static final String RUNNING = "RUNNING";
    public static final String SUCCESS = "SUCCESS";
    public static final String fileConverterData = "file_converter_data";
    public static final String fileEntity = "file_entity";
    public static final String fileFromActivityEntity = "file_entity_activity";
    public static final String fileFromConverterFragment = "file_from_converter_fragment";
    public static final String pdfMIMEType = "application/pdf";
    public static final String textMIMEType = "text/plain";
    public static final Companion Companion = new Companion(null);
    /**
     * The Companion getters return these arrays without copying, so a caller that writes into one
     * changes it for every later caller.
     */
    private static final String[] docxMIMETypeArray = {"application/doc", "application/ms-doc", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
    private static final String[] xlsMIMETypeArray = {"application/excel", "application/vnd.ms-excel", "application/x-excel", "application/x-msexcel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};
    private static final String[] pptMIMETypeArray = {"application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-powerpoint", "application/vnd.oasis.opendocument.presentation"};

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String[] getDocxMIMETypeArray() {
            return Constant.docxMIMETypeArray;
        }

        public final String[] getXlsMIMETypeArray() {
            return Constant.xlsMIMETypeArray;
        }

        public final String[] getPptMIMETypeArray() {
            return Constant.pptMIMETypeArray;
        }

        public final <T extends Serializable> T getSerializable(Activity activity, String name, Class<T> clazz) {
            int version = android.os.Build.VERSION.SDK_INT;
            Intent intent = activity.getIntent();
            if (version >= Build.VERSION_CODES.TIRAMISU) {
                T serializableExtra = intent.getSerializableExtra(name, clazz);
                // On API 33 and newer, a missing extra or one of the wrong type ends in
                // NullPointerException here. On older versions the same cases return null, or
                // return a value of another type that fails at the caller's cast.
                Objects.requireNonNull(serializableExtra);
                return serializableExtra;
            }
            return (T) intent.getSerializableExtra(name);
        }

        public final <T extends Serializable> T getSerializableForDialogFragments(BottomSheetDialogFragment bottomSheetDialogFragment, String name, Class<T> clazz) {
            int version = android.os.Build.VERSION.SDK_INT;
            Bundle bundle = bottomSheetDialogFragment.requireArguments();
            // Unlike getSerializable, neither branch checks for null, so a missing argument gives
            // null on every version. requireArguments itself throws if the fragment has no
            // arguments bundle.
            return version >= Build.VERSION_CODES.TIRAMISU ? (T) bundle.getSerializable(name, clazz) : (T) bundle.getSerializable(name);
        }
    }
}
