/*
 * Zero-argument supplier; BindingCommand uses it with Boolean as its execute guard.
 */
package com.cylavo.tobase.binding.command;

public interface BindingFunction<T> {
    T call();
}
