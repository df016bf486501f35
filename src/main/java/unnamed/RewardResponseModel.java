package unnamed;

public class RewardResponseModel {
}
