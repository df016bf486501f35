/*
 * Binds a bubble chat message into a cover image, a title, a description and a more label.
 * setDatas picks the cover from the message and its JSON body, and gives message types 340 and 341
 * special handling. It also resets each view, so a recycled holder shows no stale content.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import unnamed.BaseDialogView;

public class ChatBubbleHolder extends ChatItemHolder {

    public SimpleDraweeView coverView;
    public TextView titleView;
    private TextView descView;
    private TextView moreView;
    private CharSequence defaultMoreText;

    public ChatBubbleHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent) {
        View contentView = inflater.inflate(R.layout.chat_content_bubble, parent, false);
        titleView = contentView.findViewById(R.id.title);
        descView = contentView.findViewById(R.id.desc);
        coverView = contentView.findViewById(R.id.cover);
        moreView = contentView.findViewById(R.id.txtMore);
        // The inflated label text is saved so that other rows can restore it after a recycled
        // holder has shown into_game.
        defaultMoreText = moreView != null ? moreView.getText() : null;
        return contentView;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel model) {
        super.setDatas(model);
        IMMsgContent.MsgBubble msgBubble = (IMMsgContent.MsgBubble) model.getMessage();

        String cover = msgBubble != null ? msgBubble.getPicUrl() : null;

        // A non-empty liveHouseAvatar in the JSON body overrides the picture URL. For example,
        // picUrl a with body {"liveHouseAvatar":"b"} gives cover b, while a null or empty value
        // keeps a. The body must parse as a JSON object.
        if (msgBubble != null && !TextUtils.isEmpty(msgBubble.getBizBody())) {
            JsonObject jsonElement = JsonParser.parseString(msgBubble.getBizBody()).getAsJsonObject();
            if (jsonElement.has("liveHouseAvatar") && !jsonElement.get("liveHouseAvatar").isJsonNull()) {
                String liveHouseAvatar = jsonElement.get("liveHouseAvatar").getAsString();
                if (!TextUtils.isEmpty(liveHouseAvatar)) {
                    cover = liveHouseAvatar;
                }
            }
        }

        if (model.getMType() == 340 || model.getMType() == 341) {
            if (moreView != null) {
                moreView.setText(R.string.into_game);
            }
            coverView.setImageURI(Uri.parse("res:///2131624610"));
        } else if (moreView != null) {
            moreView.setText(defaultMoreText);
        }
        if (msgBubble == null) {
            coverView.setImageURI("");
            titleView.setText("");
            descView.setText("");
        } else {
            // An empty cover clears the image, except for types 340 and 341, which keep the
            // bundled image set above.
            if (!TextUtils.isEmpty(cover))
                coverView.setImageURI(cover);
            else if (model.getMType() != 340 && model.getMType() != 341)
                coverView.setImageURI("");
            descView.setText(msgBubble.getContent());
            titleView.setTextColor(manager.getColor(R.color.txt_black_3));
            titleView.setText(msgBubble.getTitle());
        }
    }
}
