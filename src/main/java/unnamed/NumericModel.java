package unnamed;

/**
 * A template value that is a number; see NumberModel.
 */
public interface NumericModel extends NumberModel {
}
