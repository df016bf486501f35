package com.ixdevex.uplive.activereward.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Result of buying an activity-bean privilege for a level.
 */
public class ActivityBeanBuyPrivilegeResponse extends ResponseBaseModel {
    private Integer level;
    private ResultResponse.Result response;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public ResultResponse.Result getResponse() {
        return response;
    }

    public void setResponse(ResultResponse.Result response) {
        this.response = response;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
