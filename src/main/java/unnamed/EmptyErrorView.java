package unnamed;

/**
 * A view of the live room that shows its empty or error state when the room asks.
 */
public interface EmptyErrorView {

    void showEmptyError();
}
