/*
 * Callback with no argument and no result, run by BindingCommand.execute().
 */
package com.cylavo.tobase.binding.command;

/**
 * 执行
 */
public interface BindingAction {
    void call();
}
