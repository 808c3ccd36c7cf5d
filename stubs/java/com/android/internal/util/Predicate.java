// Stand-in for the hidden framework interface com.android.internal.util.Predicate: Fresco 1.3.0 uses it, SDK 35 lacks it.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
