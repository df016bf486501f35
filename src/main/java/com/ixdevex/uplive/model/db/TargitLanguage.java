/*
 * Pairs a language code with the text shown for it, filled by the constructor or the setters.
 */
package com.ixdevex.uplive.model.db;

/**
 * A translation target language: its code and display name.
 */
public class TargitLanguage {
    /**
     * Public as well as behind accessors, so code may read or write it directly without going
     * through setLanguage.
     */
    public String language;
    private String content;

    public TargitLanguage(String language, String content) {
        this.language = language;
        this.content = content;
    }

    public TargitLanguage() {
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
