package unnamed;

import android.graphics.Color;

/**
 * The built-in pokemon with id 2003, drawn like the default one in its own colour.
 */
public class PokemonAnimationType2003 extends DefaultPokemonAnimation {

    public PokemonAnimationType2003(BaseDialogView manager) {
        super(manager);
    }

    @Override
    protected int getBodyColor() {
        return Color.parseColor("#7E27FF");
    }
}
