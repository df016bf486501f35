package unnamed;

public class LivePanelData {
}
