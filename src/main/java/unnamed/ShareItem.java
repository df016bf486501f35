package unnamed;

public class ShareItem {
}
