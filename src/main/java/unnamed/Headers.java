/*
 * Declares a keyed collection of Encodable values that is also a Promise and an OutboundInvoker,
 * so one object can hold entries and also be completed or waited on. Most mutators, and the
 * completion and waiting methods, return Headers so calls can be chained. Lookups return an
 * Encodable, a value cast to a requested Encodable subclass, a HandlerContext for views over keys
 * or values, or a Map or List of the contents.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface Headers extends Promise, OutboundInvoker, Iterable<Map.Entry<String, Encodable>> {
    HandlerContext valuesView();

    <T extends Encodable> T getOrDefaultAs(Class<T> clazz, String key, Encodable value);

    HandlerContext iteratorOf(Encodable value);

    Encodable addNamed(String namespace, String key, Encodable value);

    Headers addTyped(ExecutorGroup type, String defaultCharsetName, Encodable value);

    HandlerContext valueIterator(String service);

    Headers insertBefore(Encodable beforeValue, String value, Encodable afterValue);

    Headers addWithCharset(ExecutorGroup key, String charset, String values, Encodable toAdd);

    /**
     * Exposes the entries as a String-to-Encodable map, matching the Iterable element type.
     */
    Map<String, Encodable> toMap();

    Headers addPair(String key, String value, Encodable otherEncodable);

    HandlerContext keyIterator();

    Headers addAll(Encodable ... args);

    <T extends Encodable> T getAsType(Class<T> converter);

    Headers setAll(Encodable ... values);

    Headers addCodec(ExecutorGroup typeA, String typeB, Encodable typeC);

    Headers addValues(ExecutorGroup codec, Encodable ... elements);

    Headers setTyped(ExecutorGroup type, String value, String defaultCharsetName, Encodable defaultEncoded);

    Encodable first();

    Headers flush();

    Headers prepend(Encodable value);

    Headers set(String a, String query, Encodable b);

    <T extends Encodable> T get(Class<T> someClass);

    Encodable get(String key);

    HandlerContext iteratorOfType(Class<? extends Encodable> someClass);

    Entity getConverter();

    /**
     * The waiting and completion methods are redeclared to return Headers, so a chain that
     * completes or waits can keep calling collection methods.
     */
    Headers sync();

    Headers await();

    Headers addListener();

    Headers addAllWithCodec(ExecutorGroup codec, Encodable ... arrayOfEncodable);

    Headers setSuccess(Object value);

    Headers syncUninterruptibly();

    Headers trySuccess(Object value);

    Headers setFailure(Throwable cause);

    Headers awaitUninterruptibly();

    Headers unvoid();

    Headers addNamedValue(String a, Encodable b);

    Headers setNamedValue(String a, Encodable b);

    Encodable last();

    /**
     * Removal by name returns the removed Encodable, while removal by handler instance returns
     * this Headers for chaining.
     */
    Encodable remove(String name);

    /**
     * Removes the given handler; returns this pipeline.
     */
    Headers remove(Encodable handler);

    /**
     * Puts newHandler, under newName, in the place of oldHandler; returns this pipeline.
     */
    Headers replace(Encodable oldHandler, String newName, Encodable newHandler);

    /**
     * removeFirst and removeLast return the removed value, unlike most mutators here.
     */
    Encodable removeFirst();

    Encodable removeLast();

    List<String> names();
}
