package unnamed;

import android.text.TextUtils;
import android.util.LongSparseArray;

import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftList;

import java.util.Iterator;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u0000@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0010\u000e\n\u0002\b8\b\u0016\u0018\u0000 S2\u00020\u0001:\u0002TUB\u0007¢\u0006\u0004\bR\u0010\bJ\u0015\u0010\u0003\u001a\b\u0018\u00010\u0002R\u00020\u0000H\u0002¢\u0006\u0004\b\u0003\u0010\u0004J\u0015\u0010\u0005\u001a\b\u0018\u00010\u0002R\u00020\u0000H\u0002¢\u0006\u0004\b\u0005\u0010\u0004J\u000f\u0010\u0007\u001a\u00020\u0006H\u0016¢\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\t\u001a\u00020\u0006H\u0016¢\u0006\u0004\b\t\u0010\bJ\u0017\u0010\f\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\nH\u0014¢\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u000f\u001a\u00020\u00062\u0006\u0010\u000b\u001a\u00020\u000eH\u0014¢\u0006\u0004\b\u000f\u0010\u0010J\u0015\u0010\u0013\u001a\u00020\u00062\u0006\u0010\u0012\u001a\u00020\u0011¢\u0006\u0004\b\u0013\u0010\u0014J\u0015\u0010\u0015\u001a\u00020\u00062\u0006\u0010\u0012\u001a\u00020\u0011¢\u0006\u0004\b\u0015\u0010\u0014J\u000f\u0010\u0017\u001a\u00020\u0016H\u0016¢\u0006\u0004\b\u0017\u0010\u0018J\u0017\u0010\u001a\u001a\u00020\u00062\u0006\u0010\u0019\u001a\u00020\u0016H\u0016¢\u0006\u0004\b\u001a\u0010\u001bJ\r\u0010\u001c\u001a\u00020\u0011¢\u0006\u0004\b\u001c\u0010\u001dJ\u000f\u0010\u001f\u001a\u00020\u001eH\u0016¢\u0006\u0004\b\u001f\u0010 R\u001c\u0010#\u001a\b\u0018\u00010\u0002R\u00020\u00008\u0002@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\b!\u0010\"R\u0015\u0010%\u001a\u0004\u0018\u00010\u001e8F@\u0006¢\u0006\u0006\u001a\u0004\b$\u0010 R$\u0010,\u001a\u0004\u0018\u00010\u00118F@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b&\u0010'\u001a\u0004\b(\u0010)\"\u0004\b*\u0010+R\u0016\u0010\u0019\u001a\u00020\u00168\u0002@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\b-\u0010.R\u0013\u00100\u001a\u00020\u00118F@\u0006¢\u0006\u0006\u001a\u0004\b/\u0010\u001dR\u0015\u00102\u001a\u0004\u0018\u00010\u001e8F@\u0006¢\u0006\u0006\u001a\u0004\b1\u0010 R\u0015\u00104\u001a\u0004\u0018\u00010\u001e8F@\u0006¢\u0006\u0006\u001a\u0004\b3\u0010 R\u0015\u00106\u001a\u0004\u0018\u00010\u001e8F@\u0006¢\u0006\u0006\u001a\u0004\b5\u0010 R\u001c\u00108\u001a\b\u0018\u00010\u0002R\u00020\u00008\u0002@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\b7\u0010\"R\u001c\u0010:\u001a\b\u0018\u00010\u0002R\u00020\u00008\u0002@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\b9\u0010\"R\u0013\u0010<\u001a\u00020\u00118F@\u0006¢\u0006\u0006\u001a\u0004\b;\u0010\u001dR\u001c\u0010>\u001a\b\u0018\u00010\u0002R\u00020\u00008\u0002@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\b=\u0010\"R\u001c\u0010@\u001a\b\u0018\u00010\u0002R\u00020\u00008\u0002@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\b?\u0010\"R\u0016\u0010C\u001a\u00020\u00118\u0002@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\bA\u0010BR\u0015\u0010E\u001a\u0004\u0018\u00010\u001e8F@\u0006¢\u0006\u0006\u001a\u0004\bD\u0010 R\u0015\u0010G\u001a\u0004\u0018\u00010\u001e8F@\u0006¢\u0006\u0006\u001a\u0004\bF\u0010 R\u0015\u0010I\u001a\u0004\u0018\u00010\u001e8F@\u0006¢\u0006\u0006\u001a\u0004\bH\u0010 R\u001c\u0010K\u001a\b\u0018\u00010\u0002R\u00020\u00008\u0002@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\bJ\u0010\"R\u001c\u0010M\u001a\b\u0018\u00010\u0002R\u00020\u00008\u0002@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\bL\u0010\"R\u001c\u0010O\u001a\b\u0018\u00010\u0002R\u00020\u00008\u0002@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\bN\u0010\"R\u0015\u0010Q\u001a\u0004\u0018\u00010\u001e8F@\u0006¢\u0006\u0006\u001a\u0004\bP\u0010 ¨\u0006V"}, d2 = {"Lkn0;", "Lmi0;", "Lkn0$b;", "i1", "()Lkn0$b;", "j1", "Lid4;", "g1", "()V", "h1", "Lcom/ixdevex/uplive/proto/MallGiftList$GiftResourceInfo;", "info", "d", "(Lcom/ixdevex/uplive/proto/MallGiftList$GiftResourceInfo;)V", "Lcom/ixdevex/uplive/proto/gift/GiftoMallGiftList$GiftResourceInfo;", "c", "(Lcom/ixdevex/uplive/proto/gift/GiftoMallGiftList$GiftResourceInfo;)V", "", "webpInCache", "y1", "(Z)V", "x1", "", "z", "()I", "playTimes", "D0", "(I)V", "u1", "()Z", "", "toString", "()Ljava/lang/String;", "q0", "Lkn0$b;", "middleAnimation", "t1", "webpUrl", "z0", "Ljava/lang/Boolean;", "o1", "()Ljava/lang/Boolean;", "w1", "(Ljava/lang/Boolean;)V", "needDownloadSound", "x0", "I", "m1", "couldAnimShow", "k1", "animMD5", "s1", "soundUrl", "n1", "mp4Url", "s0", "bigMp4", "t0", "middleMp4", "v1", "isWebpGiftInCache", "u0", "smallMp4", "v0", "sound", "y0", "Z", "useMp4", "p1", "previewAnimation", "r1", "soundMD5", "q1", "previewMD5", "r0", "smallAnimation", "p0", "bigAnimation", "w0", "preview", "l1", "animUrl", "<init>", "E0", "a", "b", "uplive_dominoV1UpGlobalGoogleRelease"},
   k = 1,
   mv = {1, 4, 2}
)
public class GiftAnimResource extends GiftModel {
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private static final LongSparseArray<Boolean> isWepCachedCache = new LongSparseArray<>();
   private static final LongSparseArray<Boolean> isWepGiftoCachedCache = new LongSparseArray<>();
   private static final LongSparseArray<Boolean> isMp4CachedCache = new LongSparseArray<>();
   private static final LongSparseArray<Boolean> isMp4GiftoCachedCache = new LongSparseArray<>();
   private GiftResourceInfo bigAnimation;
   private GiftResourceInfo middleAnimation;
   private GiftResourceInfo smallAnimation;
   private GiftResourceInfo bigMp4;
   private GiftResourceInfo middleMp4;
   private GiftResourceInfo smallMp4;
   private GiftResourceInfo sound;
   private GiftResourceInfo preview;
   private int playTimes;
   private boolean useMp4;
   @Nullable
   private Boolean needDownloadSound;

