/*
 * Lets code pass around one action, injectConvertDocumentFileActivity, to be run later.
 */
package app.converter.tasks;

/**
 * Single-method callback with no arguments and no result.
 */
public interface ConvertFileActivityComponent {
    void injectConvertDocumentFileActivity();
}
