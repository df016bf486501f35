package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aig.domino.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.selectcountry.SelectCountryActivity;

/**
 * Controller of the bind-phone screen (BindMobilePage). It keeps the country the user picked in
 * the country list, whose calling code goes with the number ("00", calling code, number, as the
 * phone login knows it). The code is sent for the "bindMobile" module and the number is bound to
 * the account with it (LoginPresenter in binding mode). Once bound, the screen closes; opened by
 * the sign-up or guest flow ("isRegisterBind", "isFromGuest"), it goes on to the home screen.
 */
public class BindMobileManager extends BaseDialogView {
    private final BindMobilePage page;
    private final LoginPresenter presenter;
    private CountryListFragment.CountryItem country;

    public BindMobileManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        page = new BindMobilePage(this, inflater, container);
        setMainDC(page);
        presenter = new LoginPresenter(this);
        presenter.setBinding(true);
        country = CountryUtils.detectSimCountry(getContext());
        if (country == null) {
            country = CountryUtils.createCountryItem(CountryUtils.defaultCountry, getContext());
        }
        page.showCountry(country);
    }

    @Override
    public DataController getDC() {
        return page;
    }

    /**
     * The country picked in the country list; null keeps the one before.
     */
    public void onCountrySelected(CountryListFragment.CountryItem item) {
        if (item != null) {
            country = item;
            page.showCountry(item);
        }
    }

    private String account() {
        return country == null ? page.getMobile() : "00" + country.getCallingCode() + page.getMobile();
    }

    private String countryCode() {
        return country == null ? UserSession.getCountryCode() : country.getCode();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case RegisterMobileDC.MSG_SELECT_COUNTRY:
                ActivityLauncher.start(getContext(), SelectCountryActivity.class);
                break;
            case RegisterMobileDC.MSG_SEND_CODE:
                showloading();
                presenter.sendSmsCode(account(), countryCode());
                break;
            case RegisterMobileDC.MSG_CONFIRM:
                showloading();
                presenter.registerMobile(account(), page.getPassword(), page.getVerifyCode(), countryCode(), false);
                break;
            case 2001:
                dismissLoading();
                page.startCodeCountdown(60_000);
                break;
            case LoginPresenter.CODE_ALREADY_BOUND:
                dismissLoading();
                showToastShort(StringFormatUtils.format(getString(R.string.account_already_register), getString(R.string.app_name)));
                break;
            case 10002:
                dismissLoading();
                showToastShort(R.string.bind_success);
                EventPoster.post(new BindSuccessEvent());
                if (getContext().getIntent().getBooleanExtra("isRegisterBind", false)
                        || getContext().getIntent().getBooleanExtra("isFromGuest", false)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", getContext().getIntent().getStringExtra("data"));
                    AppNavigator.startActivityWithBundle(getContext(), MainActivity.class, bundle);
                }
                getContext().finish();
                break;
            default:
                RegisterMobileManager.showLoginRefusal(this, msg);
                break;
        }
    }
}
