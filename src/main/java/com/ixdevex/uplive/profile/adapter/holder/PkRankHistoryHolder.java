/*
 * Renders one entry of a user's PK history: the result, whether it was an invite or a match (and
 * whether it was a revenge), a streak or bonus note, the time, both avatars, the level and the
 * fight scores. Each avatar view's tag holds the matching user id, so tapping an avatar opens that
 * user's profile.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import unnamed.AppNavigator;
import unnamed.BaseDialogView;
import unnamed.ImageUrlUtils;
import unnamed.PkRankItem;
import unnamed.StringFormatUtils;
import unnamed.TimeUtils;

/**
 * 历史pk
 */

public class PkRankHistoryHolder extends RecyclerHolder<PkRankItem> implements View.OnClickListener {

    private TextView resultView;
    private TextView typeView;
    private TextView timeView;
    private SimpleDraweeView userPhotoView;
    private SimpleDraweeView hostPhotoView;
    private TextView hostNameView;
    private SimpleDraweeView gradeIconView;
    private TextView gradeNameView;
    private TextView expView;
    private TextView descView;
    private TextView startCountView;

    public PkRankHistoryHolder(BaseDialogView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    @Override
    public void setDatas(@NonNull PkRankItem data) {

        // A null record clears only the avatar tags and returns early, so a recycled row keeps the
        // previous item's other contents.
        if (data.getRecord()==null){
            userPhotoView.setTag(null);
            hostPhotoView.setTag(null);
            return;
        }

        // pkResult 0 is a win, 1 is a loss, and any other value is shown as a draw.
        if(data.getRecord().getPkResult()==0){
            resultView.setText(R.string.pk_win);
            resultView.setTextColor(manager.getColor(R.color.color_pk_win));

        }else if(data.getRecord().getPkResult()==1){
            resultView.setText(R.string.pk_fail);
            resultView.setTextColor(manager.getColor(R.color.color_pk_fail));
        }else{
            resultView.setText(R.string.pk_draw);
            resultView.setTextColor(manager.getColor(R.color.color_pk_draw));
        }

        // pkModel 0 is an invited PK and shows no description. Any other value is a matched PK,
        // where the description depends on the streak, the result and the bonus.
        if(data.getRecord().getPkModel()==0){
            if(data.getRecord().getIsRevenge()){
                typeView.setText(R.string.pk_model_invite_revenge);
            }else{
                typeView.setText(R.string.live_pk_partten_invite);
            }

            descView.setText("");

        }else{
            if(data.getRecord().getIsRevenge()){
                typeView.setText(R.string.pk_model_match_revenge);
            }else{
                typeView.setText(R.string.live_pk_partten_match);
            }

            // In match mode, a win shows an empty note when zBonus is positive and the other-run
            // text when it is not, whatever the streak. The streak only changes the non-win text.
            if(data.getRecord().getZLastWinningStreak()>0){
                if(data.getRecord().getPkResult()==0){
                    if(data.getRecord().getZBonus()>0){
                        descView.setText("");
                    }else{
                        descView.setText(manager.getString(R.string.pk_historty_other_run));
                    }

                }else{
                    // Example: if the last streak was 3 and this PK was not won, pk_result_desc is
                    // formatted with 3. A streak of exactly 1 passes an empty string instead of
                    // the number.
                    descView.setText(StringFormatUtils.format(manager.getString(R.string.pk_result_desc),data.getRecord().getZLastWinningStreak()==1?"":data.getRecord().getZLastWinningStreak()));
                }
            }else{
                // With no streak, a non-win shows no description.
                if(data.getRecord().getPkResult()==0){
                    if(data.getRecord().getZBonus()>0){
                        descView.setText("");
                    }else{
                        descView.setText(manager.getString(R.string.pk_historty_other_run));
                    }
                }else{
                    descView.setText("");
                }
            }
        }

        timeView.setText(TimeUtils.timeAgo(manager.getContext(),data.getRecord().getPkTime()));
        userPhotoView.setImageURI(ImageUrlUtils.withSize(data.getRecord().getZavatar(), "_50_50"));
        hostPhotoView.setImageURI(ImageUrlUtils.withSize(data.getRecord().getAvatar(), "_50_50"));

        // These tags are cast to long in onClick, so they must hold the user ids, not URLs.
        userPhotoView.setTag(data.getRecord().getZuid());
        hostPhotoView.setTag(data.getRecord().getUid());

        gradeIconView.setImageURI(data.getRecord().getPkLevelNamePic());
        hostNameView.setText(data.getRecord().getUsername());
        gradeNameView.setText(data.getRecord().getPkLevelName());
        // Shown as "zfight : fight", opponent first, matching the left/right avatar order set
        // above.
        expView.setText(data.getRecord().getZfight() + " : " + data.getRecord().getFight());

        if(data.getRecord()!=null){
            startCountView.setText(String.valueOf(data.getRecord().getPkStarNum()));
        }
    }

    @Override
    public void initView(View view) {
        resultView = view.findViewById(R.id.txtPkResult);

        typeView = view.findViewById(R.id.txtPkType);
        timeView = view.findViewById(R.id.txtTime);
        userPhotoView = view.findViewById(R.id.ivPkUserPhoto);
        hostPhotoView = view.findViewById(R.id.ivPkHostPhoto);
        hostNameView = view.findViewById(R.id.txtPkHostName);
        gradeIconView = view.findViewById(R.id.ivPkGrade);
        gradeNameView = view.findViewById(R.id.txtPkGradeName);
        expView = view.findViewById(R.id.txtPkExp);
        descView = view.findViewById(R.id.txtPkDesc);
        startCountView = view.findViewById(R.id.tvCurrentStartCount);

        userPhotoView.setOnClickListener(this);
        hostPhotoView.setOnClickListener(this);

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A row bound with a null record has cleared tags, so taps on its avatars do nothing
        // instead of failing the cast.
        if (v.getTag() == null) return;
        long uid = (long) v.getTag();
        AppNavigator.openProfile(manager.getContext(),uid);
    }
}
