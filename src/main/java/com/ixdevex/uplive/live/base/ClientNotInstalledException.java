package com.ixdevex.uplive.live.base;

/**
 * Handed to a share callback when the outside app a channel needs is not installed.
 */
public class ClientNotInstalledException extends Exception {

    public ClientNotInstalledException(String message) {
        super(message);
    }
}
