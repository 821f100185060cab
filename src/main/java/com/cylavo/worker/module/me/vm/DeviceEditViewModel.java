/*
 * Sends an edit of one Bluetooth device record. It copies the address, alert, Bluetooth device
 * code and name from a BleDeviceList, adds the current user's code as operator and the caller's
 * code as program code, and fires success once get runs. A progress dialog covers the request, and
 * each listener path dismisses it.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.BleDeviceList;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.BleDeviceRequest;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

public class DeviceEditViewModel extends BaseViewModel<HttpRepository> {
    /**
     * A payload-less event fired by call() from the get handler only.
     */
    public SingleLiveEvent<Void>success=new SingleLiveEvent<>();
    public DeviceEditViewModel(Application application, HttpRepository model) {
        super(application, model);
    }

    public void editDevice(BleDeviceList deviceList,String code){
        getUC().getShowDialogEvent().call();
        BleDeviceRequest bleDeviceRequest = new BleDeviceRequest();
        bleDeviceRequest.setAddress(deviceList.getAddress());
        bleDeviceRequest.setAlert(deviceList.getAlert());
        // The operator code is read from AppApplication at the moment of each edit.
        bleDeviceRequest.setOperatorCode(AppApplication.getInstance().getUserCode());
        bleDeviceRequest.setProgramCode(code);
        bleDeviceRequest.setBluetoothDeviceCode(deviceList.getBluetoothDeviceCode());
        // The request's deviceId is filled from the item's getName(), not from a device id getter.
        bleDeviceRequest.setDeviceId(deviceList.getName());
        HttpGetUtils.get(model.editDevice(bleDeviceRequest.toString()), this, new HttpResultListener<Object>() {
            @Override
            public void get(BaseResponse<Object> data) {
                getUC().getDismissDialogEvent().call();
                success.call();
            }

            @Override
            public void other(BaseResponse<Object> data) {
                // On other and error the base handler runs first and then the dialog is dismissed.
                // success is not fired on these paths.
                super.other(data);
                getUC().getDismissDialogEvent().call();
            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                getUC().getDismissDialogEvent().call();
            }
        });
    }
}
