/*
 * Logs out through ImManager, then posts a PreferenceSettings event with primary set when
 * germanConfig is true, otherwise secondary.
 */
package unnamed;

public class AppConfigurer {

  public static void configure(boolean germanConfig) {
    ImManager.getInstance().logout();
    PreferenceSettings settings = new PreferenceSettings();
    if (germanConfig) {
      settings.setPrimary(true);
    } else {
      settings.setSecondary(true);
    }
    EventBusHelper.post(settings);
  }

}
