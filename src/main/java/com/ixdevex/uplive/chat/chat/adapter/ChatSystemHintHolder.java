/*
 * Renders a centered system hint row in a chat list, from either a group notice message or a fixed
 * friend-validation string. setDatas picks the text. buildNoticeText maps the model's numeric type
 * to a localized template and fills it with the notice's group name, sender name or joined target
 * names. When the text comes out empty, the row is collapsed to zero height, so it stays in the
 * list but takes no space. buildNoticeText is static and needs only a Context, so it can be called
 * without a holder.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.BaseChatModel;

import unnamed.BaseDialogView;
import unnamed.StringFormatUtils;

/**
 * 系統提示
 */
public class ChatSystemHintHolder extends ChatBaseHolder {

    /**
     * Set once in the constructor from the systemHint id. Every bind only changes its text.
     */
    public TextView hintView;
    
    public ChatSystemHintHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);

        hintView = itemView.findViewById(R.id.systemHint);
    }

    @Override
    public void setDatas(@NonNull BaseChatModel model) {
        super.setDatas(model);

        // A group notice takes precedence over the friend flag. A model that is neither keeps the
        // text and height from whatever was bound to this view before.
        if (model.getMessage() != null && model.getMessage() instanceof IMMsgContent.GroupNotice) {

            IMMsgContent.GroupNotice notice = (IMMsgContent.GroupNotice) model.getMessage();
            
            String showStr = buildNoticeText(manager.context, model.getMType(), notice);

            // Empty text, for example from an unlisted type or an empty target list, hides the row
            // by setting its height to 0. This branch restores WRAP_CONTENT so that a recycled,
            // previously collapsed view shows again.
            if (!TextUtils.isEmpty(showStr)) {
                hintView.setText(showStr);
                ViewGroup.LayoutParams lp = itemView.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                itemView.setLayoutParams(lp);
            } else {
                ViewGroup.LayoutParams lp = itemView.getLayoutParams();
                lp.height = 0;
                itemView.setLayoutParams(lp);
            }
        } else if (model.isBeFriendMessage()) {
            // The friend hint also resets the height to WRAP_CONTENT, in case this view was last
            // collapsed by an empty notice.
            hintView.setText(R.string.friend_valid_hint);
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(lp);
        }

    }
    /**
     * Joins every target name with comma separators and pads one space on each side; names A and B
     * give " A, B ". Callers only use it when there is at least one name.
     */
    @NonNull
    private static StringBuilder joinTargetNames(IMMsgContent.GroupNotice notice) {

        StringBuilder tBuilder = new StringBuilder(" ");
        for (int i = 0; i < notice.getTnameCount(); i++) {
            
            tBuilder.append(notice.getTname(i));
            if (i != notice.getTnameCount() - 1) {
                tBuilder.append(", ");
            }
        }
        return tBuilder.append(" ");
    }

    /**
     * Returns an empty string for any type not listed below. It also returns empty for the
     * target-name cases when the notice has no targets.
     */
    public static String buildNoticeText(Context context, int type, IMMsgContent.GroupNotice notice) {
        String showStr ;

        switch (type){
            case 288:
                showStr = StringFormatUtils.format(context.getString(R.string.group_notice_created), notice.getGname());
                break;
            case 290:
                showStr = "";
                // With no target names the template is skipped, so no text shows a blank name. The
                // empty result then collapses the row in setDatas.
                if(notice.getTnameCount() > 0) {
                    StringBuilder builder = joinTargetNames(notice);
                    showStr = StringFormatUtils.format(context.getString(R.string.group_notice_invite_confirm), builder.toString());
                }
                break;
            case 277:
                showStr = context.getString(R.string.group_notice_admin_to_you);
                break;
            case 278:
                showStr = "";
                if (notice.getTnameCount() > 0) {
                    StringBuilder tBuilder = joinTargetNames(notice);
                    showStr = StringFormatUtils.format(context.getString(R.string.group_notice_admin_to_other), tBuilder.toString());
                }
                break;
            case 272:
                showStr = context.getString(R.string.group_notice_ownerchange_to_you);
                break;
            case 273:
                showStr = "";
                if(notice.getTnameCount() > 0) {
                    StringBuilder tBuilder = joinTargetNames(notice);
                    showStr = StringFormatUtils.format(context.getString(R.string.group_notice_ownerchange_to_other), notice.getSname(), tBuilder.toString());
                }
                break;
            case 265:
                showStr = StringFormatUtils.format(context.getString(R.string.group_notice_invite_you), notice.getSname());
                break;
            case 266:
                showStr = "";
                if (notice.getTnameCount() > 0) {
                    StringBuilder tBuilder = joinTargetNames(notice);
                    showStr = StringFormatUtils.format(context.getString(R.string.group_notice_xxx_invite_xxx), notice.getSname(), tBuilder.toString());
                }
                break;
            case 268:
                showStr = "";
                if (notice.getTnameCount() > 0) {
                    StringBuilder tBuilder = joinTargetNames(notice);
                    showStr = StringFormatUtils.format(context.getString(R.string.group_notice_you_invite_xxx), tBuilder.toString());
                }
                break;
            case 274:
                showStr = StringFormatUtils.format(context.getString(R.string.group_notice_dismiss), notice.getGname());
                break;
            case 275:
                showStr = StringFormatUtils.format(context.getString(R.string.group_notice_auto_dismiss), notice.getGname());
                break;
            case 270:
                showStr = "";
                if (notice.getTnameCount() > 0) {
                    StringBuilder tBuilder = joinTargetNames(notice);
                    showStr = StringFormatUtils.format(context.getString(R.string.group_notice_you_kicked_other), tBuilder.toString());
                }
                break;
            case 269:
                showStr = StringFormatUtils.format(context.getString(R.string.group_notice_xxx_kicked_you), notice.getSname(), notice.getGname());
                break;

            case 276:
                showStr = StringFormatUtils.format(context.getString(R.string.group_notice_modify_name), notice.getSname(), notice.getGname());
                break;
            case 311:
                // With no sender name, a fixed text is used instead of a template that would show
                // a blank name.
                if (TextUtils.isEmpty(notice.getSname())) {
                    showStr = context.getString(R.string.group_owner_started_party);
                } else {
                    showStr = StringFormatUtils.format(context.getString(R.string.party_invite_message), notice.getSname());
                }

                break;

            default:
                showStr = "";
                break;
        }
        // Collapses every whitespace run to one space without trimming. The padding from
        // joinTargetNames next to a template's own space becomes a single space, and a leading
        // space survives.
        return showStr.replaceAll("\\s+", " ");
    }
}
