/*
 * Extends PaddingBase with fifteen public volatile long fields that only enlarge each instance's
 * layout.
 */
package unnamed;

public class PaddedCounters2 extends PaddingBase {
	public volatile long padding1, padding2, padding3, padding4, padding5, padding6, padding7,
					padding8, padding9, padding10, padding11, padding12, padding13, padding14,
					padding15;
}
