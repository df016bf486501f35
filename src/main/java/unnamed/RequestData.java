package unnamed;

public class RequestData {
}
