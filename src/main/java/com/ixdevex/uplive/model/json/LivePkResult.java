package com.ixdevex.uplive.model.json;

/**
 * One side's result of a PK, from the PK status JSON: who, and pkResultValue (2 win, 1 loss,
 * anything else, as when absent, a draw).
 */
public class LivePkResult {
    private long uid;
    private int pkResultValue;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getPkResultValue() {
        return pkResultValue;
    }

    public void setPkResultValue(int pkResultValue) {
        this.pkResultValue = pkResultValue;
    }

    public static final int RESULT_LOSS = 1;
    public static final int RESULT_WIN = 2;

    public boolean win() {
        return pkResultValue == RESULT_WIN;
    }
}
