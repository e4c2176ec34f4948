package base;

/**
 * Common base of the response models.
 */
public abstract class BaseModel {
}
