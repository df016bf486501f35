package com.ixdevex.uplive.model;

import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Base of the models handed back by the API layer: the result code of the call and, where the
 * server sent one, its message.
 */
public class ResponseBaseModel {

    public ResultResponse.Code code;

    public String msg;

    public ResultResponse.Code getCode() {
        return code;
    }

    public void setCode(ResultResponse.Code code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
