package unnamed;

/**
 * An {@link ActionEvent} posted under a plain name, such as "RECHARGE_SUCCESS" after the user
 * info reports a finished recharge.
 */
public class NamedEvent extends ActionEvent {

    public NamedEvent(String name) {
        super(name);
    }
}
