package tracking

/**
 * Kept by the series details screen; it records nothing.
 */
class Tracker
