package unnamed;

public class MultiRequestItem {
}
