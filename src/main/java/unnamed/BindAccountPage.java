package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.databinding.FragmentBindAccountBinding;
import com.ixdevex.uplive.databinding.ItemBindAccountBinding;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;

/**
 * The account binding page: a row per sign-in method with the account bound to it, from the
 * profile's bind sources (UserSession.getBindSource, keyed by bind type). The common section holds
 * the phone and e-mail; an unbound phone row opens the bind-phone screen. The other section holds
 * the outside sign-in services; an unbound one signs in at its service, whose account is then
 * bound (BindAccountManager).
 */
public class BindAccountPage extends BaseViewHolder {

    private static final PP_SHARE_CHANNEL[] OTHER = {
            PP_SHARE_CHANNEL.FACEBOOK,
            PP_SHARE_CHANNEL.GOOGLE_PLUS,
            PP_SHARE_CHANNEL.TWITTER,
            PP_SHARE_CHANNEL.LINE
    };

    private final FragmentBindAccountBinding binding;

    public BindAccountPage(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        binding = FragmentBindAccountBinding.inflate(inflater, parent, false);
        rootView = binding.getRoot();
    }

    @Override
    public void onInit() {
        refreshBindState();
    }

    @Override
    public void onResume2() {
        super.onResume2();
        refreshBindState();
    }

    /**
     * Shows each method with the account bound to it, as the saved profile has them.
     */
    public void refreshBindState() {
        JsonObject sources = sources();
        binding.layoutBindCommon.removeAllViews();
        String mobile = UserSession.getProfile() == null ? null : UserSession.getProfile().getMobilePhone();
        if (TextUtils.isEmpty(mobile)) {
            mobile = bound(sources, String.valueOf(Type.BindType.MOBILE_PHONE.getNumber()));
        }
        View phone = addRow(binding.layoutBindCommon, PP_SHARE_CHANNEL.SMS, mobile, true);
        if (TextUtils.isEmpty(mobile)) {
            phone.setOnClickListener(v -> ActivityLauncher.start(host.getContext(), BindMobileActivity.class));
        }
        addRow(binding.layoutBindCommon, PP_SHARE_CHANNEL.EMAIL, bound(sources, String.valueOf(Type.BindType.EMAIL.getNumber())), false);
        binding.layoutBindOther.removeAllViews();
        for (PP_SHARE_CHANNEL channel : OTHER) {
            LoginOption option = LoginFlowHelper.getChannelOption(host.getContext(), channel, false);
            if (option == null) {
                continue;
            }
            String account = bound(sources, option.getReportType());
            View row = addRow(binding.layoutBindOther, channel, account, true);
            if (TextUtils.isEmpty(account)) {
                row.setOnClickListener(v -> host.sendMessage(host.obtainMessage(BindAccountManager.MSG_SIGN_IN, channel)));
            }
        }
    }

    private View addRow(ViewGroup section, PP_SHARE_CHANNEL channel, String account, boolean bindable) {
        LoginOption option = LoginFlowHelper.getChannelOption(host.getContext(), channel, false);
        ItemBindAccountBinding row = ItemBindAccountBinding.inflate(inflater, section, false);
        row.ivBindType.setImageResource(option.getBigIcon() != 0 ? option.getBigIcon() : option.getImageRes());
        row.txtBindType.setText(option.getTitle());
        row.txtBindAccount.setText(account == null ? "" : account);
        int action = TextUtils.isEmpty(account) && bindable ? View.VISIBLE : View.GONE;
        row.txtBind.setVisibility(action);
        row.txtBindAccountArrow.setVisibility(action);
        section.addView(row.getRoot());
        return row.getRoot();
    }

    private static JsonObject sources() {
        try {
            JsonElement element = new JsonParser().parse(UserSession.getBindSource());
            if (element != null && element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return new JsonObject();
    }

    /** The account bound under the key; null when none, "" for a binding without an id. */
    private static String bound(JsonObject sources, String key) {
        return sources.has(key) ? sources.get(key).getAsString() : null;
    }
}
