/*
 * Finds the device's city and province with the platform LocationManager and Geocoder, then maps
 * them to entries of the address list held by AddressManager. init picks an enabled provider,
 * network before GPS. startLocation schedules one task a second later on a fresh worker thread;
 * the task rechecks permission and provider, reads the last known fix, reverse-geocodes it and
 * reports through the listener given to setListenerLocation. Every failure path except a missing
 * permission reports (null, null), and the listener is called on that worker thread, not the main
 * thread.
 */
package cn.brimetec.chat.kit.third.gaode;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.cylavo.tobase.bean.YwpAddressBean;
import com.cylavo.tobase.utils.AddressManager;
import com.cylavo.tobase.utils.KLog;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AndroidMapLocation implements MapLocation {
    private Context context;
    private AddressManager addressManager;
    private LocationManager locationManager;
    private String providerName;
    private GMapLocationListener gMapLocationListener;
    private ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
    /**
     * Last matched entries; these fields are not cleared between runs, so a run whose names match
     * nothing reports the previous run's entries.
     */
    private YwpAddressBean.AddressItemBean positionCity;
    private YwpAddressBean.AddressItemBean positionProvince;

    /**
     * Delay in seconds before the location task runs.
     */
    private int DELAY_TIME = 1;

    public AndroidMapLocation(final Context context) {
        init(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        addressManager = new AddressManager(context);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE); //获取地理位置管理器
        Criteria criteria = new Criteria();
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(false);
        criteria.setPowerRequirement(Criteria.POWER_LOW);

        // 设置定位精准度
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);

        // Stays empty when neither network nor GPS is enabled; startLocation resolves the provider
        // again anyway.
        providerName = "";

        // getProviders(true) lists only enabled providers, and network wins when both are enabled.
        List<String> providers = locationManager.getProviders(true);

        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            providerName = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            providerName = LocationManager.GPS_PROVIDER;
        }
    }

    @Override
    public void setListenerLocation(GMapLocationListener gMapLocationListener) {
        this.gMapLocationListener = gMapLocationListener;
    }

    @Override
    public void startLocation() {

        // Single worker thread; it is shut down right after scheduling (the delayed task still
        // runs), so every startLocation creates a new one.
        scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        scheduledThreadPoolExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                // Without fine or coarse location permission the task returns without calling the
                // listener at all.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                List<String> providers = locationManager.getProviders(true);

                if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    providerName = LocationManager.NETWORK_PROVIDER;
                } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                    providerName = LocationManager.GPS_PROVIDER;
                } else {
                    // No enabled provider: report (null, null). The listener is called without a
                    // null check, so setListenerLocation must come before startLocation.
                    gMapLocationListener.position(null, null);
                    return;
                }

                KLog.e("TAG", "providerName = =========" + providerName);
                // Only the cached last fix is read and no fresh update is requested, so this is
                // null when the provider has no fix yet.
                Location location = locationManager.getLastKnownLocation(providerName);
                KLog.e("TAG", "longitude = =========" + location);
                if (location != null) {
                    double longitude = location.getLongitude(); //经度
                    double latitude = location.getLatitude(); //纬度
                    KLog.e("TAG", "longitude = " + longitude);
                    KLog.e("TAG", "latitude = " + latitude);
                    Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                    try {
                        // Blocking reverse-geocode of at most one address, run here on the worker
                        // thread; an I/O failure lands in the catch below.
                        List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                        if (addresses != null && addresses.size() > 0) {
                            // A result without a locality (city) is treated as no position.
                            if (TextUtils.isEmpty(addresses.get(0).getLocality())) {
                                KLog.d("TAG", "-----aMapLocation:" + addresses.get(0).getLocality());
                                gMapLocationListener.position(null, null);
                            } else {
                                KLog.e("TAG", "latitude = " + latitude);
                                KLog.e("TAG", "city = " + addresses.get(0).getAdminArea());
                                KLog.e("TAG", "city = " + addresses.get(0).getLocality());
                                KLog.e("TAG", "city = " + addresses.get(0).getSubLocality());
                                KLog.e("TAG", "city = " + addresses.get(0).toString());


                                if (!TextUtils.isEmpty(addresses.get(0).getLocality())) {
                                    if (addressManager != null) {
                                        KLog.e("TAG", "addressManager = " + addressManager);
                                        // Compares the geocoded locality with each city entry's
                                        // name by exact string equality and keeps the first equal
                                        // entry, so names must match character for character.
                                        for (YwpAddressBean.AddressItemBean itemCity : addressManager.getData().getCity()) {
                                            if (itemCity.getN().equals(addresses.get(0).getLocality())) {
                                                positionCity = itemCity;
                                                break;
                                            }
                                        }
                                        for (YwpAddressBean.AddressItemBean itemProvince : addressManager.getData().getProvince()) {
                                            // Provinces are matched against the admin area, not
                                            // the locality.
                                            if (itemProvince.getN().equals(addresses.get(0).getAdminArea())) {
                                                positionProvince = itemProvince;
                                                break;
                                            }
                                        }

                                    }
                                    KLog.d("TAG", "-----aMapLocation:" + positionCity);
                                    KLog.d("TAG", "-----aMapLocation:" + (positionCity != null ? positionCity.getN() : null));
                                    KLog.d("TAG", "-----aMapLocation:" + (positionProvince != null ? positionProvince.getN() : null));
                                    KLog.d("TAG", "-----gMapLocationListener:" + gMapLocationListener);
                                    // Either argument may be null when its name found no match in
                                    // the list.
                                    gMapLocationListener.position(positionCity, positionProvince);
                                }
                            }
                        } else {
                            KLog.d("TAG", "aMapLocation:" + addresses);
                            //没有获取到当前位置
                            gMapLocationListener.position(null, null);
                        }
                        // Shuts down this task's own executor after a geocoder reply; it is not
                        // reached on IOException or when no fix was found.
                        stopLocation();
                    } catch (IOException e) {
                        e.printStackTrace();
                        gMapLocationListener.position(null, null);
                    }
                } else {
                    //没有获取到当前位置
                    gMapLocationListener.position(null, null);
                }
            }
        }, DELAY_TIME, TimeUnit.SECONDS);
        scheduledThreadPoolExecutor.shutdown();
    }

    @Override
    public void stopLocation() {
        // scheduledThreadPoolExecutor is only assigned in startLocation, so this must follow a
        // startLocation call.
        scheduledThreadPoolExecutor.shutdownNow();
    }

    @Override
    public void destroyLocation() {
        if (scheduledThreadPoolExecutor != null) {
            // shutdownNow also interrupts a task that is already running.
            scheduledThreadPoolExecutor.shutdownNow();
            scheduledThreadPoolExecutor = null;
        }
    }
}
