package unnamed;

public class LikeItemModel {
}
