/*
 * Renders check-in reward cards in two rows and styles each one by the user's check-in progress.
 * setItems, through addItem, inflates one card per CheckinConfigModel, filling the first row with
 * four and putting the rest in the second. setStatusModel then rebinds every card from the shared
 * CheckinStatusModel, whose day count and enabled flag decide which cards look received and which
 * one is enabled. playCurrentAnimation and stopAnimation drive the current card's path animation.
 * updateAwardState restyles the claimed card after a check-in and clears the enabled flag.
 * setInDialog should come before adding items, because addItem reads it to pick the card layout.
 */
package com.ixdevex.uplive.checkin;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.ixdevex.uplive.model.checkin.CheckinConfigModel;
import com.ixdevex.uplive.model.checkin.CheckinResultModel;
import com.ixdevex.uplive.model.checkin.CheckinStatusModel;
import com.ixdevex.uplive.widget.CheckInFlagImageView;
import com.ixdevex.uplive.widget.PathRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;

public class CheckinListLayout extends LinearLayout implements View.OnClickListener {

  /**
   * Cards at indexes 0 to 3 go to line1 and later ones to line2, so seven cards split as four and
   * three.
   */
  private static final int ROW_SIZE = 4;

  private CheckinStatusModel statusModel;

  private boolean  inDialog;

  /**
   * Card views in insertion order; a card's position here is the day index that bindItem compares
   * against the check-in count.
   */
  private final List<View> itemViews = new ArrayList<>();

  private int itemCount = 0;

  /**
   * Receives card clicks forwarded by onClick; it is set through the overridden
   * setOnClickListener, so it is never attached to this layout itself.
   */
  private View.OnClickListener clickListener;

  private final LinearLayout line1;
  private final LinearLayout line2;
  /**
   * The path layout last started by playCurrentAnimation, kept so that stopAnimation can stop it.
   */
  private PathRelativeLayout pathLayout;

  public CheckinListLayout(Context context) {
    this(context, null);
  }

  public CheckinListLayout(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CheckinListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // init vertical
    this.setOrientation(LinearLayout.VERTICAL);
    // Lets card content draw beyond the bounds of this layout.
    this.setClipChildren(false);
    LayoutInflater.from(context).inflate(R.layout.checkin_list_conainer, this, true);

    line1 = findViewById(com.facebook.R.id.line1);
    line2 = findViewById(R.id.line2);

    // In the layout editor, seven cards with no config are added so that both rows show; they get
    // no click listener and no binding.
    if (isInEditMode())
      for (int i = 0; i < 7; i++) {
        addItem(null);
      }
  }

  private void bindItem(int checkinDay, View itemView, CheckinConfigModel config) {
    // Without a status model, the card keeps the disabled default set by addItem.
    if (statusModel == null) {
      return;
    }

    View maskView = itemView.findViewById(R.id.checkinItemMask);
    View checkDayView = itemView.findViewById(R.id.ivCheckinItemDay);
    TextView imageText = itemView.findViewById(R.id.checkinItemText);
    TextView daysView = itemView.findViewById(R.id.checkinItemTitle);
    SimpleDraweeView checkInBg = itemView.findViewById(R.id.ivCheckinCardBg);

    int currentDay = statusModel.getCheckinDays();

    // Cards before currentDay look received. The exception is index 6 while currentDay exceeds 6
    // and statusModel.isCheckinEnabled() holds; that card keeps the open look. For example, currentDay 3 masks
    // indexes 0 to 2.
    if ( (checkinDay < currentDay && !(currentDay > 6 && checkinDay == 6 && statusModel.isCheckinEnabled()))) {
      // bonus received
      maskView.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(maskView, View.VISIBLE);
      imageText.setTextColor(getResources().getColor(R.color.white));
      daysView.setTextColor(getResources().getColor(R.color.white));
      checkInBg.setImageURI("res:///2131624064");
    } else {
      maskView.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(maskView, View.GONE);
      // Only this branch shows the day flag; the received branch leaves its visibility as it was.
      checkDayView.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(checkDayView, View.VISIBLE);
      imageText.setTextColor(getResources().getColor(R.color.checkin_gift_label));
      daysView.setTextColor(getResources().getColor(R.color.checkin_gift_label));
      checkInBg.setImageURI("res:///2131624059");
    }
    // A card is enabled when its index equals currentDay, or when it is index 6 and currentDay
    // exceeds 6. No card is enabled unless statusModel.isCheckinEnabled() is true.
    if ((checkinDay == currentDay || (currentDay > 6 && checkinDay == 6)) && statusModel.isCheckinEnabled()) {
      itemView.setEnabled(true);
    } else {
      itemView.setEnabled(false);
    }

    SimpleDraweeView imageView = itemView.findViewById(R.id.checkinItemImage);
    // Only a passed card of type 4 switches to config.getReceivedIcon(); every other card uses config.getIcon().
    if ((checkinDay < currentDay) && (config.getType() == 4)) {
      imageView.setImageURI(config.getReceivedIcon());
    } else {
      imageView.setImageURI(config.getIcon());
    }
  }

