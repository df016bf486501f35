package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.aig.domino.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0011\n\u0002\b\u0004\u0018\u00002\u00020\u0001B1\u0012\u0006\u0010\u0007\u001a\u00020\u0006\u0012\b\u0010\t\u001a\u0004\u0018\u00010\b\u0012\u0016\u0010\u000b\u001a\f\u0012\b\b\u0001\u0012\u0004\u0018\u00010\b0\n\"\u0004\u0018\u00010\b¢\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u0003\u001a\u00020\u0002H\u0014¢\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\u0005\u0010\u0004¨\u0006\u000e"}, d2 = {"Ll91;", "Landroid/app/Dialog;", "Lid4;", "onStart", "()V", "show", "Landroid/app/Activity;", "context", "Landroid/view/View$OnClickListener;", "onClickListener", "", "onDetailClickListener", "<init>", "(Landroid/app/Activity;Landroid/view/View$OnClickListener;[Landroid/view/View$OnClickListener;)V", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 1, mv = {1, 4, 2})
public final class FirstRechargeDialog extends Dialog {
  public FirstRechargeDialog(@NotNull final Activity context, @Nullable View.OnClickListener onClickListener,
      @NotNull final View.OnClickListener... onDetailClickListener) {
    super(context, R.style.dialog_trans);
    super.requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.setContentView(R.layout.dialog_diamond_package);
    Window window = super.getWindow();
    if (window != null) {
      window.setLayout((int) (((double) GenderUtil.getScreenWidth(context)) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
    }
    super.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
      @Instrumented
      @Override
      public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        FirstRechargeDialog.this.dismiss();
      }
    });
    super.findViewById(R.id.txtDetail).setOnClickListener(new View.OnClickListener() {
      @Instrumented
      @Override
      public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        AppNavigator.openWebUrl(context, APIConfigs.getRechargeGiftUrl());
        boolean isEmpty = onDetailClickListener.length == 0;
        if (!isEmpty) {
          View.OnClickListener listener = onDetailClickListener[0];
          if (listener != null) {
            listener.onClick(view);
          }
        }
        AbstractGrowingIO.getInstance().track("Android_first_recharge_dialog_detail_click");
        FirstRechargeDialog.this.dismiss();
      }
    });
    super.findViewById(R.id.btnGet).setOnClickListener(new View.OnClickListener() {
      @Instrumented
      @Override
      public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        FirstRechargeDialog.this.dismiss();
        AbstractGrowingIO.getInstance().track("Android_first_recharge_dialog_button_click");
        if (onClickListener != null) {
          onClickListener.onClick(view);
        }
      }
    });
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = getWindow();
    if (window != null) {
      window.setLayout((int) (((double) GenderUtil.getScreenWidth(super.getOwnerActivity())) * 0.8),
          WindowManager.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override
  public void show() {
    super.show();
    VdsAgent.showDialog(this);
    AbstractGrowingIO.getInstance().track("Android_first_recharge_dialog_show");
  }
}
