package unnamed;

public class ReloginSuccessEvent {
}
