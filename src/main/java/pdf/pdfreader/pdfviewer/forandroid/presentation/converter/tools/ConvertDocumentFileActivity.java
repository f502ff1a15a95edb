/*
 * Wires up the conversion screen. onCreate binds the layout, fetches ConverterViewModel, reads the
 * chosen conversion from the intent and registers a document picker whose result goes to
 * DispatchCallback. The select button launches that picker with the conversion's input MIME types.
 * The convert button calls uploadSelectedFile(), which starts FileUploadCoroutine on the view
 * model's scope. Progress then arrives through three LiveData values, each observed by a handler
 * built with this activity; selectedFile and taskId are the state that this flow reads and clears.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.converter.tasks.ActionClickListener;
import app.converter.tasks.ConversionStateHandler;
import app.converter.tasks.ConversionStatusHandler;
import app.converter.tasks.DispatchCallback;
import app.converter.tasks.FileUploadCoroutine;
import app.converter.tasks.HiltActivityBase;
import app.converter.tasks.UploadStateHandler;
import app.converter.tasks.ViewClickDispatcher;
import app.databinding.ConversionStatusBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.data.model.ConverterFileType;
import pdf.pdfreader.pdfviewer.forandroid.data.util.Resource;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.Constant;

/**
 * Converts one document: the user picks a file of the chosen conversion's input type, the file is
 * uploaded, a conversion task is created and polled, and the result is downloaded into
 * Downloads/pdfConverterApp. Started from the converter tools list with "file_converter_data".
 */
public final class ConvertDocumentFileActivity extends HiltActivityBase {
    public static int REQUEST_CODE = 0;

    public final String tag = "ConvertDocumentFileActivity";
    public final String TAG = tag;

    public ConversionStatusBinding binding;
    public ConverterViewModel viewModel;
    public ConverterFileType fileType;
    /**
     * Stays null until a document is picked; uploadSelectedFile() does nothing while it is null.
     */
    public File selectedFile;
    /**
     * Cleared to null by resetConversionState().
     */
    public String taskId;
    public ActivityResultLauncher<String[]> documentPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConversionStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        viewModel = new ViewModelProvider(this).get(ConverterViewModel.class);
        // fileType is only read when this flag is true; otherwise it stays null and the select
        // button does nothing, because its listener checks for null.
        if (getIntent().getBooleanExtra("file_from_converter_fragment", false)) {
            // The title is read from the result right away, so the "file_converter_data" extra has
            // to be present whenever the flag above is set.
            fileType = Constant.Companion.getSerializable(this, "file_converter_data", ConverterFileType.class);
            binding.toolbar.titleText.setText(fileType.getTitleName());
        }
        // Registered in onCreate because registerForActivityResult must be called before the
        // activity is started; OpenDocument takes an array of MIME types, which is why the
        // launcher is typed String[].
        documentPicker = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new DispatchCallback(0, this));

        binding.toolbar.backContainer.setVisibility(View.VISIBLE);
        binding.toolbar.backContainer.setOnClickListener(new ViewClickDispatcher(0, this));
        binding.toolbar.premiumContainer.setOnClickListener(new ActionClickListener(0, this));
        binding.toolbar.searchIcon.setVisibility(View.GONE);
        binding.toolbar.settingsIcon.setVisibility(View.GONE);
        binding.btnSelectFile.setOnClickListener(v -> {
            if (fileType != null) documentPicker.launch(fileType.getFromMimeType());
        });
        binding.btnConvert.setOnClickListener(v -> uploadSelectedFile());

        // Observed with this activity as the lifecycle owner, so each handler only gets updates
        // while the activity is at least started and is removed when it is destroyed.
        viewModel.fileUploadLiveData.observe(this, new UploadStateHandler(this)::invoke);
        viewModel.conversionLiveData.observe(this, new ConversionStateHandler(this)::invoke);
        viewModel.taskInfoLiveData.observe(this, new ConversionStatusHandler(this)::invoke);
    }

    /** Uploads the picked file with the stored converter key; the handlers take it from there. */
    public void uploadSelectedFile() {
        if (selectedFile == null) return;
        // The upload needs the stored converter key. Without one, the attempt ends here with a
        // message and hideProgress(), which also re-enables the convert button.
        String key = viewModel.getConverterKey();
        if (key == null) {
            binding.statusText.setText(R.string.converter_key_missing);
            hideProgress();
            return;
        }
        // Stays disabled until hideProgress() or resetConversionState() enables it again, so a
        // second tap cannot start a second upload.
        binding.btnConvert.setEnabled(false);
        // Set on the main thread before the coroutine starts, so the upload observer sees the
        // loading state at once.
        viewModel.fileUploadLiveData.setValue(new Resource.Loading<>());
        // Runs on the IO dispatcher inside the view model's scope, so the upload survives the
        // activity being recreated and is cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new FileUploadCoroutine(viewModel, selectedFile.getName(), selectedFile, key, null));
    }

    public ConverterViewModel getConverterViewModel() {
        return viewModel;
    }

    public void showProgress() {
        binding.progressView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike stopLoadingAnimation(), this also hides the overlay and re-enables the convert
     * button.
     */
    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
        binding.progressView.setVisibility(View.GONE);
        binding.btnConvert.setEnabled(true);
    }

    /**
     * Hides only the spinner, leaving the overlay and the convert button's enabled state as they
     * are.
     */
    public void stopLoadingAnimation() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /** Forgets the task, so the next convert starts over with a new upload. */
    public void resetConversionState() {
        taskId = null;
        binding.btnConvert.setEnabled(true);
    }

    public void refreshStatusViews() {
        binding.fileContainer.setVisibility(View.VISIBLE);
        binding.statusText.setVisibility(View.VISIBLE);
    }

    /** Shows the message of the step that failed (upload or task creation). */
    public static void returnError(ConvertDocumentFileActivity activity) {
        // Checks the upload result first, then task creation, and falls back to the generic
        // string; for example, after a successful upload and a failed task creation, the creation
        // error is shown.
        String message = errorMessage(activity.viewModel.fileUploadLiveData);
        if (message == null) message = errorMessage(activity.viewModel.conversionLiveData);
        if (message == null) message = activity.getString(R.string.converter_error);
        Log.e(activity.tag, "returnError: " + message);
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    private static String errorMessage(LiveData<? extends Resource<?>> liveData) {
        Resource<?> resource = liveData.getValue();
        // Only an Error value gives a message here; Loading, success or no value at all give null,
        // so the next source is tried.
        return resource instanceof Resource.Error ? resource.getMessage() : null;
    }

    /** Copies the picked document into the given file, replacing what was there. */
    public static void copyStreamToFile(File file, InputStream inputStream) throws IOException {
        // FileOutputStream truncates an existing file. try-with-resources closes the output even
        // when a read or write throws, while the input stream stays open for the caller to close.
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the stream. Only the bytes read into each chunk are
            // written, so a short final chunk of, say, 100 bytes writes exactly 100.
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
