package unnamed;

public class RedPackViewData {
}
