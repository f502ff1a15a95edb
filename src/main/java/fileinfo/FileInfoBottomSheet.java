/*
 * Inflates the sheet layout and fills five text views directly from the FileEntity in the
 * fragment's arguments, turning size and timestamp into text through ConvertersKt. All the work
 * happens in onCreateView and nothing is kept in fields, so each new view reads the arguments
 * again.
 */
package fileinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

/**
 * The file lists' details sheet (MainFragment.showFileInfo): name, location, size, date and type
 * of the FileEntity passed as "file_entity".
 */
public final class FileInfoBottomSheet extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        View view = inflater.inflate(R.layout.file_info_bottom_sheet, container, false);
        // requireArguments throws if the sheet was created without a Bundle, while a missing key
        // yields null instead.
        FileEntity file = (FileEntity) requireArguments().getSerializable("file_entity");
        // With no entity, every text keeps the value set in the layout.
        if (file != null) {
            ((TextView) view.findViewById(R.id.tvInfoName)).setText(file.getName());
            ((TextView) view.findViewById(R.id.tvInfoPath)).setText(file.getPath());
            // A null size or date shows empty text rather than being unboxed, which would throw.
            Long size = file.getSize();
            ((TextView) view.findViewById(R.id.tvInfoSize)).setText(size != null ? ConvertersKt.bytesIntoHumanReadable(size) : "");
            Long dateTime = file.getDateTime();
            ((TextView) view.findViewById(R.id.tvInfoDate)).setText(dateTime != null ? ConvertersKt.toTimeDateString(dateTime) : "");
            ((TextView) view.findViewById(R.id.tvInfoType)).setText(file.getMimeType());
        }
        return view;
    }
}