   public static final LongSparseArray getIsMp4CachedCache() {
      return isMp4CachedCache;
   }

   public static final LongSparseArray getIsMp4GiftoCachedCache() {
      return isMp4GiftoCachedCache;
   }

   public static final LongSparseArray getIsWepCachedCache() {
      return isWepCachedCache;
   }

   public static final LongSparseArray getIsWepGiftoCachedCache() {
      return isWepGiftoCachedCache;
   }

   // First non-null MP4 resource, in the size order picked by the level thresholds.
   private final GiftResourceInfo pickMp4Resource() {
      Iterator iterator = (ActivityStack.orderA <= ActivityStack.orderB ? CollectionsKt.listOf(new GiftResourceInfo[]{this.smallMp4, this.middleMp4, this.bigMp4}) : (ActivityStack.orderA <= ActivityStack.orderC ? CollectionsKt.listOf(new GiftResourceInfo[]{this.middleMp4, this.smallMp4, this.bigMp4}) : CollectionsKt.listOf(new GiftResourceInfo[]{this.bigMp4, this.middleMp4, this.smallMp4}))).iterator();

      Object resource;
      do {
         if(!iterator.hasNext()) {
            resource = null;
            break;
         }

         resource = iterator.next();
      } while(((GiftResourceInfo)resource) == null);

      return (GiftResourceInfo)resource;
   }

