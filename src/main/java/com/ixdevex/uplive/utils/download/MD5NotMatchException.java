package com.ixdevex.uplive.utils.download;

import java.io.IOException;

/**
 * A downloaded file's MD5 is not the one the download named, so the file is discarded. Trying
 * the same download again would not help.
 */
public class MD5NotMatchException extends IOException {

    public MD5NotMatchException(String expected, String actual) {
        super("md5 not match, expected " + expected + " but was " + actual);
    }
}
