/*
 * Builds and drives a bottom-sheet dialog where the user picks a guard grade and a price, then
 * asks the manager to buy it. Guard data arrives through setGuardData and is rendered by
 * refreshGuardInfo into two grids whose adapters read the gradeList and priceList backing lists.
 * selectedGrade and selectedPrice hold the current choice; they drive the privilege icons, the
 * confirm button text and the purchase message. The dialog and its views are created lazily on the
 * first showDialog, so setGuardData, resetRoom and updateOpenButton check whether views exist
 * before touching them. Data requests and purchases go out as messages to the manager, and
 * resetRoom returns the state to empty.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.aig.domino.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.guardian.open.GuardianPrivilegeView;
import com.ixdevex.uplive.proto.MallGuardConfig;
import com.ixdevex.uplive.widget.InfoDialog;
import com.ixdevex.uplive.widget.UpDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class GuardianDialog extends BaseLiveHolder implements View.OnClickListener {
    /**
     * Passed to the diamond-purchase screen when the balance is too low; stays null when the
     * one-argument constructor is used.
     */
    private String sourceName;

    private View rootView4;
    private Dialog dialog;

    private View layoutGuard;
    private LinearLayout includeLayout;
    private GridView gradeGrid;
    private GridView priceGrid;
    private Button confirmButton;
    private GradeAdapter gradeAdapter;
    private List<MallGuardConfig.GradeInfo> gradeList;
    private MallGuardConfig.GradeInfo selectedGrade;

    private PriceAdapter priceAdapter;
    private List<MallGuardConfig.guardPriceConfig> priceList;
    private MallGuardConfig.guardPriceConfig selectedPrice;

    private GuardianPrivilegeView badgeView;
    private GuardianPrivilegeView mountView;
    private GuardianPrivilegeView barrageView;
    private GuardianPrivilegeView rightsView;

    /**
     * Set by the first setUserInfo2 after the dialog exists, so that call requests guard data
     * once; cleared again by resetRoom.
     */
    private boolean hasLoaded = false;
    /**
     * Grade preselected when no pending grade is set; setGuardData takes it from the data's guard
     * level.
     */
    private int defaultGrade;

    /**
     * One-shot grade from showDialogWithGrade; it wins over defaultGrade in refreshGuardInfo,
     * which resets it to 0.
     */
    private int pendingGrade=0;

    /**
     * Grades copied from the data's guard levels list; updateOpenButton checks the selected grade
     * against it.
     */
    private List<Integer> guardLevels = new ArrayList<>();

    /**
     * The userInfo timestamp seen when guard data was last set; while it still matches, showDialog
     * sends no new request.
     */
    private long lastTimestamp;

    public GuardianDialog(BaseDialogView dialogView) {
        super(dialogView);
    }

    public GuardianDialog(BaseDialogView dialogView, String sourceName) {
        super(dialogView);
        this.sourceName = sourceName;
    }

    /**
     * Maps the selected grade to icon tiers. Grades 2–100 show the base badge and mount with
     * barrage and rights off, 101–200 add the barrage, and 201–300 add rights too; for example,
     * grade 150 uses the _1 images. Grades of 1 or less, or above 300, leave the views as they
     * were. Requires selectedGrade to be non-null.
     */
    private void updatePrivilegeViews() {
        if (selectedGrade.getGrade() > 1 && selectedGrade.getGrade() <= 100) {
            badgeView.setImageSelect(R.mipmap.guardian_badge);
            mountView.setImageSelect(R.mipmap.guardian_privilege);
            barrageView.setHadPrivilege(false);
            rightsView.setHadPrivilege(false);
        } else if (selectedGrade.getGrade() > 100 && selectedGrade.getGrade() <= 200) {
            badgeView.setImageSelect(R.mipmap.guardian_badge_1);
            mountView.setImageSelect(R.mipmap.guardian_privilege_1);
            barrageView.setImageSelect(R.mipmap.guardian_barrage_1);
            barrageView.setHadPrivilege(true);
            rightsView.setHadPrivilege(false);
        } else if (selectedGrade.getGrade() > 200 && selectedGrade.getGrade() <= 300) {
            badgeView.setImageSelect(R.mipmap.guardian_badge_2);
            mountView.setImageSelect(R.mipmap.guardian_privilege_2);
            barrageView.setImageSelect(R.mipmap.guardian_barrage_2);
            barrageView.setHadPrivilege(true);
            rightsView.setHadPrivilege(true);
        }
    }
    private void initToolBar(View inflate) {
        UpToolBar toolBar = new UpToolBar(inflate, getManager().getContext());
        toolBar.setTitleTextRes(R.string.live_more_guard);
        toolBar.setRightDrawable(R.mipmap.guardian_rules_icon);
        toolBar.setNavigationIconRes(R.mipmap.guard_open_back);
        toolBar.setNavigationClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismissDialog();
            }
        });
        toolBar.getRightView().setOnClickListener(this);
        View toolbarLayout = inflate.findViewById(R.id.llToolBar);
        toolbarLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(toolbarLayout, View.VISIBLE);
    }

    /**
     * Binds the grade grid to an adapter over gradeList; refreshGuardInfo later fills that list in
     * place, so the list object must not be replaced.
     */
    private void initGradeList() {
        gradeList = new ArrayList<>();
        gradeAdapter = new GradeAdapter(getManager(), gradeList);
        gradeGrid.setAdapter(gradeAdapter);

        gradeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                MallGuardConfig.GradeInfo item = (MallGuardConfig.GradeInfo) parent.getAdapter().getItem(position);
                if (item != null) {
                    // Picking a grade resets the price choice to that grade's first price and
                    // reloads priceList with the grade's prices, so a price from another grade
                    // never stays selected.
                    selectedGrade = item;
                    gradeAdapter.setSelectedItem(item);
                    gradeAdapter.notifyDataSetChanged();
                    updatePrivilegeViews();
                    selectedPrice = item.getGuardPriceConfigList().get(0);
                    if (priceAdapter != null) {
                        priceAdapter.setSelectedItem(selectedPrice);
                        priceList.clear();
                        priceList.addAll(item.getGuardPriceConfigList());
                        priceAdapter.notifyDataSetChanged();
                    }
                    updateOpenButton();
                }
            }
        });
    }

    /**
     * Binds the price grid to priceList; a tap changes only selectedPrice and its highlight, not
     * the grade.
     */
    private void initPriceList() {
        priceList = new ArrayList<>();
        priceAdapter = new PriceAdapter(getManager(), priceList);
        priceGrid.setAdapter(priceAdapter);

        priceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                MallGuardConfig.guardPriceConfig item = (MallGuardConfig.guardPriceConfig) parent.getAdapter()
                    .getItem(position);
                if (item != null) {
                    selectedPrice = item;
                    priceAdapter.setSelectedItem(selectedPrice);
                    priceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Chooses the grade to select: pendingGrade if it is positive, otherwise defaultGrade. For
     * example, defaultGrade 2 with pendingGrade 150 looks for grade 150. If no entry has that
     * grade, the first entry is selected.
     */
    private void refreshGuardInfo() {
        List<MallGuardConfig.GradeInfo> gradeInfoList = guardData.getData() == null ? null : guardData.getData().getGradeInfoList();
        int grade =  defaultGrade;
        if (pendingGrade > 0) {
            grade = pendingGrade;
        }
        // With no grade list the panel stays as it was, but pendingGrade is still cleared below.
        if (AppUtil.isListNotEmpty(gradeInfoList)) {
            selectedGrade = gradeInfoList.get(0);
            for (int i = 0; i < gradeInfoList.size(); i++) {
                if (gradeInfoList.get(i).getGrade() == grade) {
                    selectedGrade = gradeInfoList.get(i);
                    break;
                }
            }
            layoutGuard.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutGuard, View.VISIBLE);
            gradeList.clear();
            gradeList.addAll(gradeInfoList);
            gradeAdapter.setSelectedItem(selectedGrade);
            gradeAdapter.notifyDataSetChanged();
            updatePrivilegeViews();
            // The first price of the selected grade becomes the default choice.
            selectedPrice = selectedGrade.getGuardPriceConfigList().get(0);
            if (priceAdapter != null) {
                priceList.clear();
                priceList.addAll(selectedGrade.getGuardPriceConfigList());
                priceAdapter.setSelectedItem(selectedPrice);
                priceAdapter.notifyDataSetChanged();
            }
        }
        // Clearing here makes a grade requested through showDialogWithGrade apply to this one
        // refresh only.
        pendingGrade = 0;
        updateOpenButton();
    }

    /**
     * Latest data from setGuardData; it is null until then and after resetRoom, which makes
     * showDialog request data instead of rendering.
     */
    private OverlayEvent guardData;


    /**
     * Stores the data and its levels even before the dialog exists. Views are refreshed only once
     * bindViews has run; otherwise showDialog renders the stored data later.
     */
    public void setGuardData(OverlayEvent data) {
        if (userInfo != null) {
            lastTimestamp = userInfo.getTimestamp();
        }
        guardData = data;
        // Levels are replaced, not merged, so a payload without levels leaves the list empty.
        guardLevels.clear();
        if (data.getData() != null && AppUtil.isListNotEmpty(data.getData().getGuardLevelsList())) {
            guardLevels.addAll(data.getData().getGuardLevelsList());
        }
        if (data.getData() != null) {
            setDefaultGrade(data.getData().getGuardLevel());
        }

        if (layoutGuard == null) {
            return;
        }
        refreshGuardInfo();
    }

    public void setDefaultGrade(int defaultGrade) {
        this.defaultGrade = defaultGrade;
    }

    /**
     * Does nothing while the activity is finishing or before the inherited ready flag is set.
     */
    public void showDialog() {
        if (getManager() == null || getManager().getContext() == null || getManager()
            .getContext()
            .isFinishing()) {
            return;
        }
        if (!ready) {
            return;
        }
        // The view tree, grids and window are built only on the first call and reused afterwards,
        // since dialog is never set back to null.
        if (dialog == null) {
            View inflate = LayoutInflater.from(getManager().getContext()).inflate(R.layout.guardian_open, null);
            initToolBar(inflate);
            bindViews(inflate);

            dialog = new Dialog(getManager().getContext(), R.style.dialog_login);
            dialog.setContentView(inflate);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.popup_window_animation);
                window.setDimAmount(0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The height is 80% of the screen height; for example, 1920 px gives 1536.
                layoutParams.height = (int) (0.8 * AppUtil.getScreenHeight(getManager().getContext()));
            }
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }

        // Stored data is rendered at once. Without it, a request is sent only when there is no
        // user info or its timestamp has changed since the last data.
        if (guardData != null) {
            refreshGuardInfo();
        } else if(userInfo==null||lastTimestamp!=userInfo.getTimestamp()) {
            requestGuardInfo();
        }

        updateOpenButton();
        if (!dialog.isShowing()) {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
    }

    /**
     * The grade is preselected on the next refreshGuardInfo, either right away from stored data or
     * when setGuardData delivers new data.
     */
    public void showDialogWithGrade(int grade) {
        pendingGrade=grade;
        showDialog();
    }

    /**
     * Returns the room state to empty; the view-related parts run only when the dialog was built,
     * since the views do not exist otherwise.
     */
    @Override
    public void resetRoom() {
        super.resetRoom();
        defaultGrade = 0;
        hasLoaded = false;
        guardData = null;
        pendingGrade = 0;
        guardLevels.clear();
        if (dialog != null) {
            layoutGuard.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(layoutGuard, View.GONE);
            selectedGrade = null;
            selectedPrice = null;
            gradeList.clear();
            gradeAdapter.notifyDataSetChanged();
            barrageView.setHadPrivilege(false);
            rightsView.setHadPrivilege(false);
        }
    }

    /**
     * Reports true only while the dialog is showing.
     */
    @Override
    public boolean isOwnerRoom() {
        return isVisible();
    }

    /**
     * Before the dialog exists this only stores the info; afterwards, the first call after each
     * resetRoom triggers one data request.
     */
    @Override
    public void setUserInfo2(PermissionState userInfo2) {
        super.setUserInfo2(userInfo2);
        if (dialog == null) {
            return;
        }
        if (!hasLoaded) {
            hasLoaded = true;
            requestGuardInfo();
        }
    }

    @Override
    public boolean isVisible() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void initViews(View inflate) {
        rootView4 = inflate;
    }

    @Override
    public void hideLiveViews() {
        super.hideLiveViews();
        dismissDialog();
    }

    /**
     * Handles the toolbar's right icon, which opens the rule page, and the confirm button.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_right:
                AppNavigator.openWebUrl(getManager().getContext(), APIConfigs.getGuardRuleUrl());
                break;
            case R.id.btnConfirm:
                // The purchase stops silently if login is required, the account is restricted or
                // no price is selected.
                if (LoginChecker.isLoginRequired(getManager().getContext())) return;
                if (RiskChecker.isRestricted(getManager().getContext())) return;
                if (selectedPrice == null) {
                    return;
                }
                // When the diamond balance is below the price, for example 500 against 1000, a
                // prompt is shown instead. Action 0 just closes it; any other action logs an event
                // and opens the diamond list with sourceName.
                if (UserSession.getDiamond() < selectedPrice.getPrice()) {
                    InfoDialog dialog = new InfoDialog(getManager().getContext());
                    dialog.setSendText(R.string.live_go_buy);
                    dialog.setInfo(getManager().getString(R.string.gift_buy_error_no_recharge));
                    dialog.setOnActionClickListener(new UpDialog.OnActionClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            if (which == 0) {
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                                AnalyticsTracker.onEvent("Car_mall_insufficient_balance_pay_click");
                                AppNavigator.reportAndOpenDiamondList(getManager().getContext(),sourceName);
                            }
                        }
                    });
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                    return;
                }
                // With enough balance, message 19004 carrying the selected price id is posted to
                // the manager.
                getManager().sendMessage(getManager().obtainMessage(19004,
                    Integer.valueOf(selectedPrice.getId())));
                break;
        }
    }

    /**
     * Requests fresh guard data first, so the grids refresh even when the payload is empty. It
     * then stores the returned diamond balance and the sender's grade in the session profile.
     */
    public void onGuardPaid(ActionResult data) {
        requestGuardInfo();
        if (data.getData() == null) {
            return;
        }
        UserSession.setDiamond(data.getData().getDiamond());
        if (UserSession.getProfile() != null) {
            UserSession.getProfile().setGrade(data.getData().getSendUserInfo().getGrade());
        }
    }

    public void dismissDialog() {
        if (isVisible()) {
            dialog.dismiss();
        }
    }

    public MallGuardConfig.guardPriceConfig getSelectedPriceConfig() {
        return selectedPrice;
    }

    public OverlayEvent getGuardData() {
        return guardData;
    }

    /**
     * Looks up the panel's views and wires them. It must run before any refresh, since
     * refreshGuardInfo and the click handlers use these fields without null checks.
     */
    public void bindViews(View view) {
        includeLayout = (LinearLayout) view.findViewById(R.id.layoutIncludeGuardian);
        gradeGrid = (GridView) view.findViewById(R.id.layoutGuardLevel);
        priceGrid = (GridView) view.findViewById(R.id.layoutGuardPrice);
        confirmButton = (Button) view.findViewById(R.id.btnConfirm);
        layoutGuard = view.findViewById(R.id.layoutGuard);
        badgeView = (GuardianPrivilegeView) view.findViewById(R.id.guardBadge);
        mountView = (GuardianPrivilegeView) view.findViewById(R.id.guardianMount);
        barrageView = (GuardianPrivilegeView) view.findViewById(R.id.guardBarrage);
        rightsView = (GuardianPrivilegeView) view.findViewById(R.id.guardRights);

        // The included panel is pinned to the bottom at 70% of the screen height, inside the
        // dialog's 80%.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            (int) (0.7 * AppUtil.getScreenHeight(getManager().getContext())));
        layoutParams.gravity = Gravity.BOTTOM;
        includeLayout.setLayoutParams(layoutParams);

        confirmButton.setOnClickListener(this);

        initGradeList();
        initPriceList();
    }

    /**
     * Asks the manager for guard data through message 19001.
     */
    public void requestGuardInfo() {
        getManager().sendEmptyMessage(19001);
    }


    /**
     * Shows the open text when the selected grade appears in guardLevels, and the generic guard
     * text otherwise. It returns quietly before the views are bound or a grade is chosen.
     */
    public void updateOpenButton() {
        if (confirmButton == null) {
            return;
        }
        if (selectedGrade == null)
            return;
        if (guardLevels.contains(selectedGrade.getGrade())) {
            confirmButton.setText(R.string.guardian_open);
        } else {
            confirmButton.setText(R.string.live_more_guard);
        }
    }
}
