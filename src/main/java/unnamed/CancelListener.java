/*
 * Declares one no-argument callback method, onCanceled, with no return value.
 */
package unnamed;

public interface CancelListener {
    void onCanceled();
}
