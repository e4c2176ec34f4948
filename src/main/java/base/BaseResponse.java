package base;

/**
 * Common base of the server's list responses. It adds no state of its own.
 */
public abstract class BaseResponse {
}
