package unnamed;

/**
 * How a chat prop is used up (MallPropUse.useType): by count, one per line, or by time, any
 * number of lines until it runs out.
 */
public class PropUseType {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public int getCountType() {
            return 1;
        }

        public int getTimeType() {
            return 2;
        }
    }
}
