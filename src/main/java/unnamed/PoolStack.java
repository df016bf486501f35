/*
 * Array-backed stack of StackEntry with push, pop and indexed get; storage starts at 8 slots and
 * grows when a push needs more.
 */
package unnamed;

public final class PoolStack {

    private StackEntry[] items = new StackEntry[8];
    private int count;

    public int size() {
        return count;
    }

    public void push(StackEntry item) {
        count += 1;
        int i = count;
        // grow to twice the needed size when the array is full
        if (items.length < i) {
            // For example, the ninth push makes count 9 and replaces the 8-slot array with an
            // 18-slot copy.
            StackEntry[] newItems = new StackEntry[i * 2];
            for (int j = 0; j < items.length; j++) {
                newItems[j] = items[j];
            }
            items = newItems;
        }
        items[i - 1] = item;
    }

    public void pop() {
        // The vacated slot is nulled so the stack keeps no reference to the removed entry.
        items[--count] = null;
    }

    public StackEntry get(int location) {
        return items[location];
    }
}
