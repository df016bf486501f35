/*
 * Lays out the items of a pop-up icon menu. Each item root is made a square of itemSize pixels,
 * the content can be given a fixed width, and an optional left padding spreads the items across
 * the screen width. With DEFAULT_STYLE, the title color follows each item's selected flag. The
 * layout resource is read when holders are created, and the sizes and padding mode when items are
 * bound, so set them before the list is shown.
 */
package com.ixdevex.uplive.live.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.uplive.live.adapter.holder.IconItemBaseHolder;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.Logger2;
import unnamed.MoreItem;
import org.jetbrains.annotations.NotNull;

public class PopItemAdapter extends RecyclerAdapter<MoreItem> {
    /**
     * Starts at -1; with padding enabled it is treated as the number of items across the screen
     * and, if still -1, is set to getItemCount on the first bind.
     */
    public int selectedPosition = -1;
    private boolean paddingEnabled = false;
    /**
     * Side length of every item root, defaulting to the forty_dp dimension.
     */
    public int itemSize;
    private int layoutResId = R.layout.pop_common_item;
    /**
     * 0 means no style; only DEFAULT_STYLE changes the icon alpha and the title colors.
     */
    private int holderStyle = 0;
    public static final int DEFAULT_STYLE = 1;
    /**
     * When positive, fixes the content view width and also feeds the padding formula.
     */
    public int itemWidth;
    private ItemListener itemListener;
    public PopItemAdapter(List<MoreItem> data, BaseDialogView manager, ItemListener listener) {
        super(data, manager);
        this.itemListener = listener;
        itemSize = manager.getContext().getResources().getDimensionPixelSize(R.dimen.forty_dp);
    }

    public PopItemAdapter(List<MoreItem> data, BaseDialogView manager, ItemListener listener, int style) {
        super(data, manager);
        this.itemListener = listener;
        itemSize = manager.getContext().getResources().getDimensionPixelSize(R.dimen.forty_dp);
        this.holderStyle = style;
    }

    public void setItemSize(int size) {
        this.itemSize = size;
    }

    public void setItemWidth(int width) {
        this.itemWidth = width;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(manager.getContext())
                .inflate(layoutResId, parent, false);
        // Each holder receives the listener and the style given to the adapter.
        return new PopItemHolder(manager, itemView, itemListener, holderStyle);
    }

    public void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public void setPaddingEnabled(boolean enable) {
        this.paddingEnabled = enable;
    }


    public class PopItemHolder extends IconItemBaseHolder {
        private int style;
        public PopItemHolder(BaseDialogView manager, View itemView, ItemListener listener) {
            super(manager, itemView, listener);
        }

        public PopItemHolder(BaseDialogView manager, View itemView, ItemListener listener, int style) {
            super(manager, itemView, listener);
            this.style = style;
        }

        @Override
        public void setDatas(@NotNull MoreItem item, int position) {
            super.setDatas(item, position);
            // Any failure while resizing, such as root layout params that are not
            // MarginLayoutParams, is printed, and the remaining steps for this item are skipped.
            try {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getRootView().getLayoutParams();
                layoutParams.width =  layoutParams.height= itemSize;
                getRootView().setLayoutParams(layoutParams);
                if (itemWidth > 0) {
                    layoutParams = (ViewGroup.MarginLayoutParams) getContentView().getLayoutParams();
                    layoutParams.width = itemWidth;
                    layoutParams.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
                    getContentView().setLayoutParams(layoutParams);
                }
                if (isPaddingEnabled(PopItemAdapter.this)) {
                    if (selectedPosition == -1) {
                        selectedPosition = getItemCount();
                    }
                    // Padding is the space the items leave free, split into count + 1 gaps; e.g.
                    // width 1080, itemWidth 200 and 4 items give (1080 - 800) / 5 = 56.
                    int screenWidth = AppUtil.getScreenWidth(manager.getContext());
                    // 每次都重新计算
                    int padding = (screenWidth - itemWidth * selectedPosition)  / (selectedPosition + 1) ;
                    Logger2.debug("popitemAdapter", "padding " + padding);
                    // Relative padding on the icon is used where the platform supports it; older
                    // releases pad the content view's left side instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        getIconView().setPaddingRelative(padding, 0, 0, 0);
                    } else {
                        getContentView().setPadding(padding, 0, 0, 0);
                    }
                }

                if (style == DEFAULT_STYLE) {
                    getIconView().setAlpha(1.0f);
                    // Selected items use the txt_black_3_white color and the others
                    // txt_black_9_white.
                    if (item.isSelected()) {
                        getTitleView().setTextColor(manager.getColor(R.color.txt_black_3_white));
                    } else {
                        getTitleView().setTextColor(manager.getColor(R.color.txt_black_9_white));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static boolean isPaddingEnabled(PopItemAdapter adapter) {
        return adapter.paddingEnabled;
    }

    public interface ItemListener {
        void onItemSelected(MoreItem item);
    }


}
