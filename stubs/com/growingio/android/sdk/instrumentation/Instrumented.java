/*
 * Stand-in for com.growingio.android.sdk.instrumentation.Instrumented of the GrowingIO SDK, which
 * no registry here serves: the marker put on listener methods that report to VdsAgent.
 */
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Instrumented {
}