   // First non-null animation resource, in the size order picked by the level thresholds.
   private final GiftResourceInfo pickAnimationResource() {
      Iterator iterator = (ActivityStack.orderA <= ActivityStack.orderB ? CollectionsKt.listOf(new GiftResourceInfo[]{this.smallAnimation, this.middleAnimation, this.bigAnimation}) : (ActivityStack.orderA <= ActivityStack.orderC ? CollectionsKt.listOf(new GiftResourceInfo[]{this.middleAnimation, this.smallAnimation, this.bigAnimation}) : CollectionsKt.listOf(new GiftResourceInfo[]{this.bigAnimation, this.middleAnimation, this.smallAnimation}))).iterator();

      Object resource;
      do {
         if(!iterator.hasNext()) {
            resource = null;
            break;
         }

         resource = iterator.next();
      } while(((GiftResourceInfo)resource) == null);

      return (GiftResourceInfo)resource;
   }

   @Override
   public void setPlayTimes(int playTimes) {
      this.playTimes = playTimes;
   }

   @Override
   public void addGiftoResource(@NotNull GiftoMallGiftList.GiftResourceInfo info) {
      Intrinsics.checkNotNullParameter(info, "info");
      super.addGiftoResource(info);
      switch (info.getType()) {
         case 4:
            this.bigAnimation = new GiftResourceInfo(info.getUrl(), info.getMd5());
            return;
         case 5:
            this.middleAnimation = new GiftResourceInfo(info.getUrl(), info.getMd5());
            return;
         case 6:
            this.smallAnimation = new GiftResourceInfo(info.getUrl(), info.getMd5());
            return;
         case 7:
            this.sound = new GiftResourceInfo(info.getUrl(), info.getMd5());
         case 8:
         case 9:
         default:
            return;
         case 10:
            this.preview = new GiftResourceInfo(info.getUrl(), info.getMd5());
            return;
         case 21:
            this.useMp4 = true;
            this.bigMp4 = new GiftResourceInfo(info.getUrl(), info.getMd5());
            return;
         case 22:
            this.useMp4 = true;
            this.middleMp4 = new GiftResourceInfo(info.getUrl(), info.getMd5());
            return;
         case 23:
            this.useMp4 = true;
            this.smallMp4 = new GiftResourceInfo(info.getUrl(), info.getMd5());
      }
   }

   @Override
   public void addResource(@NotNull MallGiftList.GiftResourceInfo info) {
      Intrinsics.checkNotNullParameter(info, "info");
      super.addResource(info);
      switch (info.getType()) {
         case 4:
            this.bigAnimation = new GiftResourceInfo(info.getUrl(), info.getMd5());
            return;
         case 5:
            this.middleAnimation = new GiftResourceInfo(info.getUrl(), info.getMd5());
            return;
         case 6:
            this.smallAnimation = new GiftResourceInfo(info.getUrl(), info.getMd5());
            return;
         case 7:
            this.sound = new GiftResourceInfo(info.getUrl(), info.getMd5());
         case 8:
         case 9:
         default:
            return;
         case 10:
            this.preview = new GiftResourceInfo(info.getUrl(), info.getMd5());
            return;
         case 21:
            this.useMp4 = true;
            this.bigMp4 = new GiftResourceInfo(info.getUrl(), info.getMd5());
            return;
         case 22:
            this.useMp4 = true;
            this.middleMp4 = new GiftResourceInfo(info.getUrl(), info.getMd5());
            return;
         case 23:
            this.useMp4 = true;
            this.smallMp4 = new GiftResourceInfo(info.getUrl(), info.getMd5());
      }
   }

