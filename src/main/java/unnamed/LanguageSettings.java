package unnamed;

import android.text.TextUtils;

import java.util.List;

/**
 * The languages of the host's live translation: the languages offered as translation targets
 * (the device's languages), and the speech language the host picked (UserSession.getSpeechLang),
 * which is applied to the stream of the live room.
 */
public final class LanguageSettings {

    public static final LanguageSettings instance = new LanguageSettings();

    private LanguageSettings() {
    }

    public List<String> getLanguages() {
        return LiveStartPresenter.getTargetLanguages();
    }

    /**
     * Sets the saved speech language (or the app language when none is saved) as the local
     * language of the stream of the room that manager runs.
     */
    public void applyLanguage(BaseDialogView manager) {
        if (!(manager instanceof BaseLiveManager)) {
            return;
        }
        BaseLiveDC liveView = ((BaseLiveManager) manager).liveView;
        if (!(liveView instanceof LiveController) || ((LiveController) liveView).streamParams == null) {
            return;
        }
        String language = UserSession.getSpeechLang();
        if (TextUtils.isEmpty(language)) {
            language = UserSession.getLanguage();
        }
        ((LiveController) liveView).streamParams.setLocalLanguage(language);
    }
}
