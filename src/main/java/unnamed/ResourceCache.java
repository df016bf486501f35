/*
 * Declares a cache storing and fetching CachedResource objects by resource id, plus a release
 * call.
 */
package unnamed;

public interface ResourceCache {
  void put(String resourceId, CachedResource resource);

  CachedResource get(String resourceId);

  void release();
}
