/*
 * Holds one configured popup's id, type code and content text, filled by the constructor or the
 * setters.
 */
package com.ixdevex.uplive.model.db;

/**
 * A popup the server configured for the app; type 2 is shown after login.
 */
public class PopupModel {
    private Long id;
    /**
     * Compared as a plain int; the no-arg constructor leaves it 0, which is not the after-login
     * type 2.
     */
    private int type;
    private String content;

    public PopupModel(Long id, int type, String content) {
        this.id = id;
        this.type = type;
        this.content = content;
    }

    public PopupModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
