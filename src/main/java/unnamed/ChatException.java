/*
 * A checked exception that carries a message and, optionally, the causing throwable.
 */
package unnamed;

public class ChatException extends Exception {

    public ChatException(String message){
        super(message);
    }
    public ChatException(String message, Throwable cause){
        super(message,cause);
    }
}
