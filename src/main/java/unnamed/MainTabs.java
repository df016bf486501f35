package unnamed;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0010\b\n\u0002\b\u000e\"\u0016\u0010\u0003\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0001\u0010\u0002\"\u0016\u0010\u0005\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0002\"\u0016\u0010\u0007\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0002\"\u0016\u0010\t\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\b\u0010\u0002\"\u0016\u0010\u000b\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\n\u0010\u0002\"\u0016\u0010\r\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\f\u0010\u0002\u00a8\u0006\u000e", d2 = {"", "c", "I", "MAIN_TAB_SOCIAL", "b", "MAIN_TAB_BATTLE", "a", "MAIN_TAB_LIVE", "e", "MAIN_TAB_MESSAGE", "f", "MAIN_TAB_FOCUS", "d", "MAIN_TAB_PROFILE", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 2, mv = {1, 4, 2})
public final class MainTabs {
  public static final int MAIN_TAB_BATTLE = 0;
  
  public static final int MAIN_TAB_SOCIAL = 2;
  
  public static final int MAIN_TAB_PROFILE = 3;
  
  public static final int MAIN_TAB_FOCUS = 5;
  
  public static final int MAIN_TAB_LIVE = 1;
  
  public static final int MAIN_TAB_MESSAGE = 4;
}
