package unnamed;

public class UpdateDiamondEvent {
}
