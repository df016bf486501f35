package com.ixdevex.uplive.model.mall;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * An order the mall created: its id, the channel it is paid through (conType), the billing
 * config for Google Play, or the page to pay it on.
 */
public class MallOrderModel extends ResponseBaseModel {
    private String orderId;
    private CON_TYPE conType;
    private String bconfig;
    private String payUrl;
    private int productId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public CON_TYPE getConType() {
        return conType;
    }

    public void setType(CON_TYPE conType) {
        this.conType = conType;
    }

    public String getBconfig() {
        return bconfig;
    }

    public void setBconfig(String bconfig) {
        this.bconfig = bconfig;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setOrderInfo(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Takes the order id and the payment page from the order info message the pay APIs return.
     */
    public void setOrderInfo(GeneratedMessageV3 orderInfo) {
        if (orderInfo == null) {
            return;
        }
        Descriptors.Descriptor descriptor = orderInfo.getDescriptorForType();
        Descriptors.FieldDescriptor idField = descriptor.findFieldByName("orderId");
        if (idField != null) {
            orderId = String.valueOf(orderInfo.getField(idField));
        }
        Descriptors.FieldDescriptor urlField = descriptor.findFieldByName("payUrl");
        if (urlField != null) {
            payUrl = String.valueOf(orderInfo.getField(urlField));
        }
    }

    /**
     * The page the order is paid on.
     */
    public String getUrl() {
        return payUrl;
    }
}
