/*
 * Supplies a `Schema` describing metadata through one getter.
 */
package unnamed;

@SinceVersion(version="1.4")
public interface MetadataProvider {
   Schema<?> getMetadata();
}
