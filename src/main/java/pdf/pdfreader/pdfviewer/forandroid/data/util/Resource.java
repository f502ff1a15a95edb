/*
 * Wraps an operation's outcome as Success carrying data, Error carrying a message and optional
 * data, or Loading. Callers tell the cases apart by subclass and read the shared data and message
 * through the getters.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.util;

public abstract class Resource<T> {
    private final T data;
    private final String message;

    public static final class Success<T> extends Resource<T> {
        public Success(T data) {
            super(data, null);
        }
    }

    public static final class Error<T> extends Resource<T> {
        public Error() {
            this(null, null);
        }

        /**
         * Delegates with the message first, matching the (message, data) order of the main Error
         * constructor.
         */
        public Error(String message) {
            this(message, null);
        }

        public Error(String message, T data) {
            super(data, message);
        }
    }

    public static final class Loading<T> extends Resource<T> {
        public Loading() {
            this(null, null);
        }

        public Loading(String message, T data) {
            super(data, message);
        }
    }

    /**
     * Being private, only the nested Success, Error and Loading classes can extend Resource, which
     * closes the set of cases.
     */
    private Resource(T data, String message) {
        this.data = data;
        this.message = message;
    }

    // Helper method to get the data or null
    public final T getData() {
        return this.data;
    }

    // Helper method to get the message or null
    public final String getMessage() {
        return this.message;
    }
}
