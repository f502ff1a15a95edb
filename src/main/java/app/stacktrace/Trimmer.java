/*
 * Single-method strategy: given a frame array, it returns a possibly shorter one.
 */
package app.stacktrace;

/** A way to shorten a stack trace that is too long (StackTraceTrimmer tries each in turn). */
public interface Trimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
