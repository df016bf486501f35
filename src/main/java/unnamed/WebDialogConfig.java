package unnamed;

public class WebDialogConfig {
}
