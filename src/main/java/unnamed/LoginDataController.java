package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aig.domino.R;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

import java.util.ArrayList;
import java.util.List;

/**
 * The views of the login screen (activity_login with include_login_default): a row per login
 * option, the one used last time first. A tap sends message 200019 with the option to the
 * LoginFragment2 host, which runs that login; the button below them (button2) enters as a visitor
 * (200016). The rows are rebuilt when the screen comes back, since the last-used option may have
 * changed meanwhile, and are locked once a login finished.
 */
public class LoginDataController extends BaseViewHolder {

    /**
     * Login options offered below the last-used one, in this order.
     */
    private static final PP_SHARE_CHANNEL[] CHANNELS = {
            PP_SHARE_CHANNEL.FACEBOOK,
            PP_SHARE_CHANNEL.GOOGLE_PLUS,
            PP_SHARE_CHANNEL.TWITTER,
            PP_SHARE_CHANNEL.LINE,
            PP_SHARE_CHANNEL.SMS,
            PP_SHARE_CHANNEL.EMAIL
    };

    private ViewGroup optionLayout;
    private boolean paused;
    private boolean finished;

    public LoginDataController(@NonNull BaseDialogView host, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(host, inflater, parent);
        inflateView(R.layout.activity_login, inflater, parent);
    }

    @Override
    public void initViews() {
        View stub = rootView.findViewById(R.id.layoutDefault);
        View content = rootView;
        if (stub instanceof ViewStub) {
            ViewStub viewStub = (ViewStub) stub;
            viewStub.setLayoutResource(R.layout.include_login_default);
            content = viewStub.inflate();
        }
        View more = content.findViewById(R.id.layoutMoreOptions);
        if (more instanceof ViewGroup) {
            optionLayout = (ViewGroup) more;
        }
        View back = rootView.findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(this);
        }
        View guest = content.findViewById(R.id.button2);
        if (guest != null) {
            guest.setOnClickListener(this);
        }
        showOptions();
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            host.getContext().onBackPressed();
        } else if (view.getId() == R.id.button2 && !finished) {
            host.sendEmptyMessage(200016);
        }
    }

    /**
     * The last-used option (by region) first, then the others, each once.
     */
    static List<LoginOption> getOptions(Context context) {
        List<LoginOption> options = new ArrayList<>();
        List<PP_SHARE_CHANNEL> added = new ArrayList<>();
        LoginOption last = LoginFlowHelper.getOptionByRegion(context, true);
        if (last != null) {
            options.add(last);
            added.add(last.getChannel());
        }
        for (PP_SHARE_CHANNEL channel : CHANNELS) {
            if (added.contains(channel)) {
                continue;
            }
            LoginOption option = LoginFlowHelper.getChannelOption(context, channel, false);
            if (option != null) {
                options.add(option);
                added.add(channel);
            }
        }
        return options;
    }

    private void showOptions() {
        if (optionLayout == null) {
            return;
        }
        optionLayout.removeAllViews();
        for (final LoginOption option : getOptions(host.getContext())) {
            View item = optionRow(inflater, optionLayout, option);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finished || !checkDebounce()) {
                        return;
                    }
                    host.sendMessage(host.obtainMessage(200019, option));
                }
            });
            optionLayout.addView(item);
        }
    }

    /**
     * A login option's row (include_login_item_1): its icon and title.
     */
    static View optionRow(LayoutInflater inflater, ViewGroup parent, LoginOption option) {
        View item = inflater.inflate(R.layout.include_login_item_1, parent, false);
        ImageView icon = item.findViewById(R.id.ivLoginType);
        TextView title = item.findViewById(R.id.txtLoginType);
        icon.setImageResource(option.getBigIcon() != 0 ? option.getBigIcon() : option.getImageRes());
        title.setText(option.getTitle());
        return item;
    }

    public void onHostPause() {
        paused = true;
    }

    public void onHostResume() {
        if (paused && !finished) {
            showOptions();
        }
        paused = false;
    }

    /**
     * A login went through and the host is about to leave: further taps are ignored.
     */
    public void onLoginFinished() {
        finished = true;
    }
}
