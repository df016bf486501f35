package com.ixdevex.uplive.live.dc.holder;

/**
 * The step the red pack dialog is in: counting down (DELAY_COUNTING), ready to grab (SHOW), and
 * the grab result (SUCCESS or FAIL).
 */
public enum RedPackScenes {
    DELAY_COUNTING,
    SHOW,
    SUCCESS,
    FAIL
}
