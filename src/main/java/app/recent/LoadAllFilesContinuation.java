/*
 * Suspension frame for RecentViewModel.loadAllFilesToDatabase. Its fields hold the cursor, the
 * current row's name, path, MIME type, URI, size and dates, and the running counters and indexes,
 * so the function can pick up where it left off after each suspension.
 */
package app.recent;

import android.database.Cursor;
import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

import pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentViewModel;

import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "pdf.pdfreader.pdfviewer.forandroid.presentation.recent.RecentViewModel",
        f = "RecentViewModel.kt",
        l = {104, 120},
        m = "loadAllFilesToDatabase"
)
public final class LoadAllFilesContinuation extends ContinuationImpl {
    public int cursorIndex;
    public int addedCount;
    public int failedCount;
    public int savedCount;
    public int batchIndex;
    public long fileSize;
    public long lastModified;
    public long dateAdded;
    public Object lastResult;
    public int resumeFlags;
    public RecentViewModel viewModel;
    public List files;
    public Cursor cursor;
    public String name;
    public String path;
    public String mimeType;
    public Uri uri;
    public int loopIndex;
    public final RecentViewModel model;

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // The sign bit tells loadAllFilesToDatabase that this frame is being resumed; lastResult
        // carries the value produced by the awaited call.
        this.resumeFlags |= Integer.MIN_VALUE;
        return RecentViewModel.loadAllFilesToDatabase(this.model, this);
    }

    public LoadAllFilesContinuation(RecentViewModel $receiver, Continuation<? super LoadAllFilesContinuation> $completion) {
        super((Continuation) $completion);
        this.model = $receiver;
    }
}
