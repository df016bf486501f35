package unnamed;

public class RechargeData {
}
