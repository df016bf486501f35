/*
 * Shows the first-recharge pack in one dialog, built on first use and reused afterwards.
 * checkBulletBox stores the caller's callback, fills the card with the pack, hands the card the
 * dialog and shows it. reset() dismisses the dialog if it was ever built, which fires the dismiss
 * listener and reports false.
 */
package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.model.json.HomePageRecharge;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The home screen's first-recharge bullet box: the first-recharge pack card (FirstRechargeController)
 * in a dialog that the back key cannot close. Its show and dismiss listeners tell the latest caller
 * whether a bullet box is displayed.
 */
public class FirstRechargePackDialog implements BulletBoxListener<HomePageRecharge.DataDTO.PacksDTO> {
    private final BaseActivity context;
    private final LayoutInflater layoutInflater;
    private FirstRechargeController controller;
    private Dialog dialog;
    private Function1<? super Boolean, Unit> callback;

    public FirstRechargePackDialog(BaseActivity context, LayoutInflater layoutInflater) {
        this.context = context;
        this.layoutInflater = layoutInflater;
    }

    private FirstRechargeController controller() {
        if (controller == null) {
            controller = new FirstRechargeController(context, layoutInflater);
        }
        return controller;
    }

    private Dialog dialog() {
        if (dialog == null) {
            // The dialog wraps the card's content view, so the card is created first; later calls
            // return this same dialog.
            dialog = DialogHelper.createWidthRatioDialog(controller().getDC().getContentView(), context);
            dialog.setCancelable(false);
            // The listeners read the callback field when they fire, so they report to whichever
            // caller set it last.
            dialog.setOnShowListener(d -> {
                if (callback != null) {
                    callback.invoke(true);
                }
            });
            dialog.setOnDismissListener(d -> {
                if (callback != null) {
                    callback.invoke(false);
                }
            });
        }
        return dialog;
    }

    @Override
    public void checkBulletBox(HomePageRecharge.DataDTO.PacksDTO data, Function1<? super Boolean, Unit> isThereABulletBoxDisplayed) {
        callback = isThereABulletBoxDisplayed;
        FirstRechargeDataController dc = controller().getDC();
        dc.setData(data);
        // The card's close and recharge buttons dismiss only a dialog they have been given;
        // without this they just do nothing.
        dc.setDialog(dialog());
        dialog().show();
        VdsAgent.showDialog(dialog());
    }

    @Override
    public void reset() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
