/*
 * Shows one recommended user parsed from the FeedItem's recommend JSON: avatar, name, post count
 * and a horizontal strip of post pictures. setDatas first resets the state it shares with the
 * inner adapter and the click handler (uid and the picture list), then parses, fills the views and
 * redraws the strip. The header and every picture share one click handler, which opens the profile
 * only when a positive uid was parsed.
 */
package com.ixdevex.uplive.feed.common;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.FeedItem;
import unnamed.Logger2;

/**
 * A recommended user in the feed (feedlist_recommend_content): the user's avatar, name and number
 * of posts, and pictures of the posts. The item's recommend text is the server's JSON of the
 * recommendation; a tap opens the user's profile.
 */
public class FeedRecommendContentHolder extends FeedBaseHolder implements View.OnClickListener {
    private final SimpleDraweeView avatarView;
    private final TextView nameView;
    private final TextView countView;
    /**
     * Picture URLs in JSON order. The inner adapter reads this list; only setDatas writes it.
     */
    private final List<String> pictures = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * The user to open on a tap. 0 means none, so if parsing fails before uid is read, taps do
     * nothing.
     */
    private long uid;

    public FeedRecommendContentHolder(BaseDialogView manager, View view) {
        super(manager, view);
        avatarView = view.findViewById(R.id.ivUserAvatar);
        nameView = view.findViewById(R.id.txtUserName);
        countView = view.findViewById(R.id.txtFeedCount);
        view.findViewById(R.id.layoutUserInfo).setOnClickListener(this);
        RecyclerView list = view.findViewById(R.id.feedRecommendList);
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feedlist_recommend_content_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((SimpleDraweeView) holder.itemView.findViewById(R.id.ivImage)).setImageURI(pictures.get(position));
                // Pictures use this holder as their listener too, so tapping any picture opens the
                // same profile as the header.
                holder.itemView.setOnClickListener(FeedRecommendContentHolder.this);
            }

            @Override
            public int getItemCount() {
                return pictures.size();
            }
        };
        list.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    @Override
    public void setDatas(@NonNull FeedItem item) {
        super.setDatas(item);
        // Reset before parsing so nothing from the previous recommendation survives a rebind with
        // empty or bad JSON.
        uid = 0;
        pictures.clear();
        String name = "";
        String avatar = null;
        long count = 0;
        // Any parse or type error is logged, and values read before it stay. For example, if
        // reading "resourceUrls" fails partway, uid, name, avatar and count are already set and
        // the pictures added so far remain.
        try {
            if (!TextUtils.isEmpty(item.recommend)) {
                // Text that is not a JSON object throws here and lands in the catch, leaving a
                // blank user with count 0.
                JsonObject json = new JsonParser().parse(item.recommend).getAsJsonObject();
                uid = longOf(json, "uid");
                name = stringOf(json, "username");
                avatar = stringOf(json, "avatar");
                count = longOf(json, "dynamicNum");
                JsonElement urls = json.get("resourceUrls");
                if (urls != null && urls.isJsonArray()) {
                    JsonArray array = urls.getAsJsonArray();
                    for (JsonElement url : array) {
                        pictures.add(url.getAsString());
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
        nameView.setText(name);
        // An empty avatar passes null, which clears the image.
        avatarView.setImageURI(TextUtils.isEmpty(avatar) ? null : avatar);
        countView.setText(String.valueOf(count));
        adapter.notifyDataSetChanged();
    }

    /**
     * A missing key or JSON null gives "" here and 0 in longOf. Any other value is converted by
     * Gson, which throws if it cannot, and that error reaches the catch in setDatas.
     */
    private static String stringOf(JsonObject json, String key) {
        JsonElement element = json.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static long longOf(JsonObject json, String key) {
        JsonElement element = json.get(key);
        return element == null || element.isJsonNull() ? 0 : element.getAsLong();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (uid > 0) {
            AppNavigator.openProfile(manager.getContext(), uid);
        }
    }
}
