package unnamed;

public class PkStatusData {
}
