package content.access

import heartbeat.HeartbeatManager

/**
 * The screen the heartbeat asks whether it may go on playing, under the name the VOD player uses;
 * the one HeartbeatManager holds.
 */
object HeartbeatSession {
    var listener: AccessProvider?
        get() = HeartbeatManager.heartbeatSource
        set(value) {
            HeartbeatManager.heartbeatSource = value
        }
}
