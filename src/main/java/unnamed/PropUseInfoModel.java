package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallPropUseOuterClass;

import java.util.List;

/**
 * The props the user is using, such as mount and danmu cards, as the server returned them.
 */
public class PropUseInfoModel extends ResponseBaseModel {
    private List<MallPropUseOuterClass.MallPropUse> propUseList;

    public List<MallPropUseOuterClass.MallPropUse> getPropUseList() {
        return propUseList;
    }

    public void setPropUseList(List<MallPropUseOuterClass.MallPropUse> propUseList) {
        this.propUseList = propUseList;
    }
}
