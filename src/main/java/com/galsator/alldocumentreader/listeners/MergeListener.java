/*
 * Callback pair: mergeStarted marks a merge start, and resetValues passes back values.
 */
package com.galsator.alldocumentreader.listeners;

public interface MergeListener {
    void resetValues(boolean b, String s, String s2);

    void mergeStarted();
}