   // Re-checks the file cache only when no state is recorded yet or the gift is not cached.
   public void refreshCacheIfNeeded() {
      try {
         if(this.isGiftoGift()) {
            if(this.useMp4) {
               if(isMp4GiftoCachedCache.indexOfKey(this.giftId) < 0 || !this.isWebpGiftInCache()) {
                  FileCacheUtil cacheUtil = FileCacheUtil.INSTANCE;
                  String animUrl = this.getAnimUrl();
                  String dir = StorageUtils.PathConfigs.PENGPENG_GIFTO_GIFT_DIR;
                  this.updateGiftoCache(cacheUtil.ensureCached(animUrl, dir));
                  isWepGiftoCachedCache.put(this.giftId, cacheUtil.ensureCached(this.getWebpUrl(), dir));
               }
            } else if(isWepGiftoCachedCache.indexOfKey(this.giftId) < 0 || !this.isWebpGiftInCache()) {
               this.updateGiftoCache(FileCacheUtil.INSTANCE.ensureCached(this.getAnimUrl(), StorageUtils.PathConfigs.PENGPENG_GIFTO_GIFT_DIR));
               return;
            }
         } else if(this.useMp4) {
            if(isMp4CachedCache.indexOfKey(this.giftId) < 0 || !this.isWebpGiftInCache()) {
               FileCacheUtil cacheUtil = FileCacheUtil.INSTANCE;
               this.updateCache(FileCacheUtil.isCached$default(cacheUtil, this.getAnimUrl(), false, 2, null));
               isWepCachedCache.put(this.giftId, FileCacheUtil.isCached$default(cacheUtil, this.getWebpUrl(), false, 2, null));
            }
         } else if(isWepCachedCache.indexOfKey(this.giftId) < 0 || !this.isWebpGiftInCache()) {
            this.updateCache(FileCacheUtil.isCached$default(FileCacheUtil.INSTANCE, this.getAnimUrl(), false, 2, null));
         }
      } catch (Exception e) {
         Logger2.logError(e);
      }

   }

   public void refreshCache() {
      try {
         if(this.isGiftoGift()) {
            if(this.useMp4) {
               FileCacheUtil cacheUtil = FileCacheUtil.INSTANCE;
               String animUrl = this.getAnimUrl();
               String dir = StorageUtils.PathConfigs.PENGPENG_GIFTO_GIFT_DIR;
               this.updateGiftoCache(cacheUtil.ensureCached(animUrl, dir));
               isWepGiftoCachedCache.put(this.giftId, cacheUtil.ensureCached(this.getWebpUrl(), dir));
               return;
            }

            this.updateGiftoCache(FileCacheUtil.INSTANCE.ensureCached(this.getAnimUrl(), StorageUtils.PathConfigs.PENGPENG_GIFTO_GIFT_DIR));
            return;
         }

         if(this.useMp4) {
            FileCacheUtil cacheUtil = FileCacheUtil.INSTANCE;
            this.updateCache(FileCacheUtil.isCached$default(cacheUtil, this.getAnimUrl(), false, 2, null));
            isWepCachedCache.put(this.giftId, FileCacheUtil.isCached$default(cacheUtil, this.getWebpUrl(), false, 2, null));
            return;
         }

         this.updateCache(FileCacheUtil.isCached$default(FileCacheUtil.INSTANCE, this.getAnimUrl(), false, 2, null));
      } catch (Exception e) {
         Logger2.logError(e);
      }

   }

   @Nullable
   public final String getAnimMD5() {
      GiftResourceInfo resource;
      if(this.useMp4) {
         resource = this.pickMp4Resource();
         return resource != null?resource.getMd5():null;
      } else {
         resource = this.pickAnimationResource();
         return resource != null?resource.getMd5():null;
      }
   }

   @Nullable
   public final String getAnimUrl() {
      return this.useMp4?this.getMp4Url():this.getWebpUrl();
   }

