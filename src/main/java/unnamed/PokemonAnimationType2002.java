package unnamed;

import android.graphics.Color;

/**
 * The built-in pokemon with id 2002, drawn like the default one in its own colour.
 */
public class PokemonAnimationType2002 extends DefaultPokemonAnimation {

    public PokemonAnimationType2002(BaseDialogView manager) {
        super(manager);
    }

    @Override
    protected int getBodyColor() {
        return Color.parseColor("#FF5A8C");
    }
}
