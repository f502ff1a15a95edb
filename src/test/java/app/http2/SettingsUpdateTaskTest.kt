/*
 * Builds a client-side Http2Connection whose socket reads from an empty buffer and writes into a
 * captured one, runs a SettingsUpdateTask once with an INITIAL_WINDOW_SIZE setting from the peer,
 * and checks that exactly one SETTINGS acknowledgement was written in reply.
 */
package app.http2

import java.net.Socket
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** Applying a SETTINGS frame that the peer sent on an HTTP/2 connection. */
class SettingsUpdateTaskTest {
    @Test
    fun thePeersSettingsAreAcknowledged() {
        val written = Buffer()
        val connection = Http2Connection.Builder(true, TaskRunner.INSTANCE).socket(Socket(), "peer", Buffer(), written).build()
        SettingsUpdateTask("settings", connection, Settings().set(Settings.INITIAL_WINDOW_SIZE, 1000)).runOnce()
        // frame header: length 0, type SETTINGS (4), flags ACK (1), stream 0
        assertEquals("000000040100000000", written.readByteString().hex())
    }
}