   // The folder a download of the animation (getAnimUrl) goes to: the gifto or the gift folder,
   // as the live animation holder downloads it.
   @NotNull
   public final String getDownloadPath() {
      return this.isGifto() ? StorageUtils.PathConfigs.PENGPENG_GIFTO_GIFT_DIR : StorageUtils.PathConfigs.PENGPENG_GIFT_DIR_INTERNAL;
   }

   public final boolean getCouldAnimShow() {
      boolean couldShow = false;

      boolean cached;
      try {
         if(!this.useMp4) {
            cached = this.isWebpGiftInCache();
            return cached;
         }

         if(this.isGiftoGift()) {
            if(Intrinsics.areEqual(isMp4GiftoCachedCache.get(this.giftId, Boolean.FALSE), Boolean.TRUE)) {
               couldShow = true;
               return couldShow;
            }

            cached = Intrinsics.areEqual(isWepGiftoCachedCache.get(this.giftId, Boolean.FALSE), Boolean.TRUE);
         } else {
            if(Intrinsics.areEqual(isMp4CachedCache.get(this.giftId, Boolean.FALSE), Boolean.TRUE)) {
               couldShow = true;
               return couldShow;
            }

            cached = Intrinsics.areEqual(isWepCachedCache.get(this.giftId, Boolean.FALSE), Boolean.TRUE);
         }

         if(cached) {
            couldShow = true;
         }
      } catch (Exception e) {
         Logger2.logError(e);
      }

      return couldShow;
   }

   @Nullable
   public final String getMp4Url() {
      GiftResourceInfo resource = this.pickMp4Resource();
      String url;
      if(resource != null) {
         url = resource.getUrl();
      } else {
         url = null;
      }

      return url;
   }

   // Computed rather than read from the field: true while a sound url exists but is not cached yet.
   @Nullable
   public final Boolean getNeedDownloadSound() {
      boolean needDownload;
      if(!TextUtils.isEmpty(this.getSoundUrl()) && !FileCacheUtil.isCached$default(FileCacheUtil.INSTANCE, this.getSoundUrl(), false, 2, null)) {
         needDownload = true;
      } else {
         needDownload = false;
      }

      return Boolean.valueOf(needDownload);
   }

   @Nullable
   public final String getPreviewAnimation() {
      GiftResourceInfo resource = this.preview;
      String url;
      if(resource != null) {
         url = resource.getUrl();
      } else {
         url = null;
      }

      return url;
   }

   @Nullable
   public final String getPreviewMD5() {
      GiftResourceInfo resource = this.preview;
      String md5;
      if(resource != null) {
         md5 = resource.getMd5();
      } else {
         md5 = null;
      }

      return md5;
   }

   @Nullable
   public final String getSoundMD5() {
      GiftResourceInfo resource = this.sound;
      String md5;
      if(resource != null) {
         md5 = resource.getMd5();
      } else {
         md5 = null;
      }

      return md5;
   }

   @Nullable
   public final String getSoundUrl() {
      GiftResourceInfo resource = this.sound;
      String url;
      if(resource != null) {
         url = resource.getUrl();
      } else {
         url = null;
      }

      return url;
   }

   @Nullable
   public final String getWebpUrl() {
      GiftResourceInfo resource = this.pickAnimationResource();
      String url;
      if(resource != null) {
         url = resource.getUrl();
      } else {
         url = null;
      }

      return url;
   }

   @Override
   @NotNull
   public String toString() {
      return super.toString() + " isWebpGiftInCache " + this.isWebpGiftInCache() + " webpUrl = " + this.getAnimUrl() + " useMp4=" + this.useMp4 + "  couldAnimShow=" + this.getCouldAnimShow();
   }

   public final boolean isUseMp4() {
      return this.useMp4;
   }

   public final boolean isWebpGiftInCache() {
      boolean inCache = false;

      boolean cached;
      lookup: {
         try {
            if(this.useMp4) {
               if(!this.isGiftoGift()) {
                  cached = Intrinsics.areEqual(isMp4CachedCache.get(this.giftId, Boolean.FALSE), Boolean.TRUE);
                  break lookup;
               }

               cached = Intrinsics.areEqual(isMp4GiftoCachedCache.get(this.giftId, Boolean.FALSE), Boolean.TRUE);
               break lookup;
            }

            if(!this.isGiftoGift()) {
               cached = Intrinsics.areEqual(isWepCachedCache.get(this.giftId, Boolean.FALSE), Boolean.TRUE);
               break lookup;
            }

            cached = Intrinsics.areEqual(isWepGiftoCachedCache.get(this.giftId, Boolean.FALSE), Boolean.TRUE);
         } catch (Exception e) {
            Logger2.logError(e);
            return inCache;
         }
      }

      inCache = cached;
      return inCache;
   }

