package unnamed;

/**
 * Whether the fans group list (FansGroupListFragment) is open: set when its list is built,
 * cleared when the fragment is destroyed.
 */
public class FansGroupListState {

    public static boolean isListOpen;
}
