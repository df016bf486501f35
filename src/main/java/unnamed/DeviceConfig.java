package unnamed;

public class DeviceConfig {
}
