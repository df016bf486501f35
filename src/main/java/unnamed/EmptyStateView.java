/*
 * Switches an error or empty overlay inside a given root view. Each constructor finds the layout,
 * image, description and retry views by id. The fluent setters only store a custom text, image or
 * footer, so what they set takes effect at the next showEmpty or showNetError call. Those two
 * methods fill in the overlay, falling back to built-in string and mipmap resources when nothing
 * custom was set, show it and hide the footer; hideError reverses the visibility. Each visibility
 * change is also reported to VdsAgent.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class EmptyStateView {

    private View rootView;

    /**
     * Container toggled by the show and hide methods; if rootView lacks R.id.layoutError this is
     * null, and the show and hide methods throw.
     */
    private View errorLayout;
    /**
     * 空状态(无数据)时图片
     */
    private int emptyImageRes;
    /**
     * 无网络或网络错误时图片
     */
    private int netErrorImageRes;
    /**
     * 空状态(无数据)时文字
     */
    private String emptyText;


    /**
     * 无网络或网络错误时文字
     */
    private String netErrorText;

    /**
     * Optional; hidden while the overlay is shown and made visible by hideError, even if it was
     * hidden before.
     */
    private View footerView;

    private ImageView errorImage;

    private TextView descText;

    private TextView retryText;

    private Context context;

    /**
     * Uses the dialog's context field for string and drawable lookups.
     */
    public EmptyStateView(View rootView, BaseDialogView dialog) {
        this(rootView, dialog.context);
    }

    public EmptyStateView(View rootView, Context context) {
        this.context = context;
        this.rootView = rootView;
        initViews();
    }

    public EmptyStateView(View rootView) {
        this.context = rootView.getContext();
        this.rootView = rootView;
        initViews();
    }

    /**
     * 初始化错误界面
     */
    private void initViews() {

        // The view ids must exist under rootView, because the later methods use these fields
        // without null checks.
        errorLayout = rootView.findViewById(R.id.layoutError);

        errorImage = rootView.findViewById(R.id.ivImage);
        descText = rootView.findViewById(R.id.txtDes);
        retryText = rootView.findViewById(R.id.txtTry);
    }

    public TextView getDescText() {
        return descText;
    }
    public TextView getRetryText() {
        return retryText;
    }

    public View getRootView() {
        return rootView;
    }

    public EmptyStateView setDescClickListener(View.OnClickListener clickListener) {
        this.descText.setOnClickListener(clickListener);
        return this;
    }

    public EmptyStateView setFooterView(View footerView) {
        this.footerView = footerView;
        return this;
    }

    public EmptyStateView setEmptyImageRes(int emptyImageRes) {
        this.emptyImageRes = emptyImageRes;
        return this;
    }
    /**
     * The resource is resolved at once through context; a later setEmptyText overwrites it, so the
     * last call wins.
     */
    public EmptyStateView setEmptyTextRes(int emptyTextRes) {
        this.emptyText = context.getString(emptyTextRes);
        return this;
    }

    public EmptyStateView setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        return this;
    }
    public EmptyStateView setNetErrorImageRes(int netErrorImageRes) {
        this.netErrorImageRes = netErrorImageRes;
        return this;
    }

    public EmptyStateView setNetErrorTextRes(int netErrorTextRes) {
        this.netErrorText = context.getString(netErrorTextRes);
        return this;
    }

    public EmptyStateView setNetErrorText(String netErrorText) {
        this.netErrorText = netErrorText;
        return this;
    }

    /**
     * 空状态(无数据)
     */
    public void showEmpty() {

        // A null or "" text falls back to R.string.empty.
        if (TextUtils.isEmpty(emptyText)) {
            descText.setText(R.string.empty);
        } else {
            descText.setText(emptyText);
        }

        // Zero means no custom image, since the int field defaults to 0 and 0 is never a valid
        // resource id.
        if (emptyImageRes == 0) {
            errorImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.error_empty));
        } else {
            errorImage.setImageDrawable(context.getResources().getDrawable(emptyImageRes));
        }

        // The retry text is shown for the empty state but hidden for the network error state in
        // showNetError.
        retryText.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(retryText, View.VISIBLE);
        if (footerView != null) {
            footerView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(footerView, View.GONE);
        }
        errorLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(errorLayout, View.VISIBLE);
    }

    /**
     * 隐藏错误界面
     */
    public void hideError() {
        // Only visibility changes here; stored texts, images and the view contents stay as they
        // are for the next show call.
        if (footerView != null) {
            footerView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(footerView, View.VISIBLE);
        }
        errorLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(errorLayout, View.GONE);
    }

    /**
     * 网络错误或无网络
     */
    public void showNetError() {
        // A null or "" text falls back to R.string.net_error_refresh; likewise, a zero image id
        // uses R.mipmap.error_net.
        if (TextUtils.isEmpty(netErrorText)) {
            descText.setText(R.string.net_error_refresh);
        } else {
            descText.setText(netErrorText);
        }

        if (netErrorImageRes == 0) {
            errorImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.error_net));
        } else {
            errorImage.setImageDrawable(context.getResources().getDrawable(netErrorImageRes));
        }

        retryText.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(retryText, View.GONE);
        if (footerView != null) {
            footerView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(footerView, View.GONE);
        }
        errorLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(errorLayout, View.VISIBLE);
    }


}
