package unnamed;

/**
 * A node of a parsed document that a {@link Visitor} can visit.
 */
public abstract class Element {

    public abstract void accept(Visitor visitor);
}
