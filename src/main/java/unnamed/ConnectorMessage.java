package unnamed;

public class ConnectorMessage {
}
