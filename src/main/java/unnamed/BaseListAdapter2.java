package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A ListView adapter over dataList whose rows are ViewHolders: a holder inflates its layout, finds
 * its views (initViews) and keeps itself in the row's tag, so a recycled row gives it back.
 */
public abstract class BaseListAdapter2<T> extends BaseAdapter {
    public Context context;
    public List<T> dataList;

    public BaseListAdapter2(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One row: its view, made from the layout resId.
     */
    public abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(int resId) {
            itemView = LayoutInflater.from(context).inflate(resId, null);
            itemView.setTag(this);
            initViews();
        }

        public View getItemView() {
            return itemView;
        }

        /**
         * Looks up the row's views.
         */
        public abstract void initViews();

        /**
         * Shows the item at position.
         */
        public abstract void bindData(int position, View convertView);

        /**
         * Clears what a recycled row still shows of its last item.
         */
        public abstract void reset();
    }
}
