/*
 * Describes one event-bus handler method: the reflected method, the event type it takes, its
 * thread mode, priority and sticky flag. Equality compares a lazily built text key of declaring
 * class, method name and event type. hashCode uses the Method's own hash.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethod {

    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;

    /** Built lazily and used for comparison in equals. */
    public String methodString;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * synchronized makes the null check and the assignment atomic per instance, so concurrent
     * equals calls build the key once. Example: onEvent declared in a.B taking String gives
     * "a.B#onEvent(java.lang.String".
     */
    private synchronized void buildMethodString() {
        if (methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            methodString = builder.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {
            buildMethodString();
            SubscriberMethod otherSubscriberMethod = (SubscriberMethod) other;
            otherSubscriberMethod.buildMethodString();
            // Thread mode, priority and sticky are left out of the key, so two entries that differ
            // only in those are equal.
            return methodString.equals(otherSubscriberMethod.methodString);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Method.hashCode combines the declaring class and method name, both part of the equality
        // key, so equal entries share a hash.
        return method.hashCode();
    }
}
