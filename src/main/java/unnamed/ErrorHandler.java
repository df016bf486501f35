package unnamed;

/**
 * The main screen's handler of server codes it does not answer itself; see ErrorCodeHandler.
 */
public class ErrorHandler extends ErrorCodeHandler {
}
