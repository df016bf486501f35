package unnamed;

/**
 * A request to the game home page (SharkHomeFragment) to show one of its dialogs, posted on the
 * event bus: code 10001 gives GVP (data: the days), 10002 the first recharge pack and 10003 the
 * limited-time bundle (data: the pack), 10004 the amount reached (data: the recharge data).
 */
public class SharkEvent<T> {
    private final int code;
    private final T data;

    public SharkEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SharkEvent{code=" + code + ", data=" + data + "}";
    }
}
