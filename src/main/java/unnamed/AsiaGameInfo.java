package unnamed;

public class AsiaGameInfo {
}
