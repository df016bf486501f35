package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.aig.domino.R;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.live.balloon.BalloonDrawDialog;
import com.ixdevex.uplive.live.dc.holder.LiveDiamondDialog;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.game.GameConfig;
import com.ixdevex.uplive.proto.game.GameLuckDraw;
import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;

@Metadata(bv = {1, 0, 3}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u00012\u00020\u0002B\u001f\u0012\u0006\u0010\u001f\u001a\u00020\u0007\u0012\u0006\u0010#\u001a\u00020 \u0012\u0006\u0010%\u001a\u00020$\u00a2\u0006\u0004\b&\u0010'J\u000f\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0006\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0005J\u000f\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ\u0017\u0010\f\u001a\u00020\u00032\u0006\u0010\u000b\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\f\u0010\rJ\u0019\u0010\u000e\u001a\u00020\u00032\b\u0010\u000b\u001a\u0004\u0018\u00010\nH\u0016\u00a2\u0006\u0004\b\u000e\u0010\rJ\u000f\u0010\u000f\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0005J\u0017\u0010\u0012\u001a\u00020\u00032\u0006\u0010\u0011\u001a\u00020\u0010H\u0007\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u000f\u0010\u0014\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0014\u0010\u0005R\u0016\u0010\u0017\u001a\u00020\u00158\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\b\u0010\u0016R\u0016\u0010\u0018\u001a\u00020\u00158\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\f\u0010\u0016R\u0016\u0010\u001c\u001a\u00020\u00198\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001a\u0010\u001bR\u0016\u0010\u001f\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001d\u0010\u001eR\u0016\u0010#\u001a\u00020 8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b!\u0010\"\u00a8\u0006(", d2 = {"Lk50;",
        "Li50;", "Landroid/view/View$OnClickListener;", "Lid4;", "j", "()V", "k", "", "c", "()I", "Landroid/view/View;",
        "view", "d", "(Landroid/view/View;)V", "onClick", "onAttachedToWindow", "Lny0;", "event", "onEvent", "(Lny0;)V",
        "onDetachedFromWindow", "", "Z", "isShowDrawAnim", "isDrawing", "Ln50;", "e", "Ln50;", "balloonDao", "f", "I",
        "times", "Lp50;", "g", "Lp50;", "configModel", "Lkh;", "manager", "<init>", "(ILp50;Lkh;)V",
        "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class BalloonPopLotteryDialog extends BaseBalloonDialog implements View.OnClickListener {

    /**
     * 抽奖次数
     */
    private final int times;
    /**
     * 配置数据
     */
    private final AudienceResult configModel;

    private final GameRepository balloonDao;
    /**
     * 是否正在抽奖
     */
    private boolean isDrawing;
    /**
     * 是否展示抽奖动画
     */
    private boolean isShowDrawAnim;

    /**
     * 抽奖对话框
     */
    public BalloonPopLotteryDialog(int times, @NotNull AudienceResult audienceResult, @NotNull BaseDialogView baseDialogView) {
        super(baseDialogView);
        this.times = times;
        this.configModel = audienceResult;
        this.isShowDrawAnim = true;
        BaseActivity baseActivity = baseDialogView.context;
        Intrinsics.checkNotNullExpressionValue(baseActivity, "manager.context");
        this.balloonDao = new GameRepository(baseActivity);
    }

    private final void getGameLuckDraw() {
        BaseActivity context = this.baseDialogView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "manager.getContext()");
        if (ContextUtils.isActivityInvalid(context)) {
            return;
        }
        AudienceResult configModel = this.configModel;
        this.isDrawing = true;
        this.baseDialogView.showloading();
        GameConfig.PokeTimesConfig pokeConfig = configModel.getPokeTimesConfig();
        int times = pokeConfig != null ? pokeConfig.getTimes() : 0;
        GameConfig.PokeTimesConfig pokeCountConfig = configModel.getPokeTimesConfig();
        int count = pokeCountConfig != null ? pokeCountConfig.getCount() : 0;
        GameLuckDraw.Request request = GameLuckDraw.Request.newBuilder().setAcUid(configModel.getAcUid()).setRoomId((int) configModel.getRoomId()).setDiaMondCount(count).setTimes(times).build();
        GameRepository gameRepository = this.balloonDao;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        gameRepository.requestLuckDraw(request, new ApiCallback.SuccessCallback<LuckDrawModel>() {
            @Override
            public final void onSuccess(@Nullable LuckDrawModel luckDrawResult) {
                BaseActivity baseActivity;
                isDrawing = false;
                baseDialogView.dismissLoading();
                if (luckDrawResult != null) {
                    ResultResponse.Code code = luckDrawResult.code;
                    if (code != null) {
                        switch (code) {
                            case SC_SUCCESS:
                                dismiss();
                                String drawAnimUrl = UserSession.getBalloonDrawAnimUrl();
                                // 只有开启动画且动画地址不为空时才先加载动画资源
                                if (isShowDrawAnim && !(drawAnimUrl == null || StringsKt.isBlank(drawAnimUrl))) {
                                    baseDialogView.showloading();
                                    baseActivity = baseDialogView.context;
                                    ImageLoader.preload(baseActivity, drawAnimUrl, new ImageLoadCallback() {
                                        @Override
                                        public void onLoadResult(final boolean isSuccess) {
                                            BaseActivity baseActivity2;
                                            baseActivity2 = baseDialogView.context;
                                            baseActivity2.runOnUiThread(new Runnable() {
                                                @Override
                                                public final void run() {
                                                    BaseDialogView baseDialogView2;
                                                    baseDialogView.dismissLoading();
                                                    LuckDrawModel luckDrawResult2 = luckDrawResult;
                                                    baseDialogView2 = baseDialogView;
                                                    Intrinsics.checkNotNullExpressionValue(baseDialogView2, "manager");
                                                    if (isSuccess) {
                                                        new BalloonBuyDialog(luckDrawResult2, baseDialogView2).show();
                                                    } else {
                                                        new BalloonDrawDialog(luckDrawResult2, baseDialogView2).show();
                                                    }
                                                }
                                            });
                                        }
                                    });
                                    break;
                                } else {
                                    BaseDialogView baseDialogView2 = baseDialogView;
                                    Intrinsics.checkNotNullExpressionValue(baseDialogView2, "manager");
                                    new BalloonDrawDialog(luckDrawResult, baseDialogView2).show();
                                    break;
                                }
                            case SC_MALL_MONEY_NOT_ENOUGH:
                                showDiamondDialog();
                                baseDialogView.showToastLong(R.string.live_diamond_not_enough);
                                break;
                            default:
                                baseDialogView.showToastLong(R.string.pay_error);
                                break;
                        }
                    } else {
                        baseDialogView.showToastLong(R.string.pay_error);
                    }
                    Logger2.d("BalloonGame", "GameLuckDraw--code-->" + luckDrawResult.code + "--pokeTimes-->" + luckDrawResult.getTimes() + "--notWinningCount-->" + (luckDrawResult.getTotalCount() - luckDrawResult.getDrawnCount()));
                    return;
                }
                baseDialogView.showNetErrorToast();
                Logger2.d("BalloonGame", "GameLuckDraw---->NetError");
            }
        });
    }

    private final void showDiamondDialog() {
        CoinRequest coinRequest = new CoinRequest(true, 0L, UserSession.getUserId(), 0, 8, null);
        LiveDiamondDialog create = LiveDiamondDialog.create(baseDialogView);
        create.setListener(coinRequest);
        create.setDiamondModel(new LiveDiamondModel(coinRequest.getDiamondInfo()));
        FragmentActivity fragmentActivity = baseDialogView.context;
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "manager.context");
        create.show(fragmentActivity.getSupportFragmentManager(), "");
    }

    @Override
    public void initView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((ImageView) view.findViewById(ViewIds.id.closeBtn)).setOnClickListener(this);
        ((TextView) view.findViewById(ViewIds.id.lotteryBtn)).setOnClickListener(this);
        ((TextView) view.findViewById(ViewIds.id.rechargeTv)).setOnClickListener(this);
        ((TextView) view.findViewById(ViewIds.id.diamondTv)).setOnClickListener(this);
        TextView textView = (TextView) view.findViewById(ViewIds.id.diamondTv);
        Intrinsics.checkNotNullExpressionValue(textView, "view.diamondTv");
        textView.setText(String.valueOf(UserSession.getDiamond()));
        AudienceResult audienceResult = this.configModel;
        GameConfig.BuyConfig buyConfig = audienceResult.getBuyConfig();
        String str = null;
        String buyurl = buyConfig != null ? buyConfig.getBuyurl() : null;
        if (!TextUtils.isEmpty(buyurl)) {
            ((SimpleDraweeView) view.findViewById(ViewIds.id.buyGiftIcon)).setImageURI(buyurl);
        }
        TextView textView2 = (TextView) view.findViewById(ViewIds.id.buyGiftName);
        Intrinsics.checkNotNullExpressionValue(textView2, "view.buyGiftName");
        GameConfig.BuyConfig buyConfig2 = audienceResult.getBuyConfig();
        textView2.setText(Intrinsics.stringPlus(buyConfig2 != null ? buyConfig2.getBuytitle() : null, " x" + this.times));
        GameConfig.BuyConfig buyConfig3 = audienceResult.getBuyConfig();
        String sendurl = buyConfig3 != null ? buyConfig3.getSendurl() : null;
        if (!TextUtils.isEmpty(sendurl)) {
            ((SimpleDraweeView) view.findViewById(ViewIds.id.sendGiftIcon)).setImageURI(sendurl);
        }
        TextView textView3 = (TextView) view.findViewById(ViewIds.id.sendGiftName);
        Intrinsics.checkNotNullExpressionValue(textView3, "view.sendGiftName");
        GameConfig.BuyConfig buyConfig4 = audienceResult.getBuyConfig();
        textView3.setText(Intrinsics.stringPlus(buyConfig4 != null ? buyConfig4.getSendtitle() : null, " x" + this.times));
        TextView textView4 = (TextView) view.findViewById(ViewIds.id.buyTipTv);
        Intrinsics.checkNotNullExpressionValue(textView4, "view.buyTipTv");
        GameConfig.BuyConfig buyConfig5 = audienceResult.getBuyConfig();
        if (buyConfig5 != null) {
            str = buyConfig5.getExplain();
        }
        textView4.setText(str);
        this.isShowDrawAnim = UserSession.isShowBalloonDrawAnim();
        CheckBox checkBox = (CheckBox) view.findViewById(ViewIds.id.checkBox);
        Intrinsics.checkNotNullExpressionValue(checkBox, "view.checkBox");
        checkBox.setChecked(!this.isShowDrawAnim);
        ((CheckBox) view.findViewById(ViewIds.id.checkBox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
                BalloonPopLotteryDialog.this.isShowDrawAnim = !isChecked;
                UserSession.setShowBalloonDrawAnim(BalloonPopLotteryDialog.this.isShowDrawAnim);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusUtils.register(this);
    }

    @Override
    @Instrumented
    public void onClick(@Nullable View view) {
        VdsAgent.onClick(this, view);
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf != null && valueOf.intValue() == R.id.closeBtn) {
            dismiss();
        } else if (valueOf != null && valueOf.intValue() == R.id.lotteryBtn) {
            if (this.isDrawing) {
                return;
            }
            getGameLuckDraw();
        } else if ((valueOf != null && valueOf.intValue() == R.id.rechargeTv) || (valueOf != null && valueOf.intValue() == ViewIds.id.diamondTv)) {
            showDiamondDialog();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull ActionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event.getAction(), "RECHARGE_SUCCESS")) {
            String valueOf = String.valueOf(UserSession.getDiamond());
            View view = this.contentView;
            Intrinsics.checkNotNullExpressionValue(view, "contentView");
            TextView textView = (TextView) view.findViewById(ViewIds.id.diamondTv);
            Intrinsics.checkNotNullExpressionValue(textView, "contentView.diamondTv");
            textView.setText(valueOf);
            Logger2.d("BalloonGame", "Recharge Success---->" + valueOf);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.balloon_popping_lottery_dialog;
    }
}
