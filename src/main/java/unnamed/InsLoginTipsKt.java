package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.aig.domino.R;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0&\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0007\u001a\u0015\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0\u00a2\u0006\u0004\b\u0003\u0010\u0004\u001a\u001d\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0007\u0010\b\u001a\r\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\n\u0010\u000b\"\"\u0010\u0012\u001a\u00020\f8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\n\u0010\r\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011\u00a8\u0006\u0013", d2 = {"Landroid/app/Activity;",
        "context", "", "d", "(Landroid/app/Activity;)Z", "Lcom/ixdevex/ppthird/PP_SHARE_CHANNEL;",
        "channel", "e", "(Landroid/app/Activity;Lcom/ixdevex/ppthird/PP_SHARE_CHANNEL;)Z",
        "Lid4;", "a", "()V", "", "J", "b",
        "()J", "c", "(J)V", "preRequestTime", "uplive_dominoV1UpGlobalGoogleRelease"}, k = 2,
        mv = {1, 4, 2})
public final class InsLoginTipsKt {

   private static long preRequestTime;

   public static final void resetPreRequestTime() {
      preRequestTime = 0L;
   }

   public static final long getPreRequestTime() {
      return preRequestTime;
   }

   public static final void setPreRequestTime(long time) {
      preRequestTime = time;
   }

   public static final boolean showInsLoginTipsIfNeeded(@NotNull Activity context) {
      Intrinsics.checkNotNullParameter(context, "context");

      try {
         Locale locale = Locale.US;
         SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", locale);
         String today = dateFormat.format(new Date());
         long currentDate = Long.parseLong(today);
         Logger2.d("InsLoginDialog", "currentDate " + currentDate + " preRequestTime " + preRequestTime);

         if (preRequestTime == currentDate) {
            return false;
         }
         String bindSource = UserSession.getBindSource();
         boolean needTips = false;
         try {
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(bindSource);
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            needTips = jsonObject != null && jsonObject.size() == 1 && jsonObject.has(String.valueOf(25));
            Logger2.d("InsLoginDialog", "needTips " + needTips + " bindSource " + bindSource);

         } catch (Exception e) {
            Logger2.logException(e);
         }
         preRequestTime = currentDate;
         if (needTips) {
            if (currentDate <= UserSession.getRefType(25)) {
               return false;
            }
            String tips = context.getString(R.string.instagram);
            Intrinsics.checkNotNullExpressionValue(tips, "context.getString(R.string.instagram)");
            Dialog dialog = new InsLoginDialog(true, tips, context);
            dialog.show();
            VdsAgent.showDialog(dialog);
            UserSession.setRefType(25);
            return true;
         }
      } catch (Exception e) {
         Logger2.logException(e);
      }

      return false;
   }

   public static final boolean showInsTipsForShare(@NotNull Activity context, @NotNull PP_SHARE_CHANNEL channel) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(channel, "channel");
      if (channel == PP_SHARE_CHANNEL.INS) {
         String sourceRefuse = UserSession.getSourceRefuse();
         Intrinsics.checkNotNullExpressionValue(sourceRefuse, "UserConfigs.getSourceRefuse()");
         if (StringUtils.contains(sourceRefuse, ",25,", false, 2, (Object) null)) {
            String tips = context.getString(R.string.instagram);
            Intrinsics.checkNotNullExpressionValue(tips, "context.getString(R.string.instagram)");

            Dialog insTips = new InsLoginDialog(false, tips, context);
            insTips.show();
            VdsAgent.showDialog(insTips);

            return true;
         }
      }

      return false;
   }
}
