/*
 * Keeps a style resource ID as a constant in a holder class that cannot be instantiated.
 */
package unnamed;

public final class AppResources {

    public static final class Styles {
        public static final int STYLE_RES_ID = 2131822172;
        private Styles() {
        }
    }

    private AppResources() {
    }

}
