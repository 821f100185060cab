/*
 * Gets the city and province from the AMap location SDK and maps them to AddressManager entries.
 * init creates the client with battery-saving options, and setListenerLocation installs an SDK
 * callback that reports through the given listener. startLocation starts updates and the callback
 * stops them after its first report, so each start yields one answer. destroyLocation releases the
 * client, after which the other methods can no longer be called.
 */
package cn.brimetec.chat.kit.third.gaode;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cylavo.tobase.bean.YwpAddressBean;
import com.cylavo.tobase.utils.AddressManager;
import com.cylavo.tobase.utils.KLog;

public class GaodeMapLocation implements MapLocation {

    /**
     * Replaced in init by the battery-saving option and set to null in destroyLocation.
     */
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    AMapLocationClient locationClient;
    private AddressManager addressManager;
    private GMapLocationListener gMapLocationListener;
    private YwpAddressBean.AddressItemBean positionCity;
    private YwpAddressBean.AddressItemBean positionProvince;

    public GaodeMapLocation(final Context context) {
        init(context);
    }

    @Override
    public void init(Context context) {
        locationClient = new AMapLocationClient(context);
        locationOption = getDefaultOption(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        locationClient.setLocationOption(locationOption);
        addressManager = new AddressManager(context);
    }

    /**
     * Continuous updates every 2000 ms with a 30000 ms network timeout, Wi-Fi scanning and cached
     * fixes; address lookup is on because the callback reads province and city names.
     */
    private AMapLocationClientOption getDefaultOption(AMapLocationClientOption.AMapLocationMode mode) {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(mode);//可选，设置定位模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // Static setter, so it applies to the option class as a whole rather than only to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选，设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }

    @Override
    public void setListenerLocation(GMapLocationListener gMapLocationListener) {
        this.gMapLocationListener = gMapLocationListener;
        // The anonymous callback captures the parameter, which shadows the field; calling this
        // method again replaces the client's callback.
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                KLog.d("HomeFragment", "aMapLocation:" + (aMapLocation != null ? aMapLocation.getProvince() : null));

                // With a null listener nothing is reported and stopLocation is skipped, so updates
                // keep arriving every 2 s.
                if (gMapLocationListener != null) {
                    if (aMapLocation != null) {
                        // A position needs both a province and a city name; missing either one
                        // reports (null, null).
                        if (!TextUtils.isEmpty(aMapLocation.getProvince())) {
                            if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                                if (addressManager != null) {
                                    // Exact-name match where the first hit wins; positionCity and
                                    // positionProvince are fields and keep an earlier match if
                                    // this one finds none.
                                    for (YwpAddressBean.AddressItemBean itemCity : addressManager.getData().getCity()) {
                                        if (itemCity.getN().equals(aMapLocation.getCity())) {
                                            positionCity = itemCity;
                                            break;
                                        }
                                    }
                                    for (YwpAddressBean.AddressItemBean itemProvince : addressManager.getData().getProvince()) {
                                        if (itemProvince.getN().equals(aMapLocation.getProvince())) {
                                            positionProvince = itemProvince;
                                            break;
                                        }
                                    }
                                }

                                gMapLocationListener.position(positionCity, positionProvince);
                            } else {
                                //没有获取到当前位置
                                gMapLocationListener.position(null, null);
                            }
                        } else {
                            KLog.d("HomeFragment", "-----aMapLocation:" + aMapLocation);
                            //没有获取到当前位置
                            gMapLocationListener.position(null, null);
                        }
                    } else {
                        KLog.d("HomeFragment", "aMapLocation:" + aMapLocation);
                        //没有获取到当前位置
                        gMapLocationListener.position(null, null);
                    }
                    // Stops after every report, success or not, which turns continuous mode into a
                    // single reply per startLocation.
                    stopLocation();
                }

            }
        });
    }

    @Override
    public void startLocation() {
        // Reapplies the stored option before each start; locationClient is null after
        // destroyLocation, so this cannot follow it.
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    @Override
    public void stopLocation() {
        locationClient.stopLocation();
    }

    @Override
    public void destroyLocation() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }
}
