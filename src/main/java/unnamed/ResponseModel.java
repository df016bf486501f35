package unnamed;

/**
 * The model a response handler produces.
 */
public interface ResponseModel {
}
