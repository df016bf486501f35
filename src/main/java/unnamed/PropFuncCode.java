package unnamed;

/**
 * The function codes of the chat props in a user's pack (MallPropUse.funcCode): which kind of
 * line a prop pays for. Each kind has its own code.
 */
public class PropFuncCode {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * A plain bullet (danmu) line.
         */
        public int getDanmu() {
            return 1;
        }

        /**
         * A coloured bullet line.
         */
        public int getDanmuColor() {
            return 2;
        }

        /**
         * An animated bullet line.
         */
        public int getDanmuAni() {
            return 3;
        }

        /**
         * A bullet card, which pays for bullet lines of any kind.
         */
        public int getDanmuCard() {
            return 4;
        }

        /**
         * The universal card, which pays for animated bullets and loudspeaker lines.
         */
        public int getUniversalCard() {
            return 5;
        }

        /**
         * A loudspeaker line, shown in every room.
         */
        public int getLoudSpeak() {
            return 6;
        }

        /**
         * A whisper to one user.
         */
        public int getWhisper() {
            return 7;
        }
    }
}
