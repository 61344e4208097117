/*
 * Generic supplier that returns a value of type T from get.
 */
package com.telmeno.core.adcore.core;

public interface ValueProvider<T> {
    T get();
}
