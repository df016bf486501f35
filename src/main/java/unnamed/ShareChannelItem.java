package unnamed;

public class ShareChannelItem {
}
