/*
 * Declares a future for one operation run over a group of channels. It completes with no value and
 * can be iterated over the per-channel futures.
 */
package unnamed;

import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.ChannelGroupException;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.FutureListener;

import java.util.Iterator;

public abstract interface ChannelGroupFuture
  extends Future<Void>, Iterable<ChannelFuture>
{
  @Override
  public abstract boolean isSuccess();
  
  public abstract boolean isPartialSuccess();
  
  public abstract boolean isPartialFailure();
  
  public abstract ChannelGroupException getCause();
  
  /**
   * Looks up the per-channel future for the given Entity within this group operation.
   */
  public abstract ChannelFuture find(Entity channel);
  
  @Override
  public abstract Iterator<ChannelFuture> iterator();
  
  public abstract ChannelGroup group();
  
  /**
   * The listener and waiting methods narrow their return type from Future to ChannelGroupFuture.
   * This lets registration and waiting be chained while keeping the group-specific methods
   * available.
   */
  public abstract ChannelGroupFuture addListener(FutureListener<? extends Future<? super Void>> listener);
  
  public abstract ChannelGroupFuture addListeners(FutureListener<? extends Future<? super Void>>... listeners);
  
  public abstract ChannelGroupFuture removeListener(FutureListener<? extends Future<? super Void>> listener);
  
  public abstract ChannelGroupFuture removeListeners(FutureListener<? extends Future<? super Void>>... listeners);
  
  /**
   * sync and await both declare InterruptedException, while awaitUninterruptibly does not.
   */
  public abstract ChannelGroupFuture sync()
    throws InterruptedException;
  
  public abstract ChannelGroupFuture await()
    throws InterruptedException;
  
  public abstract ChannelGroupFuture awaitUninterruptibly();
  
  public abstract ChannelGroupFuture flushAll();
}
