package unnamed;

public class PropsUpdateInfo {
}
