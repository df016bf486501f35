/*
 * A plain data holder: each of its six fields has exactly one getter and one setter and nothing
 * else. Every value keeps its Java default (0 or null) until its setter is called.
 */
package com.ixdevex.uplive.chat.model;

import com.google.protobuf.ByteString;
import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * Result of the IM presence authentication: whether it passed (aResult 0) and where and with
 * what to connect.
 */
public class AuthResponse extends ResponseBaseModel {
    private int aResult;
    /**
     * ByteString is protobuf's immutable byte sequence, so the token can be passed on without
     * copying it.
     */
    private ByteString authToken;
    private ByteString m1;
    private String ip;
    private int port;
    private List<String> addrs;

    public int getaResult() {
        return aResult;
    }

    public void setaResult(int aResult) {
        this.aResult = aResult;
    }

    public ByteString getAuthToken() {
        return authToken;
    }

    public void setAuthToken(ByteString authToken) {
        this.authToken = authToken;
    }

    public ByteString getM1() {
        return m1;
    }

    public void setM1(ByteString m1) {
        this.m1 = m1;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object; null if
     * never set.
     */
    public List<String> getAddrs() {
        return addrs;
    }

    public void setAddrs(List<String> addrs) {
        this.addrs = addrs;
    }
}
