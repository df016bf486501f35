package unnamed;

public class ShareChannelType {
}
