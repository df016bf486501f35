package com.ixdevex.uplive.model.db;

/**
 * A sensitive word. iden 0 is the base library, other values the regional extension; only status
 * 1 words are in force.
 */
public class LiveSensitiveWord {
    private Long id;
    private String content;
    public int status;
    private int iden;

    public LiveSensitiveWord(Long id, String content, int status, int iden) {
        this.id = id;
        this.content = content;
        this.status = status;
        this.iden = iden;
    }

    public LiveSensitiveWord() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIden() {
        return iden;
    }

    public void setIden(int iden) {
        this.iden = iden;
    }
}
