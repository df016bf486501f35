package unnamed;

/**
 * Callback that receives a single Subscriber value.
 */
public interface ValueListener {

  void onValue(@Nullability Subscriber value);
}
