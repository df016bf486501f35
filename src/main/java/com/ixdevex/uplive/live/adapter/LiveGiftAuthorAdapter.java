package com.ixdevex.uplive.live.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.databinding.LiveGiftAuthorItemBinding;
import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.List;

import unnamed.BaseDialogView;
import unnamed.ClickCallback;
import unnamed.ImageUrlUtils;
import unnamed.LiveGiftHolder;

/**
 * The row of seated authors at the top of the gift panel in a multi-guest room. Each item shows
 * the seat's avatar and number and is marked while the author is among the gift's receivers; a tap
 * toggles the author through the gift holder.
 */
public class LiveGiftAuthorAdapter extends RecyclerAdapter<LiveMultiModel> {

    private final LiveGiftHolder giftHolder;

    public LiveGiftAuthorAdapter(List<LiveMultiModel> datas, BaseDialogView manager, LiveGiftHolder giftHolder) {
        super(datas, manager);
        this.giftHolder = giftHolder;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        return new AuthorHolder(manager, LiveGiftAuthorItemBinding.inflate(LayoutInflater.from(manager.getContext()), parent, false));
    }

    public class AuthorHolder extends RecyclerHolder<LiveMultiModel> {
        private final LiveGiftAuthorItemBinding binding;

        public AuthorHolder(BaseDialogView manager, LiveGiftAuthorItemBinding binding) {
            super(manager, binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void setDatas(@NonNull final LiveMultiModel model) {
            super.setDatas(model);
            if (!TextUtils.isEmpty(model.getAvatar())) {
                binding.avatar.setImageURI(ImageUrlUtils.resize(model.getAvatar(), "_100_100"));
            } else {
                binding.avatar.setImageURI((String) null);
            }
            // Seat 0 is the host's and carries no number.
            if (model.getIndex() > 0) {
                binding.numText.setText(String.valueOf(model.getIndex()));
                binding.numText.setVisibility(View.VISIBLE);
            } else {
                binding.numText.setVisibility(View.GONE);
            }
            int selectedVisibility = model.isSelected() ? View.VISIBLE : View.GONE;
            binding.bgCover.setVisibility(selectedVisibility);
            binding.icon.setVisibility(selectedVisibility);
            itemView.setOnClickListener(new ClickCallback() {
                @Override
                public void onClicked(View v) {
                    giftHolder.onMultiSelectChanged(model);
                }
            });
        }
    }
}
