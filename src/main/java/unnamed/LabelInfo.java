package unnamed;

/**
 * A user label of the live room as the top list shows it: its name.
 */
public class LabelInfo {
    public String name;

    public LabelInfo(String name) {
        this.name = name;
    }
}