  private void refreshItems() {
    // Indexes count from 0 in itemViews order, and each card's config is read back from the tag
    // set in addItem.
    int position = 0;
    for (View itemView : itemViews) {
      bindItem(position++, itemView, (CheckinConfigModel) itemView.getTag());
    }
  }

  public void addItem(CheckinConfigModel config) {
    LayoutInflater inflater = LayoutInflater.from(getContext());

    // init layout root
    LinearLayout line = itemCount < ROW_SIZE ? line1: line2;
    // The card is inflated against the row for its layout params but attached only at the end of
    // this method; the dialog variant is used when setInDialog(true) came first.
    View v = inflater.inflate(inDialog ? R.layout.checkin_award_item_dialog : R.layout.checkin_award_item, line, false);
    v.setTag(config);
    // Cards start disabled; only bindItem enables one.
    v.setEnabled(false);
    if (config != null) {
      TextView daysView = v.findViewById(R.id.checkinItemTitle);
      TextView imageText = v.findViewById(R.id.checkinItemText);
      TextView checkInDay = v.findViewById(R.id.checkinItemDay);
      v.setOnClickListener(this);
      int nums = config.getNum();
      // Types 1, 2, 3 and 5 pick the title; other types keep the layout's text, and if that is
      // empty the live_gift_imagic string is used.
      int type = config.getType();
      // award type
      switch (type) {
        case 1:
          daysView.setText(R.string.share_pack_ucoin);
          break;
        case 3:
          daysView.setText(config.getGiftName());
          break;
        case 5:
          daysView.setText(config.getPropName());
          break;
        case 2:
          daysView.setText("EXP");
          break;
        default:
          break;
      }
      if (TextUtils.isEmpty(daysView.getText())) {
        daysView.setText(R.string.live_gift_imagic);
      }
      imageText.setText("");
      // The count has a floor of one: a num of 0 shows x1, and a num of 5 shows x5.
      imageText.setText("x" + Math.max(nums, 1));
      checkInDay.setText(String.valueOf(config.getDay()));
      // Appends " day" at 9 dp after the day number, so day 3 reads "3 day" with a smaller suffix.
      SpannableString spanString = new SpannableString(" day");
      AbsoluteSizeSpan span = new AbsoluteSizeSpan(9, true);
      spanString.setSpan(span, 0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      checkInDay.append(spanString);
      if (statusModel != null) {
        // itemCount still holds this card's index here, so binding matches the position the card
        // will take in itemViews.
        bindItem(itemCount, v, config);
      }
    }
    itemCount++;

    line.addView(v);
    itemViews.add(v);
  }

  /**
   * Replaces all cards; a null list only clears them.
   */
  public void setItems(List<CheckinConfigModel> items) {
    clearItems();
    if (items != null) {
      for (CheckinConfigModel config : items) {
        addItem(config);
      }
    }
  }

  public void clearItems() {
    line1.removeAllViews();
    line2.removeAllViews();
    itemCount = 0;
    itemViews.clear();
  }

  public void stopAnimation() {
    try {
      if(pathLayout != null) {
        pathLayout.stop();
      }
    } catch (Exception e) {
      Logger2.error(e);
    }
  }

  /**
   * Animates the card at statusModel.getCheckinDays(), limited to the last card when the index runs past the
   * list. Nothing plays unless statusModel.isCheckinEnabled() is true. Any exception is logged.
   */
  public void playCurrentAnimation() {
    try {
      if (statusModel != null) {
        int index = statusModel.getCheckinDays();
        // For example, seven cards and a count of 9 clamp to index 6.
        if (index >= itemViews.size()) {
          index = itemViews.size() - 1;
        }
        if(index < itemViews.size() && statusModel.isCheckinEnabled()) {
          pathLayout = (PathRelativeLayout)itemViews.get(index).findViewById(R.id.pathRelativeLayout);

          if (pathLayout != null) {
            pathLayout.startAnimation();
          }
        }
      }
    }catch (Exception e) {
      Logger2.error(e);
    }
  }

  public void updateAwardState(CheckinResultModel checkinResult) {
    // Seven or more check-ins restyle only the card at index 6, and this path returns without
    // clearing the status model's enabled flag.
    if (checkinResult.getCheckinTimes() >= 7) {
      //checkin all
      if(this.itemViews.size() > 6) {
        this.itemViews.get(6).setEnabled(false);
        ((CheckInFlagImageView)this.itemViews.get(6).findViewById(R.id.ivCheckinItemDay)).startAnimation();
        ((TextView)this.itemViews.get(6).findViewById(R.id.checkinItemText)).setTextColor(getResources().getColor(R.color.white));
        ((TextView)this.itemViews.get(6).findViewById(R.id.checkinItemTitle)).setTextColor(getResources().getColor(R.color.white));
        View playLayout = this.itemViews.get(6).findViewById(R.id.pathRelativeLayout);
        playLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(playLayout, View.GONE);
      }
      return;
    }
    // Counts cards before checkinResult.getCheckinDays(), stopping at index 6 once the day exceeds 6 and the status
    // is enabled. The last card counted is the one restyled. For example, a day of 3 gives 3, so index 2 is
    // updated.
    int unAvailCount = 0;
    for (int i = 0; i < this.itemViews.size(); i++) {
      int day = checkinResult.getCheckinDays();
      if ((i >= day) || (day > 6 && i == 6 && statusModel.isCheckinEnabled())) {
        break;
      }
      unAvailCount ++;
    }
    // statusModel must already be set here. Clearing the flag means later binding and
    // playCurrentAnimation treat no card as enabled.
    statusModel.setCheckinEnabled(false);
    // For example, with seven cards, an enabled status and a day of 7, the count stops at 6, so
    // the card at index 5 is restyled.
    if(this.itemViews.size() > unAvailCount) {
      this.itemViews.get(unAvailCount - 1).setEnabled(false);
      ((CheckInFlagImageView)this.itemViews.get(unAvailCount - 1).findViewById(R.id.ivCheckinItemDay)).startAnimation();
      ((TextView)this.itemViews.get(unAvailCount - 1).findViewById(R.id.checkinItemText)).setTextColor(getResources().getColor(R.color.white));
      ((TextView)this.itemViews.get(unAvailCount - 1).findViewById(R.id.checkinItemTitle)).setTextColor(getResources().getColor(R.color.white));
      View playLayout = this.itemViews.get(unAvailCount - 1).findViewById(R.id.pathRelativeLayout);
      playLayout.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(playLayout, View.GONE);
    }
  }


  @Override
  @Instrumented
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    // Card clicks reach clickListener only in dialog mode; otherwise they lead to no action.
    if (inDialog) {
      if (clickListener != null) {
        clickListener.onClick(v);
      }
    }
  }

  public void setInDialog(boolean inDialog) {
    this.inDialog = inDialog;
    // Only true changes the margin; switching back to false leaves line2's twenty_dp bottom margin
    // in place, and cards already added keep the layout they were inflated with.
    if (inDialog) {
      // adjust the style by setInDialog(true)
      LinearLayout.LayoutParams params = (LayoutParams) line2.getLayoutParams();
      params.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.twenty_dp);
      line2.setLayoutParams(params);
    }
  }

  @Override
  public void setOnClickListener(OnClickListener l) {
    clickListener = l;
  }

  public void setStatusModel(CheckinStatusModel checkinStatusModel) {
    // Models are compared by reference, so passing the same object again after changing its fields
    // does not rebind the cards.
    if (this.statusModel != checkinStatusModel) {
      this.statusModel = checkinStatusModel;

      refreshItems();
    }
  }
}
