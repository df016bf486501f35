/*
 * Shows the gifts a user received in a four-column grid inside the layout's scroll view. onCreate
 * sets up the toolbar and the list. It then fills the shared gifts list in one of two ways: at
 * once from the serialized model extra, or, when that is absent, by asking GiftRepository for the
 * user's gift mall. The repository callback switches to the UI thread before it touches any view.
 * showGifts is the only place that replaces the list, refreshes the adapter and toggles the
 * no-data view.
 */
package com.ixdevex.uplive.profile.giftmall.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.databinding.ToolbarBinding;
import com.ixdevex.uplive.profile.giftmall.model.GiftMallModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftRecordModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.GiftRepository;

/**
 * The gifts a user ("userId") has received, with their counts (fragment_gift_record_layout, the
 * list in personal_gift_record_layout). The profile passes the records it already has in
 * "giftMallModel"; otherwise they are loaded. "userName", when given, is the title.
 */
public class GiftRecordsActivity extends BaseUpActivity {

    private static final int COLUMNS = 4;

    /**
     * Backing list of the adapter. Only showGifts changes its contents, and it always runs on the
     * UI thread.
     */
    private final List<GiftRecordModel> gifts = new ArrayList<>();
    private GiftAdapter adapter;
    /**
     * Set in onCreate before any call to showGifts, which needs it.
     */
    private View noDataView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_gift_record_layout);
        ToolbarBinding toolbar = ToolbarBinding.bind(findViewById(R.id.gift_toolbar));
        toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        String userName = getIntent().getStringExtra("userName");
        // A missing or empty name keeps the title from the layout.
        if (!TextUtils.isEmpty(userName)) {
            toolbar.title.setText(userName);
        }

        NestedScrollView scroll = findViewById(R.id.personal_gift_scroll);
        // The scroll view is passed as parent so the child gets matching layout params, but the
        // child is attached separately with addView. A NestedScrollView takes only one direct
        // child.
        View listLayout = getLayoutInflater().inflate(R.layout.personal_gift_record_layout, scroll, false);
        scroll.addView(listLayout);
        noDataView = listLayout.findViewById(R.id.giftRecordsNoData);
        RecyclerView listView = listLayout.findViewById(R.id.giftRecordsListView);
        listView.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        adapter = new GiftAdapter();
        listView.setAdapter(adapter);

        // A model passed by the caller takes priority over userId, and then no request is made. If
        // that model's list is null, the no-data view is shown.
        GiftMallModel model = (GiftMallModel) getIntent().getSerializableExtra("giftMallModel");
        if (model != null) {
            showGifts(model.getGiftRecordList());
        } else {
            // If no userId extra is present, 0 is requested.
            loadGifts(getIntent().getLongExtra("userId", 0));
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void loadGifts(long userId) {
        // The repository may answer null, a GiftMallModel, or another value when the reply cannot
        // be read.
        new GiftRepository(getApplicationContext()).loadGiftMall(userId, new ApiCallback.SuccessCallback() {
            @Override
            public void onSuccess(final Object value) {
                // Views are updated only on the UI thread, whichever thread the callback runs on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the screen is already closing, the result is dropped.
                        if (isFinishing()) {
                            return;
                        }
                        // Any value other than a GiftMallModel, including null, is shown as an
                        // empty list.
                        showGifts(value instanceof GiftMallModel ? ((GiftMallModel) value).getGiftRecordList() : null);
                    }
                });
            }
        });
    }

    /**
     * Copies list into gifts instead of keeping a reference to it; null just clears gifts. For
     * example, 6 records give two rows of cells and hide the no-data view, while null or an empty
     * list shows the no-data view.
     */
    private void showGifts(List<GiftRecordModel> list) {
        gifts.clear();
        if (list != null) {
            gifts.addAll(list);
        }
        adapter.notifyDataSetChanged();
        noDataView.setVisibility(gifts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class GiftAdapter extends RecyclerView.Adapter<GiftHolder> {
        @NonNull
        @Override
        public GiftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_mall_records, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GiftHolder holder, int position) {
            GiftRecordModel gift = gifts.get(position);
            holder.icon.setImageURI(gift.getGiftUrl());
            // The count is prefixed with "x", so 12 shows as x12.
            holder.count.setText("x" + gift.getGiftCount());
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }
    }

    /**
     * Keeps the icon and count views of one item_gift_mall_records cell so binding does not look
     * them up again.
     */
    private static class GiftHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView icon;
        final TextView count;

        GiftHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.giftIconIv);
            count = itemView.findViewById(R.id.giftICountTv);
        }
    }
}
