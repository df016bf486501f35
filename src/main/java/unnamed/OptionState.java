/*
 * Holds a visibility flag, an enabled flag and a text label for one option, read and written
 * through plain getters and setters with no checks.
 */
package unnamed;

public class OptionState {
    private boolean visible;
    private boolean enabled;
    private String label;

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
