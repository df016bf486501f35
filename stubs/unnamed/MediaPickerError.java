/*
 * Stand-in for the in-house "ppmediaselector" media picker's reason a filter gives for refusing
 * an item (not in the tree, served by no registry): the message the picker shows the user.
 */
package unnamed;

/**
 * Why a picked item can't be used, as a message for the user.
 */
public class MediaPickerError {
    private final String message;

    public MediaPickerError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
