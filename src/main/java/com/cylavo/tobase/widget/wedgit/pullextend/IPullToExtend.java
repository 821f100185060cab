/*
 * Contract for a container that exposes its header extend layout and lets pull refresh be switched
 * on or off.
 */
package com.cylavo.tobase.widget.wedgit.pullextend;

public interface IPullToExtend{
    ExtendLayout getHeaderExtendLayout();
    boolean isPullRefreshEnabled();
    void setPullRefreshEnabled(boolean pullRefreshEnabled);
}
