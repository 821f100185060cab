package cn.brimetec.chat.kit.common;

/**
 * The outcome of an IM operation: its result, or the error code it failed with (0 on success).
 */
public class OperateResult<T> {
    private final T result;
    private final int errorCode;

    public OperateResult(T result, int errorCode) {
        this.result = result;
        this.errorCode = errorCode;
    }

    public T getResult() {
        return result;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
