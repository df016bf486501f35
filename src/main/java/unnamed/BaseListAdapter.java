package unnamed;

import java.util.List;

/**
 * ListAdapter for rows that are BaseFragment2 holders of one controller. The rows' data is the
 * list given at construction, which callers keep and refill in place before notifyDataSetChanged.
 */
public abstract class BaseListAdapter<T> extends ListAdapter<T> {
    public BaseDialogView manager;
    public BaseDialogView dialogView;
    public List<T> dataList;

    public BaseListAdapter(BaseDialogView manager, List<T> list) {
        super(manager, list);
        this.manager = manager;
        this.dialogView = manager;
        this.dataList = list;
    }
}
