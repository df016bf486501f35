/*
 * Groups public int constants into several prefixed families, plus one String, with no behaviour
 * of its own. Values overlap both across and within families, so an int alone does not tell which
 * constant produced it.
 */
package unnamed;

public class StatusCodes {
    
    /**
     * MODE and TYPE share the values 1 and 2, so code taking either needs context to know which
     * family it holds.
     */
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;

    /**
     * TYPE covers 1 to 4 without gaps, though TYPE_4 is declared before TYPE_3.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_4 = 4;
    public static final int TYPE_3 = 3;


    /**
     * LEVEL values skip 12, 14, 18 to 20 and 24 to 30, and LEVEL_17 precedes LEVEL_16, so they
     * must not be treated as a dense range.
     */
    public static final int LEVEL_5 = 5;
    public static final int LEVEL_6 = 6;
    public static final int LEVEL_7 = 7;
    public static final int LEVEL_8 = 8;
    public static final int LEVEL_9 = 9;
    public static final int LEVEL_10 = 10;
    public static final int LEVEL_11 = 11;
    public static final int LEVEL_13 = 13;
    public static final int LEVEL_15 = 15;
    public static final int LEVEL_17 = 17;
    public static final int LEVEL_16 = 16;
    public static final int LEVEL_21 = 21;
    public static final int LEVEL_22 = 22;
    public static final int LEVEL_23 = 23;
    public static final int LEVEL_31 = 31;
    public static final int LEVEL_32 = 32;
    public static final int LEVEL_33 = 33;

    /**
     * The only non-int constant in the class.
     */
    public static final String GAME_FLAG = "gameFlag";

    /**
     * FLAG_1, FLAG_1B, FLAG_1C, FLAG_1D, FLAG_1E and STATUS_A all equal 1, and FLAG_2 to FLAG_2D
     * and STATUS_B equal 2; Java rejects duplicate case labels, so no switch can list two of them.
     */
    public static final int FLAG_1 = 1;
    public static final int FLAG_1B = 1;
    public static final int STATUS_A = 1;
    public static final int FLAG_2 = 2;
    public static final int STATUS_B = 2;
    public static final int FLAG_1C = 1;
    public static final int STATUS_C = 3;
    public static final int FLAG_2B = 2;
    /**
     * CODE values span 7011 to 7081 in no sorted order.
     */
    public static final int CODE_7024 = 7024;
    public static final int FLAG_1D = 1;
    public static final int CODE_7020 = 7020;
    public static final int FLAG_2C = 2;
    public static final int CODE_7021 = 7021;
    public static final int FLAG_1E = 1;
    public static final int CODE_7040 = 7040;
    public static final int FLAG_2D = 2;
    public static final int CODE_7041 = 7041;
    public static final int FLAG_3 = 3;
    public static final int CODE_7044 = 7044;
    public static final int CODE_7042 = 7042;
    public static final int CODE_7046 = 7046;
    public static final int CODE_7047 = 7047;
    public static final int CODE_7045 = 7045;
    public static final int CODE_7052 = 7052;
    public static final int CODE_7051 = 7051;
    public static final int CODE_7048 = 7048;
    public static final int CODE_7068 = 7068;
    public static final int CODE_7049 = 7049;
    public static final int CODE_7050 = 7050;
    public static final int CODE_7011 = 7011;
    public static final int CODE_7022 = 7022;
    public static final int CODE_7023 = 7023;
    /**
     * Equals CODE_7051, so the two compare equal and cannot share one switch.
     */
    public static final int CODE_7051B = 7051;
    public static final int CODE_7060 = 7060;
    public static final int CODE_7080 = 7080;
    public static final int CODE_7081 = 7081;

}
