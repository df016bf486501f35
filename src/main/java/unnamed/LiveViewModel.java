package unnamed;

/**
 * The view model of the live room (field of BaseLiveDC). No member of it is called.
 */
public class LiveViewModel {
}
