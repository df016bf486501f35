/*
 * Binds one feed comment row: avatar, name, relative time, VIP decoration and a body that, for
 * replies, starts with a tappable link to the replied-to user. setDatas marks the row when the
 * comment author owns the feed, binds the comment and stores the FeedItem as the row's tag. The
 * click and long-click handlers read that tag back, so a row ignores taps until it has been bound.
 * Row and body taps and the Reply menu entry post the comment to the manager handler with what
 * 111, delete posts it with 1111, and a report posts a built request with 1114.
 */
package com.ixdevex.uplive.feed.common;

import android.content.DialogInterface;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UpdateAppearance;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.aig.domino.R;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.ClickMovement;
import unnamed.CommentItem;
import unnamed.DialogHelper;
import unnamed.FeedItem;
import unnamed.ImageUrlUtils;
import unnamed.LoginChecker;
import unnamed.Logger2;
import unnamed.PreferenceStore;
import unnamed.PremiumInfoUtils;
import unnamed.ReportDialog;
import unnamed.SensitiveWordFilter;
import unnamed.StringFormatUtils;
import unnamed.TimeUtils;
import unnamed.UserSession;
import unnamed.VipCoverHolder;

public class CommentHolder extends FeedBaseHolder implements View.OnClickListener, View.OnLongClickListener {

    /**
     * These view fields are assigned in initView, which the FeedBaseHolder constructor calls
     * before this class's field initializers would run. They must keep having no initializers, or
     * those initializers would overwrite what initView set.
     */
    private SimpleDraweeView avatarView;
    private TextView nameView, contentView, timeView;
    public View nameFlagView;
    /**
     * Color for reply links, read once in initView from orange_lighter.
     */
    private int linkColor;
    private VipCoverHolder avatarDecor;
    private VipGradeTagView vipGradeView;

    public CommentHolder(BaseDialogView manager, View view) {
        super(manager, view);
    }

    /**
     * Returns only the masked text unless the comment replies to a user with a positive uid. In
     * that case the template's %1$s slot is wrapped in an anchor whose href is the uid, e.g. uid
     * 42 gives <a href='42'>%1$s</a>. The escaped user name and masked content then fill the
     * template, and Html.fromHtml turns the anchor into a URLSpan.
     */
    private CharSequence buildContent(@NonNull CommentItem item) {
        FeedUserModel replyUser = item.getReplyUser();
        if (replyUser != null && replyUser.getUid() > 0L) {
            String strTemplate = manager.getString(R.string.feed_reply_to_with_content).replace("%1$s", "<a href='" + replyUser.getUid() +
                    "'>%1$s</a>");
            // Both values are HTML-escaped so markup characters in a name or comment show as text
            // instead of becoming tags or extra links.
            String result = StringFormatUtils.format(strTemplate, escapeHtml(replyUser.getUserName()),
                    escapeHtml(SensitiveWordFilter.maskWords(item.getContent())));
            Spanned spanned = Html.fromHtml(result);
            SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
            URLSpan[] urls = builder.getSpans(0, result.length(), URLSpan.class);
            // Replace each link with a clickable, colored user link without underline
            for (URLSpan span : urls) {
                // UserLinkSpan keeps the href, so a tap on the name parses the uid back out and
                // opens that profile.
                builder.setSpan(new UserLinkSpan(span.getURL()), builder.getSpanStart(span), builder.getSpanEnd(span), Spanned
                        .SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new NoUnderlineSpan(), builder.getSpanStart(span), builder.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(linkColor), builder.getSpanStart(span), builder.getSpanEnd(span), Spanned
                        .SPAN_EXCLUSIVE_INCLUSIVE);
                // The old span is removed only after its start and end have been read for all
                // three new spans, because a removed span no longer reports a position.
                builder.removeSpan(span);
            }
            return builder;
        } else {
            // Replies with no user, or with a uid of zero or less, show the masked content with no
            // link.
            return SensitiveWordFilter.maskWords(item.getContent());
        }
    }

