package unnamed;

public class RedPackItem {
}
