/*
 * Returns a new UnreadCounter on every invoke, so callers never share one.
 */
package unnamed

internal object UnreadCounterFactory : Function0<UnreadCounter> {
    override fun invoke(): UnreadCounter {
        return UnreadCounter()
    }
}
