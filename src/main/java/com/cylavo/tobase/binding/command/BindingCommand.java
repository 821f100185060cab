/*
 * Wraps either a no-argument action or a one-argument consumer, optionally guarded by a Boolean
 * function; each execute overload calls its stored callback only when that callback is set and the
 * guard allows it.
 */
package com.cylavo.tobase.binding.command;

public class BindingCommand<T> {
    private BindingAction execute;                  // 执行实现类
    private BindingConsumer<T> consumer;            // 执行 消耗类
    /**
     * When null, the command always counts as executable.
     */
    private BindingFunction<Boolean> canExecute0;   // 可执行 函数实现类 return boolean

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecute0) {
        this.execute = execute;
        this.canExecute0 = canExecute0;
    }

    public BindingCommand(BindingConsumer<T> consumer, BindingFunction<Boolean> canExecute0) {
        this.consumer = consumer;
        this.canExecute0 = canExecute0;
    }

    //执行
    public void execute() {
        if (execute != null && canExecute0()) {
            execute.call();
        }
    }

    //执行 有参数
    public void execute(T parameter) {
        // Each constructor sets only one of execute and consumer, so calling the overload that
        // does not match the constructor used does nothing.
        if (consumer != null && canExecute0()) {
            consumer.call(parameter);
        }
    }

    //返回是否可以执行
    private boolean canExecute0() {
        if (canExecute0 == null) {
            return true;
        }
        // The guard runs again on every execute call, and its Boolean result is auto-unboxed, so a
        // guard returning null throws NullPointerException.
        return canExecute0.call();
    }

}
