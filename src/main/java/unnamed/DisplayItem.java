/*
 * Plain mutable holder for one displayed entry's text, enabled state and sequence number. The
 * fields are public, so the getters and setters add no checks and the values can also be changed
 * directly. Unset strings stay null, the flag stays false and the sequence stays zero.
 */
package unnamed;

public class DisplayItem {
    public String title;
    public String label;
    public String subtitle;
    public boolean enabled;
    public long sequence;

    public String getTitle() {
        return title;
    }

    public long getSequence() {
        return sequence;
    }

    public String getLabel() {
        return label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
