package unnamed;

public class PopupInfo {
}
