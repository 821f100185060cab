package com.cylavo.tobase.listener;

/**
 * Two callbacks, deleteState and dragState, each carrying a single boolean flag.
 */
public interface DragListener {
    void deleteState(boolean isDelete);

    void dragState(boolean isStart);
}
