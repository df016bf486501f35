package unnamed;

/**
 * The activity switch (KgSwitch) from the server changed.
 */
public class KgSwitchChangedEvent {
}
