/*
 * Holds the code and the popup list PopupApi builds. The list stays null unless the reply was a
 * success carrying popup data.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.PopupModel;

import java.util.List;

/**
 * The popups the server has configured for a country and host.
 */
public class PopupListResponse extends ResponseBaseModel {
    private List<PopupModel> popupList;

    public List<PopupModel> getPopupList() {
        return popupList;
    }

    public void setPopupList(List<PopupModel> popupList) {
        this.popupList = popupList;
    }

    @Override
    public String toString() {
        return "PopupListResponse{code=" + code + ", popupList=" + popupList + "}";
    }
}
