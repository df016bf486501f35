package unnamed;

public class FinishRegisterEvent {
}
