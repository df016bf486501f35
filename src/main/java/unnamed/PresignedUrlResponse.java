package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The answer to a presigned upload request: the address the file is uploaded to, and the address
 * it can be read from afterwards.
 */
public class PresignedUrlResponse extends ResponseBaseModel {
    private String uploadUrl;
    private String fileUrl;

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
