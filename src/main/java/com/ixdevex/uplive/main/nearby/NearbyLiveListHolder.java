/*
 * Grid cell for the nearby live list. It extends the discover holder with a distance text, a
 * tappable label and a border image. setDatas stores the adapter position, reloads the cover only
 * when its key changed, then calls updatePadding. updatePadding loads the border, picks which
 * label to show (skipping the host label given by the LabelFilter) and resets the item's position
 * from the nearest preceding header. Tapping the label opens DiscoverByLanguageActivity for that
 * label as a TALENT type.
 */
package com.ixdevex.uplive.main.nearby;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListItemModel;
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity;
import com.ixdevex.uplive.main.discover.LiveListDiscoverHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import unnamed.AppNavigator;
import unnamed.AppUtil;
import unnamed.BaseDialogView;
import unnamed.GenderUtil;
import unnamed.ImageLoader;
import unnamed.ImageUrlUtils;
import unnamed.LabelFilter;
import unnamed.Logger2;

public class NearbyLiveListHolder extends LiveListDiscoverHolder {

    public TextView distanceText;
    public TextView labelText;
    public SimpleDraweeView borderImage;

    private LabelFilter hostInfo;

    public NearbyLiveListHolder(BaseDialogView manager, View itemView, String firstPageName, List<LiveListModel> list, LabelFilter hostInfo) {
        super(manager, itemView, firstPageName, list);
        this.hostInfo = hostInfo;
    }

    private int getLabelBackground(int position) {
        try {
            // Cycles the drawable by position: positions 0, 1, 2, 3 give suffixes 1, 2, 3, 1. The
            // fallback is used only when the lookup throws.
            return manager.getContext().getResources().getIdentifier("btn_label_round_corner_" + (position % 3 + 1),
                    "drawable", manager.getContext().getPackageName());
        } catch (Exception e) {
            Logger2.error(e);
        }
        return R.drawable.btn_label_round_corner_1;
    }

    @Override
    public int calcItemWidth() {
        int paddingRight = dimenToPixel(com.aig.domino.R.dimen.live_list_divider);
        // Two columns with three dividers. For example, a 1080-pixel screen and a 12-pixel divider
        // give (1080 - 36) / 2 = 522.
        int width = (GenderUtil.getScreenWidth(manager.getContext()) - paddingRight * 3) / 2;
        return width;
    }

    @Override
    public void initViews(View convertView) {
        super.initViews(convertView);
        distanceText = convertView.findViewById(R.id.txtDistance);
        labelText = convertView.findViewById(R.id.txtLabel);

        borderImage = (SimpleDraweeView) convertView.findViewById(R.id.ivLiveImageBorder);
        // The border overlay is a square of the item width, so it lines up with the cover.
        borderImage.setLayoutParams(new FrameLayout.LayoutParams(calcItemWidth(), calcItemWidth()));

        labelText.setOnClickListener(this);
    }

    @Override
    public void updatePadding(LiveListModel liveList, int position) {
        // The tag holds the last border URL, so rebinding the same item skips the image load.
        if (borderImage.getTag() == null || !(borderImage.getTag() instanceof String) || !((String) borderImage.getTag()).equals(liveList.getBorderPicUrl())) {
            ImageLoader.loadImage(borderImage, liveList.getBorderPicUrl());
            borderImage.setTag(liveList.getBorderPicUrl());
        }
        // Hidden by default; it becomes visible only if the loop below picks a label.
        labelText.setVisibility(View.GONE);
        if (AppUtil.isListNotEmpty(liveList.getLabelModels())) {
            for (int i = 0; i < liveList.getLabelModels().size(); i++) {
                // Without a HOST-type filter, the first label is shown straight away.
                if (hostInfo == null || hostInfo.getType() <= 0 || hostInfo.getType() != LabelDetailInfoOuterClass.LabelDetailInfo.Type.HOST.getNumber()) {
                    labelText.setTag(liveList.getLabelModels().get(0));
                    labelText.setText(liveList.getLabelModels().get(0).getLabelName());
                    labelText.setVisibility(View.VISIBLE);
                    break;
                }
                // With a HOST filter, the first label whose value differs from the filter is
                // shown. For labels [A, B] and filter value A, B is shown; if every label matches,
                // the text stays hidden.
                if (!hostInfo.getValue().equals(liveList.getLabelModels().get(i).getLabelValue())) {
                    LiveDetailInfoOuterClass.LiveLabel liveList1 = liveList.getLabelModels().get(i);
                    labelText.setTag(liveList1);
                    labelText.setText(liveList1.getLabelName());
                    labelText.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        // Position is counted from the nearest preceding header item.
        if (siblings != null && siblings.size() > position) {
            // Walking back from the previous index, the first header found gives this item that
            // header's position plus one: a header at position 5 gives 6. At position 0 the loop
            // does not run, so the value set in setDatas is kept.
            for (int i = position - 1; i >= 0; i--) {
                if (siblings.get(i).getViewType() == LiveListItemModel.types.getHeaderType()) {
                    liveList.setPosition(siblings.get(i).getPosition() + 1);
                    break;
                }
                // Reached only when no header was found before index 0. If index 0 is itself a
                // header, the header branch breaks out first.
                if (i == 0) {
                    liveList.setPosition(0);
                }
            }
        }
    }

    @Override
    public void setDatas(@NonNull LiveListModel liveList, int position) {
        try {
            // The raw adapter position is stored first; updatePadding may overwrite it when a
            // header precedes the item.
            liveList.setPosition(position);
            itemView.setTag(liveList);

            // The tag is the cover URL, or the avatar URL when there is none.
            String coverKey = TextUtils.isEmpty(liveList.getLiveCoverUrl()) ? liveList.getAvatar() : liveList.getLiveCoverUrl();
            if (coverImage.getTag() == null || !coverKey.equals(coverImage.getTag())) {
                loadCover(liveList);
                // The tag is the key compared above, so rebinding the same item does not reload
                // its cover.
                coverImage.setTag(coverKey);
            }
            updatePadding(liveList, position);
        } catch (Exception e) {
            Logger2.error(e);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtLabel:
                // Taps on a label view that has no LiveLabel tag are ignored.
                if (v.getTag() == null || !(v.getTag() instanceof LiveDetailInfoOuterClass.LiveLabel)) {
                    return;
                }
                LiveDetailInfoOuterClass.LiveLabel liveLabel = (LiveDetailInfoOuterClass.LiveLabel) v.getTag();
                LanguageLabelModel languageLabelModel = new LanguageLabelModel();
                // The label value becomes the key and the label name the display value of the
                // discover page's argument.
                languageLabelModel.setKey(liveLabel.getLabelValue());
                languageLabelModel.setValue(liveLabel.getLabelName());
                languageLabelModel.setType(LanguageLabelModel.LabelType.TALENT);
                AppNavigator.startActivityWithParcelable(manager.getContext(), DiscoverByLanguageActivity.class, "language", languageLabelModel);
                break;
            default:
                super.onClick(v);
        }

    }

    @Override
    public String loadCover(LiveListModel liveList) {
        if (TextUtils.isEmpty(liveList.getLiveCoverUrl())) {
            // With no cover URL, the avatar is requested at a 300x300 size through the "_300_300"
            // suffix.
            coverImage.setImageURI(ImageUrlUtils.getSizedUrl(liveList.getAvatar(), "_300_300"));
        } else {
            ImageLoader.loadImage(coverImage, liveList.getLiveCoverUrl());
        }

        // The avatar URL is returned whichever image was loaded.
        return liveList.getAvatar();
    }
}
