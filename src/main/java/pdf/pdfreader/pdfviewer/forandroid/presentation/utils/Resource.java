/*
 * Wraps a value of type T with an optional message, tagged as Success, Loading or Error by its
 * nested subclass. Both fields are set once at construction, and Success never carries a message.
 * The constructors that take an int mask act as default arguments: a set bit replaces the matching
 * parameter with null.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Resource<T> {

    private final T data;

    private final String message;

    private Resource(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public static final class Success<T> extends Resource<T> {
        public Success(T data) {
            // Mask 2 drops the message, so Success(x) holds x with a null message.
            super(data, null, 2, null);
        }
    }

    public static final class Loading<T> extends Resource<T> {
        public Loading(String message, T data) {
            super(data, message, null);
        }

        @SuppressWarnings("unchecked")
        public Loading(String message, Object data, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : message, (T) ((mask & 2) != 0 ? null : data));
        }

        public Loading() {
            // Mask 3 sets both bits, so this no-argument form has a null message and null data.
            this(null, null, 3, null);
        }
    }

    public static final class Error<T> extends Resource<T> {
        public Error(String message, T data) {
            super(data, message, null);
        }

        @SuppressWarnings("unchecked")
        public Error(String message, Object data, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : message, (T) ((mask & 2) != 0 ? null : data));
        }

        public Error() {
            // As with Loading(), mask 3 leaves both message and data null.
            this(null, null, 3, null);
        }
    }

    public Resource(Object data, String message, int mask, DefaultConstructorMarker marker) {
        // Here bit 1 clears data and bit 2 the message, the reverse of the Loading and Error mask
        // constructors, whose first parameter is the message.
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : message,null);
    }

    @SuppressWarnings("unchecked")
    public Resource(Object data, String message, DefaultConstructorMarker marker) {
        this((T) data, message);
    }
}
