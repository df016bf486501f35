package unnamed;

/**
 * The requests of the live room (field of BaseLiveDC). No member of it is called.
 */
public class LivePresenter {
}
