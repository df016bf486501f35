package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.uplive.databinding.FamilyCardBigBinding;
import com.ixdevex.uplive.databinding.FamilyDetailBinding;
import com.ixdevex.uplive.databinding.FamilyMineBinding;
import com.ixdevex.uplive.databinding.FamilyMineEmptyBinding;
import com.ixdevex.uplive.family.live.FamilyLiveFragment;
import com.ixdevex.uplive.family.model.FamilyDetailModel;
import com.ixdevex.uplive.family.model.FamilyModel;
import com.ixdevex.uplive.family.model.FamilyOptEvent;

/**
 * The family page of FamilyController (family_mine). Its container shows one of: the page of a
 * family with the user's place in it (owner, member, or neither, who may ask to join), or, when
 * the user is in no family, the choice to create one or look for one (family_mine_empty). The
 * family's menu opens from its card: the owner may edit or dissolve the family, a member leave
 * it; leaving and dissolving go to the controller as FamilyOptEvent.
 */
public class FamilyDataController extends BaseViewHolder {
    private static final int MODE_NONE = 0;
    private static final int MODE_OWNER = 1;
    private static final int MODE_MEMBER = 2;
    private static final int MODE_VISITOR = 3;

    private final FamilyMineBinding binding;
    private FamilyDetailModel shownDetail;
    private int mode = MODE_NONE;
    /**
     * Set when the user asked to join from this page, which then stays open to show the family.
     */
    private boolean joinRequested;

    public FamilyDataController(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FamilyMineBinding.inflate(inflater, parent, false);
        contentView = rootView = binding.getRoot();
        binding.applyButton.setOnClickListener(this);
        binding.menuShade.setOnClickListener(this);
        hideMenu();
        setApplyButtonVisible(false);
        // The controller's event handlers (refresh, create, modify, leave, dissolve) need it on
        // the bus while the page lives.
        EventBusUtils.register(host);
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        EventBusUtils.unregister(host);
    }

    /**
     * The user's own family, which the user owns.
     */
    public void showOwnFamily(FamilyDetailModel model) {
        showFamily(model, MODE_OWNER);
    }

    /**
     * The user's own family, owned by someone else.
     */
    public void showOtherFamily(FamilyDetailModel model) {
        showFamily(model, MODE_MEMBER);
    }

    /**
     * A family looked up by id: the user may be in it, else may ask to join.
     */
    public void showFamilyDetail(FamilyDetailModel model) {
        FamilyModel family = model == null ? null : model.getFamily();
        if (family == null) {
            showError();
            return;
        }
        int familyMode;
        if (family.getOwnerId() == UserSession.getUserId()) {
            familyMode = MODE_OWNER;
        } else if (family.getId() == UserSession.getFamilyId()) {
            familyMode = MODE_MEMBER;
        } else {
            familyMode = MODE_VISITOR;
        }
        showFamily(model, familyMode);
    }

