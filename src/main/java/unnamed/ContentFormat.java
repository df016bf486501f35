package unnamed;

/**
 * A data format: its name, its MIME type and whether it is binary.
 */
public abstract class ContentFormat {

    public abstract String getName();

    public abstract String getMimeType();

    public abstract boolean isBinary();
}
