/*
 * Holds one rank level's key, name and icon string under its id, filled by the constructor or by
 * the setters with no checks.
 */
package com.ixdevex.uplive.model.db;

/**
 * Resources of one PK rank level; id is the level.
 */
public class PkResourceModel {
    /**
     * Boxed, so null after the no-arg constructor until a level is assigned.
     */
    private Long id;
    private int key;
    private String name;
    private String icon;

    /**
     * Parameter order is id, key, name, icon; name and icon are both Strings, so swapped arguments
     * compile and land in each other's field.
     */
    public PkResourceModel(Long id, int key, String name, String icon) {
        this.id = id;
        this.key = key;
        this.name = name;
        this.icon = icon;
    }

    public PkResourceModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
