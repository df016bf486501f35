package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list reply: its items and whether more pages follow.
 */
public abstract class BaseList<E> {
    public List<E> list = new ArrayList<>();
    public boolean hasMore;

    public List<E> getList() {
        return list;
    }

    public void setList(List<E> list) {
        this.list = list == null ? new ArrayList<E>() : list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isEmpty() {
        return list == null || list.isEmpty();
    }
}
