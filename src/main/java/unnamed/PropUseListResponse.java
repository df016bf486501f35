package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallPropUseOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * The props the user has in use (message 4050): danmu and loud-speaker cards and the like. The
 * function code picks the send type the input opens with; the source is the caller's tag.
 */
public class PropUseListResponse extends ResponseBaseModel {
    private List<MallPropUseOuterClass.MallPropUse> propUses = new ArrayList<>();
    private Integer funcCode = 0;
    private int source;

    public List<MallPropUseOuterClass.MallPropUse> getPropUses() {
        return propUses;
    }

    public void setPropUses(List<MallPropUseOuterClass.MallPropUse> propUses) {
        this.propUses = propUses == null ? new ArrayList<>() : propUses;
    }

    public Integer getFuncCode() {
        return funcCode;
    }

    public void setFuncCode(Integer funcCode) {
        this.funcCode = funcCode == null ? 0 : funcCode;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
