/*
 * Contract for a pull-out layout that reports its content size, holds a settable state and reacts
 * to each pull distance.
 */
package com.cylavo.tobase.widget.wedgit.pullextend;

public interface IExtendLayout {
    public enum State {
        NONE,
        RESET,//滑动，没到展开高度
        beyondListHeight,
        startShowList,//刚开始展开
        arrivedListHeight//展开高度
    }
    int getContentSize();
    State getState();
    void setState(State state);
    void onPull(int scrollValue);

}
