package unnamed;

/**
 * One entry of a room's contribution ranking, as the rank fetcher delivers it.
 */
public class RankEntry {
}
