package unnamed;

/**
 * Whether the room shows the pets' fights, a switch kept in the user's settings; on unless turned
 * off.
 */
public class PokemonConfig {

    public static boolean isEnabled() {
        return UserSession.isEnabledPref("pokemonSwitch");
    }
}