   public final void setNeedDownloadSound(@Nullable Boolean needDownloadSound) {
      this.needDownloadSound = needDownloadSound;
   }

   public final void updateGiftoCache(boolean webpInCache) {
      try {
         if(this.useMp4) {
            isMp4GiftoCachedCache.put(this.giftId, webpInCache);
            return;
         }

         isWepGiftoCachedCache.put(this.giftId, webpInCache);
      } catch (Exception e) {
         Logger2.logError(e);
      }

   }

   public final void updateCache(boolean webpInCache) {
      if(this.useMp4) {
         isMp4CachedCache.put(this.giftId, webpInCache);
      } else {
         isWepCachedCache.put(this.giftId, webpInCache);
      }
   }

   @Override
   public int getPlayTimes() {
      int times;
      if(this.playTimes <= 0) {
         times = 1;
      } else {
         times = this.playTimes;
      }

      return times;
   }

   @Metadata(
      bv = {1, 0, 3},
      d1 = {"\u0000\u001a\n\u0000\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002¢\u0006\u0004\b\f\u0010\u0004J\r\u0010\u0003\u001a\u00020\u0002¢\u0006\u0004\b\u0003\u0010\u0004R\u001c\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00060\u00058\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00060\u00058\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\t\u0010\bR\u001c\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00060\u00058\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\n\u0010\bR\u001c\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00060\u00058\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\u000b\u0010\b¨\u0006\r"},
      d2 = {"kn0$a", "", "Lid4;", "a", "()V", "Landroid/util/LongSparseArray;", "", "isMp4CachedCache", "Landroid/util/LongSparseArray;", "isMp4GiftoCachedCache", "isWepCachedCache", "isWepGiftoCachedCache", "<init>", "uplive_dominoV1UpGlobalGoogleRelease"},
      k = 1,
      mv = {1, 4, 2}
   )
   public static final class Companion {
      private Companion() {
      }

      public final void clearCaches() {
         GiftAnimResource.getIsWepCachedCache().clear();
         GiftAnimResource.getIsWepGiftoCachedCache().clear();
         GiftAnimResource.getIsMp4CachedCache().clear();
         GiftAnimResource.getIsMp4GiftoCachedCache().clear();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   @Metadata(
      bv = {1, 0, 3},
      d1 = {"\u0000\u000e\n\u0000\n\u0002\u0010\u0000\n\u0002\u0010\u000e\n\u0002\b\t\b\u0082\u0004\u0018\u00002\u00020\u0001B\u001b\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\u0002\u0012\b\u0010\b\u001a\u0004\u0018\u00010\u0002¢\u0006\u0004\b\t\u0010\nR\u001b\u0010\u0007\u001a\u0004\u0018\u00010\u00028\u0006@\u0006¢\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006R\u001b\u0010\b\u001a\u0004\u0018\u00010\u00028\u0006@\u0006¢\u0006\f\n\u0004\b\u0005\u0010\u0004\u001a\u0004\b\u0003\u0010\u0006¨\u0006\u000b"},
      d2 = {"kn0$b", "", "", "a", "Ljava/lang/String;", "b", "()Ljava/lang/String;", "url", "md5", "<init>", "(Lkn0;Ljava/lang/String;Ljava/lang/String;)V", "uplive_dominoV1UpGlobalGoogleRelease"},
      k = 1,
      mv = {1, 4, 2}
   )
   public final class GiftResourceInfo {
      @Nullable
      private final String md5;
      @Nullable
      private final String url;

      public GiftResourceInfo(@Nullable String url, @Nullable String md5) {
         this.url = url;
         this.md5 = md5;
      }

      @Nullable
      public final String getMd5() {
         return this.md5;
      }

      @Nullable
      public final String getUrl() {
         return this.url;
      }
   }
}
