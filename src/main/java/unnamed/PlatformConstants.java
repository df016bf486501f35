/*
 * Constants for cache line size (property jctools.cacheLineSize, default 64), memory page size and
 * processor count.
 */
package unnamed;

public interface PlatformConstants
{
    int CACHE_LINE_SIZE = Integer.getInteger("jctools.cacheLineSize", 64);
    int PAGE_SIZE = UnsafeHolder.UNSAFE.pageSize();
    int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
