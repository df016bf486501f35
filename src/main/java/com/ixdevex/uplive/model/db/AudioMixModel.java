package com.ixdevex.uplive.model.db;

/**
 * A sound effect the anchor can mix into the stream; name is shown, url is downloaded.
 */
public class AudioMixModel {
    private Long id;
    public String name;
    public String url;

    public AudioMixModel(Long id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public AudioMixModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
