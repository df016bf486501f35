/*
 * Mutable pair of a long timestamp and a text label.
 */
package unnamed;

public class NamedTimestamp {
    public long timestamp;
    public String label;

    public NamedTimestamp(long timestamp, String label){
        this.timestamp = timestamp;
        this.label = label;
    }
}
