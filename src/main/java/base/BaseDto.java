package base;

/**
 * Common base of the persisted VOD items. It adds no state of its own.
 */
public abstract class BaseDto {
}
