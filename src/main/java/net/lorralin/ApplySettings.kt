package net.lorralin

import java.io.IOException

class ApplySettings(
  name: String,
  val reader: Http2Connection.ReaderRunnable,
  val settings: Settings
) : NamedRunnable(name, true) {
  override fun execute(): Long {
    val connection = reader.connection
    val finalSettings: Settings
    val windowSizeDelta: Long
    // The writer lock is taken before the connection lock, so the new settings reach the writer
    // before any other frame can be written under them.
    val streamsToNotify = synchronized(connection.writer) {
      val streams = synchronized(connection) {
        val previousPeerSettings = connection.peerSettings
        // Unless the previous settings are cleared, the incoming ones are merged over them.
        finalSettings = if (clearPrevious) settings else Settings().apply {
          merge(previousPeerSettings)
          merge(settings)
        }
        connection.peerSettings = finalSettings
        // A positive delta widens every open stream's write window and a negative one narrows it.
        // For example, 65535 going to 131070 adds 65535 to each stream.
        windowSizeDelta = finalSettings.initialWindowSize.toLong() - previousPeerSettings.initialWindowSize
        // Streams are copied only when the window actually changed and some exist; otherwise
        // nothing is notified.
        val streamsCopy = if (windowSizeDelta != 0L && !connection.streams.isEmpty()) {
          connection.streams.values.toTypedArray()
        } else {
          null
        }
        connection.taskRunner.schedule(SettingsTask(
            name = connection.connectionName + " onSettings",
            connection = connection,
            settings = finalSettings
        ), delayNanos = 0)
        streamsCopy
      }
      // This runs after the connection lock is released but still under the writer lock. A write
      // failure closes the connection with PROTOCOL_ERROR in both directions.
      try {
        connection.writer.applySettings(finalSettings)
      } catch (e: IOException) {
        connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
      }
      streams
    }
    if (streamsToNotify != null) {
      // The streams were copied while holding the connection lock; the window size change
      // is applied to them after the locks are released.
      for (stream in streamsToNotify) {
        synchronized(stream) {
          stream.addBytesToWriteWindow(windowSizeDelta)
        }
      }
    }
    return -1L
  }

  /**
   * This is always false here, so incoming settings are always merged over the previous ones.
   */
  val clearPrevious = false
}
