package com.ixdevex.uplive.model.db;

/**
 * One gift of the full gift list, kept as its encoded protobuf (pbInfo) under the gift id.
 */
public class GiftDbInfo {
    private Long id;
    private String pbInfo;

    public GiftDbInfo(Long id, String pbInfo) {
        this.id = id;
        this.pbInfo = pbInfo;
    }

    public GiftDbInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPbInfo() {
        return pbInfo;
    }

    public void setPbInfo(String pbInfo) {
        this.pbInfo = pbInfo;
    }

    @Override
    public String toString() {
        return "GiftDbInfo{id=" + id + "}";
    }
}
