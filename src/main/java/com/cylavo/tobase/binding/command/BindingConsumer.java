/*
 * Single-argument callback that receives the parameter passed to BindingCommand.execute(T).
 */
package com.cylavo.tobase.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
