package unnamed;

/**
 * Posted when registration is complete; the register screens close on it.
 */
public class FinishRegisterEvent {
}
