/*
 * Captures the fragment and the entity when built, so that when the ad step later calls invoke, it
 * opens that entity through ConvertedFilesFragment's static openEntity.
 */
package filelist;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

/**
 * Deferred action, run once the ad step finishes.
 */
public final class OpenFileAfterAdAction extends Lambda implements Function0 {
    public final ConvertedFilesFragment fragment;
    public final FileEntity entity;

    public OpenFileAfterAdAction(ConvertedFilesFragment convertedFilesFragment, FileEntity fileEntity) {
        // Arity 0: Kotlin calls it with no arguments.
        super(0);
        this.fragment = convertedFilesFragment;
        this.entity = fileEntity;
    }

    @Override
    public final Object invoke() {
        // Exceptions from opening the entity are printed, not passed to the caller.
        try {
            ConvertedFilesFragment.openEntity(this.fragment, this.entity);
        } catch (Exception e) {
            // A failed open leaves only a stack trace in the log, and nothing is shown to the
            // user.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
