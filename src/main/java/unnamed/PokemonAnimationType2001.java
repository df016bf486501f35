package unnamed;

import android.graphics.Color;

/**
 * The built-in pokemon with id 2001, drawn like the default one in its own colour.
 */
public class PokemonAnimationType2001 extends DefaultPokemonAnimation {

    public PokemonAnimationType2001(BaseDialogView manager) {
        super(manager);
    }

    @Override
    protected int getBodyColor() {
        return Color.parseColor("#4FACFE");
    }
}
