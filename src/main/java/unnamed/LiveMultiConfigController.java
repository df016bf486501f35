package unnamed;

public class LiveMultiConfigController {
}
