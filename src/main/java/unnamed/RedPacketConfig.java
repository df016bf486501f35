package unnamed;

public class RedPacketConfig {
}
