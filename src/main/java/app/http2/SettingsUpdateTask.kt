/*
 * Applies a settings frame received from the HTTP/2 peer. Under the writer lock and then the
 * connection lock, runOnce merges the new values over the stored peer settings, measures how far
 * the initial window size moved, stores the result, queues the listener's onSettings call and
 * writes the acknowledgement. After both locks are released, each stream captured in that step has
 * its write window shifted by the same amount.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.http2

import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings

import java.io.IOException

class SettingsUpdateTask(
    name: String,
    val connection: Http2Connection,
    val peerSettings: Settings
) : Task(name, true) {
    val clearPrevious = false
    override fun runOnce(): Long {
        val connection = this.connection
        var delta: Long
        var peerSettings = peerSettings
        var streamsCopy: Array<Http2Stream>? = null
        var previousPeerSettings: Settings
        // The writer lock is taken before the connection lock, so the new settings are stored and
        // acknowledged with no other frame written in between.
        synchronized(connection.writer) {
            synchronized(connection) {
                previousPeerSettings = connection.peerSettings
                if (!clearPrevious) {
                    // Merge the received settings over the previous ones.
                    peerSettings = Settings().apply {
                        merge(previousPeerSettings)
                        merge(peerSettings)
                    }
                }
                // For example, a previous initial window of 65535 and a new one of 131070 give a
                // delta of 65535; a smaller new value makes the delta negative.
                delta = peerSettings.initialWindowSize - previousPeerSettings.initialWindowSize.toLong()
                if (delta != 0L && !connection.streams.isEmpty()) {
                    // Streams are copied only when the window moved, so the per-stream updates
                    // below run without the connection lock held.
                    streamsCopy = connection.streams.values.toTypedArray()
                }
                connection.peerSettings = peerSettings
                TaskRunner.INSTANCE.newQueue().execute(" onSettings" + connection.connectionName, 0L) {
                    connection.listener.onSettings(connection, peerSettings)
                }
            }
            try {
                connection.writer.applyAndAckSettings(peerSettings)
            } catch (e: IOException) {
                connection.failConnection(e)
            }
        }

        streamsCopy?.forEach { stream ->
            synchronized(stream) {
                stream.addBytesToWriteWindow(delta)
                // Only a growing window can unblock writers waiting for space.
                if (delta > 0L) (stream as Object).notifyAll()
            }
        }
        // A return of -1 means the task is not scheduled again.
        return -1
    }
}
