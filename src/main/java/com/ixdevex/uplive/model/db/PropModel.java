/*
 * Holds one prop's id and name, filled by the two-argument constructor or by the setters.
 */
package com.ixdevex.uplive.model.db;

/**
 * A backpack prop, by id, with its display name.
 */
public class PropModel {
    /**
     * Boxed Long, so null after the no-arg constructor until setId runs.
     */
    private Long id;
    private String name;

    public PropModel(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public PropModel() {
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
}
