package app.stacktrace;

/**
 * Middle-out stack trace trimmer: a trace longer than the
 * maximum keeps its first and last frames and drops the middle.
 */
public final class MiddleOutTrimmer {
    public final int maximumStackSize;

    public MiddleOutTrimmer(int maximumStackSize) {
        this.maximumStackSize = maximumStackSize;
    }

    /**
     * A trace that fits comes back as the same array, not a copy; a longer one gets a new array of
     * exactly maximumStackSize.
     */
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= maximumStackSize) {
            return elements;
        }
        // Odd sizes give the extra frame to the tail: with maximumStackSize 5 and 12 frames, head
        // keeps frames 0–1 and tail keeps 9–11.
        int head = maximumStackSize / 2;
        int tail = maximumStackSize - head;
        StackTraceElement[] trimmed = new StackTraceElement[maximumStackSize];
        System.arraycopy(elements, 0, trimmed, 0, head);
        System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
