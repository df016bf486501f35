package unnamed;

/**
 * Describes a source; {@link TitledSource} gives it a title.
 */
public interface SourceDescriptor {
}
