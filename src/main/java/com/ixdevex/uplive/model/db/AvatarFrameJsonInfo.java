package com.ixdevex.uplive.model.db;

/**
 * The avatar frame a user wears, as its JSON (fixedAvartarFramInfo) gives it.
 */
public class AvatarFrameJsonInfo {
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
