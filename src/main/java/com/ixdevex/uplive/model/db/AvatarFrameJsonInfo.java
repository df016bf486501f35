package com.ixdevex.uplive.model.db;

/**
 * The avatar frame a user wears, as its JSON (fixedAvartarFramInfo) gives it.
 */
public class AvatarFrameJsonInfo {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
