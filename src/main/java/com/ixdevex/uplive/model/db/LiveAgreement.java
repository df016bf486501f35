/*
 * Pairs a country with the address of its agreement page and a database id. The id is boxed, so it
 * can be null, and the no-argument constructor leaves every field null until the setters run.
 */
package com.ixdevex.uplive.model.db;

/**
 * The live-streaming agreement page of a country.
 */
public class LiveAgreement {
    private Long id;
    private String country;
    private String url;

    public LiveAgreement(Long id, String country, String url) {
        this.id = id;
        this.country = country;
        this.url = url;
    }

    public LiveAgreement() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
