package heartbeat

/**
 * A heartbeat that could not be sent or answered: the content access exception under the name the
 * player screens declare.
 */
typealias HeartbeatException = content.access.ContentException
