package com.ixdevex.uplive.model.user;

import java.io.File;
import java.util.List;

/**
 * What to upload from the log uploader: why (type) and, optionally, which files.
 */
public class UploadLogParams {
    private Type type;
    private List<File> files;

    public Type getType() {
        return type;
    }

    public List<File> getFiles() {
        return files;
    }

    public UploadLogParams(Type type, List<File> files) {
        this.type = type;
        this.files = files;
    }

    public enum Type {
        REPORT
    }
}
