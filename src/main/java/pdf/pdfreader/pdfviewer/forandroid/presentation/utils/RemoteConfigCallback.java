package pdf.pdfreader.pdfviewer.forandroid.presentation.utils;

import app.functions.Callback;
import app.tasks.CompletionListener;
import app.tasks.ParsedMessage;

import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.helper.RemoteConfigManager$remoteConfigDataFetching$2;

/**
 * Keeps no state of its own. Each fetch result goes to handleFetchResult together with the manager
 * given at construction.
 */
public final class RemoteConfigCallback implements CompletionListener {
    public final Callback manager;
    public RemoteConfigCallback(Callback manager) {
        this.manager = manager;
    }

    @Override
    public final void onConfigFetched(ParsedMessage parsedMessage) {
        RemoteConfigManager$remoteConfigDataFetching$2.handleFetchResult(this.manager, parsedMessage);
    }
}
