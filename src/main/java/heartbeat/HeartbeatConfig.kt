package heartbeat

/**
 * Device details the heartbeat reports, copied from the login once it succeeds.
 */
object HeartbeatConfig {
    var model: String? = null
    var macAddress: String? = null
    var heartbeatUrl: String? = null
}
