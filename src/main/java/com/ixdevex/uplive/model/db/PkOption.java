/*
 * Holds one punishment choice's code and name, plus a public selected flag for the picker's state.
 */
package com.ixdevex.uplive.model.db;

/**
 * A PK punishment the user can pick.
 */
public class PkOption {
    private int code;
    private String name;
    /**
     * Public with no accessors; false until a caller sets it.
     */
    public boolean selected;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
