/*
 * Adds to the base response the mount garage status message that governs whether the
 * first-recharge offer is shown; that field is null until it is set.
 */
package com.ixdevex.uplive.model.mall;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallMountGarageStatus;

/**
 * Whether the first-recharge offer (mount garage state) may be shown.
 */
public class MallFirstRechargeShowResponse extends ResponseBaseModel {
    private MallMountGarageStatus.Response garageStatus;

    public MallMountGarageStatus.Response getGarageStatus() {
        return garageStatus;
    }

    public void setGarageStatus(MallMountGarageStatus.Response garageStatus) {
        this.garageStatus = garageStatus;
    }
}
