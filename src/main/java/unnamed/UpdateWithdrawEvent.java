package unnamed;

/**
 * The user's withdrawals changed; the cash pages load them again.
 */
public class UpdateWithdrawEvent {
}
