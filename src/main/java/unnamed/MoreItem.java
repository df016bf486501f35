package unnamed;

public class MoreItem {
}
