package unnamed;

/**
 * The app's language settings (ActivityStack) under the name the live room reads them by.
 */
public class LocaleUtil extends ActivityStack {
}
