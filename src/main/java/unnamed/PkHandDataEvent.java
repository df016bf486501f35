package unnamed;

/**
 * PK hand data arrived, carried as two numbers that the room passes on to its presenter.
 */
public class PkHandDataEvent {
    private final int arg1;
    private final int arg2;

    public PkHandDataEvent(int arg1, int arg2) {
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public int getArg1() {
        return arg1;
    }

    public int getArg2() {
        return arg2;
    }
}
