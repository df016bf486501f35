package unnamed;

public class PendingOrderInfo {
}