    /**
     * Null stays null; any other text has its HTML special characters encoded by
     * TextUtils.htmlEncode.
     */
    private static String escapeHtml(CharSequence text) {
        return text == null ? null : TextUtils.htmlEncode(text.toString());
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.sdAvatar);
        nameView = (TextView) view.findViewById(R.id.commentName);
        contentView = (TextView) view.findViewById(R.id.commentContent);
        timeView = (TextView) view.findViewById(R.id.commentTime);
        nameFlagView = view.findViewById(R.id.commentNameFlag);
        // The row, the avatar and the body all route to onClick and onLongClick, which tell them
        // apart by view id.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        avatarView.setOnClickListener(this);
        // ClickMovement lets the UserLinkSpan in the body receive taps, while the body's own click
        // and long-click listeners make the rest of the text behave like the row.
        contentView.setMovementMethod(ClickMovement.Holder.getInstance());
        contentView.setOnLongClickListener(this);
        contentView.setOnClickListener(this);
        linkColor = ContextCompat.getColor(view.getContext(), R.color.orange_lighter);

        // avatarDecor and vipGradeView are updated in bindCommentData from the author's VIP level
        // and premium info.
        avatarDecor = new VipCoverHolder(view);
        vipGradeView = (VipGradeTagView) view.findViewById(R.id.vipGradeTagView);
    }

    @NonNull
    public List<Integer> buildMenuItems(CommentItem item, long ownerUid) {
        List<Integer> menuItems = new ArrayList<>();

        long uid = UserSession.getUserId();


        if (ownerUid == uid) {
            //目标是自己
            if (item.getAuthorUid() == UserSession.getUserId()) {
                //我的评论
                menuItems.add(R.string.live_reply);
                menuItems.add(R.string.chat_action_delete);
            } else {
                //他人评论
                menuItems.add(R.string.live_reply);
                menuItems.add(R.string.profile_report);
                menuItems.add(R.string.chat_action_delete);
            }
        } else {
            //目标不是自己
            if (item.getAuthorUid() == UserSession.getUserId()) {
                //我的评论
                menuItems.add(R.string.live_reply);
                menuItems.add(R.string.chat_action_delete);
            } else {
                //他人评论
                menuItems.add(R.string.live_reply);
                menuItems.add(R.string.profile_report);
                boolean delComment = PreferenceStore.getBoolean("delComment");
                if (delComment) {
                    menuItems.add(R.string.chat_action_delete);
                }
            }
        }


        return menuItems;
    }

    /**
     * Dispatches on the resource id taken from buildMenuItems; any other id falls to default and
     * does nothing.
     */
    public void onMenuItemSelected(int itemId, int index, final CommentItem comment) {
        switch (itemId) {
            case R.string.chat_action_delete:
                // Deletion is left to the manager handler, which receives the comment as the
                // message object with what 1111.
                manager.sendMessage(Message.obtain(manager, 1111, comment));
                break;
            case R.string.profile_report:
                // The report request is built only after the user picks a type in the dialog. It
                // carries the comment's rid, dynamic id and author uid plus that type, and is
                // posted with what 1114.
                ReportDialog.show(manager.context, new ReportDialog.OnReportTypeListener() {
                    @Override
                    public void onReportTypeSelected(DialogInterface dialog, int type) {
                        DynamicReport.Request request = DynamicReport.Request.newBuilder()
                                .setRid(comment.getRid())
                                .setDynamicId(comment.getDynamicId())
                                .setDynamicType(3)
                                .setAccessUid(comment.getAuthorUid())
                                .setReportType(type)
                                .build();

                        manager.sendMessage(Message.obtain(manager, 1114, request));
                    }
                });
                break;
            case R.string.live_reply:
                postCommentSelected(comment);
                break;
            default:
                break;
        }
    }


    /**
     * Posts the comment with what 111; onClick posts the same message directly for row and body
     * taps.
     */
    public void postCommentSelected(CommentItem comment) {
        manager.sendMessage(Message.obtain(manager, 111, comment));
    }

    public void bindCommentData(CommentItem comment) {
        // A null comment leaves the row's previous bindings untouched.
        if (comment == null) {
            return;
        }
        // The avatar URL gets the "_80_80" suffix from ImageUrlUtils before loading.
        avatarView.setImageURI(ImageUrlUtils.appendSuffix(comment.getAvatar(), "_80_80"));
        nameView.setText(comment.getName());
        contentView.setText(buildContent(comment));
        timeView.setText(TimeUtils.timeAgo(timeView.getContext(), comment.getTime()));

        FeedUserModel feedUserModel = comment.getAuthor();
        // The VIP frame and grade tag are set only when the comment carries an author model.
        if(feedUserModel != null) {
            avatarDecor.showVipOrFrame(feedUserModel.getVipLevel(), PremiumInfoUtils.parse(feedUserModel.getPremiumInfo()),
                    feedUserModel.getFixedAvartarFramInfo());
            vipGradeView.setGrade(feedUserModel.getVipLevel());
            vipGradeView.setShowMember(PremiumInfoUtils.parse(feedUserModel.getPremiumInfo()));
        }

    }

    @Override
    public void setDatas(@NonNull FeedItem item) {
        super.setDatas(item);
        CommentItem comment = item.comment;
        nameFlagView.setVisibility(comment.getAuthorUid() == item.ownerUid ? View.VISIBLE : View.GONE);
        bindCommentData(comment);
        // onClick and onLongClick read this tag to find the bound comment and feed owner.
        itemView.setTag(item);
    }

    @Override
    public void onClick(View v) {

        FeedItem item = (FeedItem) itemView.getTag();


        // Nothing happens before the row is bound or when the bound item has no comment.
        if (item != null && item.comment != null) {
            // Avatar taps open the author's profile without a login check; every other listened
            // view needs login first.
            if (v.getId() == R.id.sdAvatar) {
                AppNavigator.openProfile(v.getContext(), item.comment.getAuthorUid());
            } else {
                // When checkLogin returns true the tap ends here, without posting the reply
                // message or tracking the event.
                if (LoginChecker.checkLogin(manager.getContext())) {
                    return;
                }
                manager.sendMessage(Message.obtain(manager, 111, item.comment));
                AnalyticsTracker.trackRegionEvent(manager.context, "feed_details_comment_list_click");
            }
        }


    }

    @Override
    public boolean onLongClick(View v) {
        final FeedItem item = (FeedItem) itemView.getTag();
        if (item == null || item.comment == null) {
            return false;
        }

        // Returning true still consumes the long press when the login check stops it, so no menu
        // appears.
        if (LoginChecker.checkLogin(manager.getContext())) {
            return true;
        }
        DialogHelper helper = new DialogHelper(manager.context);

        // The list is final and shared with the dialog listener, so the tapped position indexes
        // exactly the items shown.
        final List<Integer> menuItems = buildMenuItems(item.comment, item.ownerUid);
        helper.showIntListDialog(menuItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onMenuItemSelected(menuItems.get(which), which, item.comment);
            }
        });

        return true;
    }


    /**
     * Span that turns off underlining; buildContent layers it over the link so the reply name is
     * colored but not underlined.
     */
    public class NoUnderlineSpan extends CharacterStyle implements UpdateAppearance {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Clickable span holding the href from the reply anchor, which buildContent sets to the
     * replied-to user's uid.
     */
    public class UserLinkSpan extends ClickableSpan {
        private String url;

        public UserLinkSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            // An href that does not parse as a long is logged through Logger2, and the tap does
            // nothing else.
            try {
                long uid = Long.parseLong(url);
                AppNavigator.openProfile(widget.getContext(), uid);
            } catch (Exception e) {
                Logger2.logError(e);
            }
        }
    }

}
