package com.ixdevex.uplive.model.db;

/**
 * Text announcing that a user of a level entered the room (value may hold a %s for the name),
 * and whether an entrance animation plays.
 */
public class RoomEnterTextByLevel {
    private Long id;
    private int level;
    private String value;
    private int animation;

    public RoomEnterTextByLevel(Long id, int level, String value, int animation) {
        this.id = id;
        this.level = level;
        this.value = value;
        this.animation = animation;
    }

    public RoomEnterTextByLevel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getAnimation() {
        return animation;
    }

    public void setAnimation(int animation) {
        this.animation = animation;
    }
}
