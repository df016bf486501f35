package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * The page of a BasePageDC controller: it asks for its data (loadData, on setup and on refresh)
 * and gets it back in onDataLoaded (null when it could not be loaded).
 */
public abstract class PageDC extends BaseViewHolder {
    @NonNull
    protected final BasePageDC pageHost;

    public PageDC(@NonNull BasePageDC host, @NonNull LayoutInflater inflater, ViewGroup group) {
        super(host, inflater, group);
        this.pageHost = host;
    }

    @NonNull
    public BasePageDC getPageHost() {
        return pageHost;
    }

    /**
     * Asks for the page's data.
     */
    public abstract void loadData();

    /**
     * The page's data, or null when it could not be loaded.
     */
    public abstract void onDataLoaded(Object data);
}
