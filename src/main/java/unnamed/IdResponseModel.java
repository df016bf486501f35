/*
 * Adds a long id, 0 until set, to the fields of ResponseBaseModel.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class IdResponseModel extends ResponseBaseModel {
    private long id;
    
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
