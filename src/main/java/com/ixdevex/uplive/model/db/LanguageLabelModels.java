package com.ixdevex.uplive.model.db;

import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The live labels of one list type, kept by type as their protobuf messages, each written
 * length-delimited into body. resetModelList reads them back into the model list.
 */
public class LanguageLabelModels {
    private String type;
    private byte[] body;
    private transient List<LabelDetailInfoOuterClass.LabelDetailInfo> modelList;

    public LanguageLabelModels(String type, byte[] body) {
        this.type = type;
        this.body = body;
    }

    public LanguageLabelModels() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public List<LabelDetailInfoOuterClass.LabelDetailInfo> getModelList() {
        return modelList;
    }

    /**
     * Rebuilds the model list from body; an empty or unreadable body gives an empty list.
     */
    public void resetModelList() {
        List<LabelDetailInfoOuterClass.LabelDetailInfo> list = new ArrayList<>();
        if (body != null) {
            ByteArrayInputStream in = new ByteArrayInputStream(body);
            try {
                LabelDetailInfoOuterClass.LabelDetailInfo info;
                while ((info = LabelDetailInfoOuterClass.LabelDetailInfo.parseDelimitedFrom(in)) != null) {
                    list.add(info);
                }
            } catch (IOException e) {
                // keep what was read
            }
        }
        modelList = list;
    }
}
