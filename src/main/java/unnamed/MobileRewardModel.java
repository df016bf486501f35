package unnamed;

public class MobileRewardModel {
}
