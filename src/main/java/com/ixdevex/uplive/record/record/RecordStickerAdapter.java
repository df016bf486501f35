package com.ixdevex.uplive.record.record;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.uplive.databinding.RecordStickerItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.DownloadListener;
import unnamed.DownloadRequest;
import unnamed.EventBusHelper;
import unnamed.FileCacheUtil;
import unnamed.StickerEvent;
import unnamed.WearGiftItem;

/**
 * The sticker grid of the record screen (record_sticker_item): each wear gift's icon, marked for
 * download while its sticker file is not in the sticker folder. A tap on a downloaded sticker puts
 * it on, a tap on the one worn takes it off (a StickerEvent with the sticker's link, or without
 * one, on the event bus, which the record view takes), and a tap on one not downloaded fetches it,
 * showing the progress, and puts it on once it is there.
 */
public class RecordStickerAdapter extends RecyclerView.Adapter<RecordStickerAdapter.StickerHolder> {
    private final List<WearGiftItem> items = new ArrayList<>();
    /**
     * Links being fetched, with the fraction done.
     */
    private final Map<String, Float> downloading = new HashMap<>();
    /**
     * Link of the sticker worn; null for none.
     */
    private String selectedUrl;

    public void setData(List<WearGiftItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StickerHolder(RecordStickerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StickerHolder holder, int position) {
        final WearGiftItem item = items.get(position);
        holder.binding.icon.setImageURI(item.iconUrl);
        Float progress = downloading.get(item.wearUrl);
        boolean cached = FileCacheUtil.instance.isCached(item.wearUrl, AppConstants.Paths.stickerDir);
        setVisible(holder.binding.ivDownload, !cached && progress == null);
        setVisible(holder.binding.progress, progress != null);
        if (progress != null) {
            holder.binding.progress.setProgress((int) (progress * 100));
        }
        holder.itemView.setSelected(TextUtils.equals(item.wearUrl, selectedUrl));
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onStickerClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onStickerClick(WearGiftItem item) {
        final String url = item.wearUrl;
        if (TextUtils.equals(url, selectedUrl)) {
            select(null);
        } else if (FileCacheUtil.instance.isCached(url, AppConstants.Paths.stickerDir)) {
            select(url);
        } else if (!downloading.containsKey(url)) {
            downloading.put(url, 0f);
            notifyDataSetChanged();
            FileCacheUtil.instance.download(new DownloadRequest().setUrl(url).setDir(AppConstants.Paths.stickerDir).setListener(new DownloadListener() {
                @Override
                public void onProgress(float progress, long current, long total) {
                    downloading.put(url, progress);
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    downloading.remove(url);
                    notifyDataSetChanged();
                }

                @Override
                public void onSuccess() {
                    downloading.remove(url);
                    select(url);
                }
            }));
        }
    }

    private void select(String url) {
        selectedUrl = url;
        notifyDataSetChanged();
        EventBusHelper.post(new StickerEvent(url));
    }

    private static void setVisible(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    static class StickerHolder extends RecyclerView.ViewHolder {
        final RecordStickerItemBinding binding;

        StickerHolder(RecordStickerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.progress.setMax(100);
        }
    }
}
