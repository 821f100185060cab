/*
 * Location source contract: set a listener, start, stop, then destroy; constructors call init.
 */
package cn.brimetec.chat.kit.third.gaode;

import android.content.Context;

public interface MapLocation {

    void init(Context context);

    void setListenerLocation(GMapLocationListener gMapLocationListener);

    void startLocation();

    void stopLocation();

    void destroyLocation();
}
