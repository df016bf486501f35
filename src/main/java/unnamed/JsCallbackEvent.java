package unnamed;

public class JsCallbackEvent {
}
