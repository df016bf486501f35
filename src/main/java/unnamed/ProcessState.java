package unnamed;

public class ProcessState {
}
