package unnamed;

public class RewardInfo2 {
}
