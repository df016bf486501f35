package unnamed;

/**
 * Whether pet fights are shown in live rooms, kept in the user's settings; on unless turned off.
 */
public class FightSwitch {

    public static boolean isEnabled() {
        return UserSession.isEnabledPref("pokemonFightSwitch");
    }
}