    /**
     * The user is in no family: create one, or look for one to join.
     */
    public void showCreateFamily() {
        shownDetail = null;
        mode = MODE_NONE;
        hideMenu();
        setApplyButtonVisible(false);
        FamilyMineEmptyBinding empty = FamilyMineEmptyBinding.inflate(inflater, binding.familyContainer, false);
        binding.familyContainer.removeAllViews();
        binding.familyContainer.addView(empty.getRoot());
        empty.textView.setText(R.string.family_mine_empty);
        empty.createButton.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            AppNavigator.openFamilyModifySingle(host.getContext(), null, 0, true);
        });
        empty.joinButton.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            AppNavigator.openFamilyList(host.getContext());
        });
    }

    /**
     * The request to join was sent; the family still has to accept it.
     */
    public void showApplySent() {
        binding.applyButton.setEnabled(false);
        binding.applyButton.setText(R.string.family_apply_sent);
    }

    public void showError() {
        host.showNetErrorToast();
    }

    /**
     * Loads the page again.
     */
    public void refreshFamily() {
        host.sendEmptyMessage(100);
    }

    /**
     * A direct join closes the other family pages; the one the user joined from stays and shows
     * the family.
     */
    public boolean shouldFinishOnJoin() {
        return !joinRequested;
    }

    private void showFamily(FamilyDetailModel model, int familyMode) {
        FamilyModel family = model == null ? null : model.getFamily();
        if (family == null) {
            showCreateFamily();
            return;
        }
        shownDetail = model;
        mode = familyMode;
        hideMenu();
        FamilyDetailBinding detail = FamilyDetailBinding.inflate(inflater, binding.familyContainer, false);
        binding.familyContainer.removeAllViews();
        binding.familyContainer.addView(detail.getRoot());
        bindCard(detail.familyCardBig, family);

        detail.memberDetailText.setText(String.valueOf(family.getMemberCount()));
        detail.memberDetail.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            AppNavigator.openFamilyMembers(host.getContext(), family);
        });
        detail.familyRankTip.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            AppNavigator.openFamilyRankById(host.getContext(), family.getId(), family.getName());
        });
        // Only the owner answers join requests.
        setVisible(detail.tvApply, familyMode == MODE_OWNER);
        detail.tvApply.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            AppNavigator.openFamilyMembersApply(host.getContext(), family);
        });
        // The page has no data for the group chat, tasks and contribution parts.
        setVisible(detail.groupDetail, false);
        setVisible(detail.taskDetail, false);
        setVisible(detail.familyContribute.getRoot(), false);

        binding.applyButton.setEnabled(true);
        binding.applyButton.setText(R.string.apply);
        setApplyButtonVisible(familyMode == MODE_VISITOR);

        showLives(family.getId());
    }

    private void bindCard(FamilyCardBigBinding card, FamilyModel family) {
        if (!TextUtils.isEmpty(family.getAvatar())) {
            card.avatar.setImageURI(ImageUrlUtils.sized(family.getAvatar(), "_300_300"));
        }
        card.name.setText(family.getName());
        card.paiName.setText(family.getBrand());
        card.txtId.setText("ID:" + family.getId());
        card.desc.setText(family.getDesc());
        card.familyOwner.setText(family.getOwnerName());
        card.memberCountText.setText(String.valueOf(family.getMemberCount()));
        card.fireCountText.setText(String.valueOf(family.getHot()));
        setVisible(card.topCount, false);
        // Visitors have no menu.
        setVisible(card.iconMore, mode != MODE_VISITOR);
        card.iconMore.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            showMenu();
        });
    }

    /**
     * The family's live rooms, below its card; the card's page is built anew each time, so the
     * rooms are placed in its new container.
     */
    private void showLives(long familyId) {
        View container = rootView.findViewById(R.id.familyLiveListContainer);
        if (container == null || host.getFragment() == null || !host.getFragment().isAdded()) {
            return;
        }
        FamilyLiveFragment lives = FamilyLiveFragment.Factory.newInstance(familyId);
        FragmentTransaction transaction = host.getFragment().getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.familyLiveListContainer, lives).commitAllowingStateLoss();
    }

    private void showMenu() {
        if (shownDetail == null || shownDetail.getFamily() == null) {
            return;
        }
        final FamilyModel family = shownDetail.getFamily();
        binding.menuLayout.removeAllViews();
        if (mode == MODE_OWNER) {
            addMenuItem(R.string.family_modify, () -> AppNavigator.openFamilyModify(host.getContext(), shownDetail));
            addMenuItem(R.string.family_destroy, () -> confirm(R.string.family_destroy_tip,
                    new FamilyOptEvent(FamilyOptEvent.Type.TO_DESTROY, family.getId(), null)));
        } else if (mode == MODE_MEMBER) {
            addMenuItem(R.string.family_exit, () -> confirm(R.string.family_exit_tip,
                    new FamilyOptEvent(FamilyOptEvent.Type.TO_EXIT, family.getId(), null)));
        } else {
            return;
        }
        setVisible(binding.menuLayout, true);
        setVisible(binding.menuShade, true);
        setVisible(binding.menuTriangle, true);
    }

    private void hideMenu() {
        setVisible(binding.menuLayout, false);
        setVisible(binding.menuShade, false);
        setVisible(binding.menuTriangle, false);
    }

    private void addMenuItem(int textId, Runnable action) {
        TextView item = new TextView(host.getContext());
        item.setText(textId);
        int padding = host.getDimenForPixSize(R.dimen.tendp);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            hideMenu();
            action.run();
        });
        binding.menuLayout.addView(item);
    }

    private void confirm(int messageId, FamilyOptEvent event) {
        host.showAlert(host.getString(R.string.hint), host.getString(messageId), host.getString(R.string.ok), host.getString(R.string.cancel),
                (dialog, which) -> EventBusUtils.post(event), null);
    }

    private void setApplyButtonVisible(boolean visible) {
        setVisible(binding.applyButton, visible);
    }

    private static void setVisible(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    @Override
    public void onViewClicked(View view) {
        if (view == binding.applyButton) {
            if (shownDetail != null && shownDetail.getFamily() != null) {
                joinRequested = true;
                sendMessageWithObj(101, shownDetail.getFamily());
            }
        } else if (view == binding.menuShade) {
            hideMenu();
        }
    }
}
