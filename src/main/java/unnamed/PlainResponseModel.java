/*
 * Subclass of ResponseBaseModel that adds no fields or methods.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class PlainResponseModel extends ResponseBaseModel {
}
