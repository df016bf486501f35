package unnamed;

/**
 * A seat update for the multi-guest holder.
 */
public class SeatEvent {
}
