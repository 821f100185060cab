/*
 * Loads the devices bound to one program, and the programs the current user belongs to.
 * getDeviceList drives the load, content, empty and error page states and publishes a result
 * twice: as a map keyed by device id in bleMap and as the raw list in BleDeviceList.
 * programRequest is built once in the constructor and sent unchanged by both getProject and
 * getProjectAdapter. programCodeRequest is reused, with its program code overwritten on each
 * getDeviceList call.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.BindProgramResponse;
import com.cylavo.tobase.bean.BleDeviceList;
import com.cylavo.tobase.bean.EventContaner;
import com.cylavo.tobase.bean.ProgramCodeRequest;
import com.cylavo.tobase.bean.ProgramRequest;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceListViewModel extends BaseViewModel<HttpRepository> {
    /**
     * Keyed by getDeviceId(). If two items share an id, the one later in the response replaces the
     * earlier.
     */
    public SingleLiveEvent<Map<String, BleDeviceList>> bleMap =new SingleLiveEvent<>();
    /**
     * Holds the list exactly as the server returned it, in its order.
     */
    public SingleLiveEvent<List<BleDeviceList>> BleDeviceList = new SingleLiveEvent<>();
    public SingleLiveEvent<BindProgramResponse> programResponseSingleLiveEvent=new SingleLiveEvent<>();
    public ProgramRequest programRequest;
    public ProgramCodeRequest programCodeRequest;
    public DeviceListViewModel(Application application, HttpRepository model) {
        super(application, model);
        // Page 1, Common.PAGE_SIZE and type 10 are fixed here. Nothing in this class changes the
        // page, so every project request asks for the same page.
        programRequest=new ProgramRequest();
        programRequest.setPageNum(1);
        programRequest.setPageSize(Common.PAGE_SIZE);
        programRequest.setType(10);
        // The user code is read once, at construction, and is not refreshed if it changes later.
        programRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());
        programCodeRequest = new ProgramCodeRequest();

    }

    public void getDeviceList(String programCode){
        getUC().getLoadEvent().call();
        programCodeRequest.setProgramCode(programCode);
        HttpGetUtils.get(model.deviceByProgram(programCodeRequest.toString()), this, new HttpResultListener<List<BleDeviceList>>() {
            @Override
            public void get(BaseResponse<List<BleDeviceList>> data) {
                getUC().getContentEvent().call();
                Map<String, BleDeviceList> bleCurrentMap = new HashMap<>();
                // A null or empty list shows the empty page with the no-device icon and text. It
                // leaves bleMap and BleDeviceList without a new value.
                if (data.getData() != null&& data.getData().size()>0) {
                    for (BleDeviceList deviceList:data.getData()) {
                        bleCurrentMap.put(deviceList.getDeviceId(),deviceList);
                    }
                    // bleMap is set before BleDeviceList, so when list observers run, bleMap
                    // already holds the matching map.
                    bleMap.setValue(bleCurrentMap);
                    BleDeviceList.setValue(data.getData());
                }else {
                    EventContaner contaner = new EventContaner(R.mipmap.icon_no_safe_device, "暂无设备");
                    getUC().getEmptyEvent().setValue(contaner);
                }
            }

            @Override
            public void other(BaseResponse<List<BleDeviceList>> data) {
                super.other(data);
                // A non-success answer is shown with the same empty page as an empty list, not
                // with the error page.
                EventContaner contaner = new EventContaner(R.mipmap.icon_no_safe_device, "暂无设备");
                getUC().getEmptyEvent().setValue(contaner);
            }

            @Override
            public void error(ResponseThrowable throwable) {
                super.error(throwable);
                getUC().getErrorEvent().call();
            }
        });
    }
    public void getProject() {
        // Only get is overridden, so other and error fall back to the base listener's handling,
        // and programResponseSingleLiveEvent gets no value on those paths.
        HttpGetUtils.get(model.bindProgramList(programRequest.toString()), this, new HttpResultListener<BindProgramResponse>() {
            @Override
            public void get(BaseResponse<BindProgramResponse> data) {
                programResponseSingleLiveEvent.setValue(data.getData());
            }
        });
    }

    /**
     * The raw listener receives the response directly, with no page-state events and no change to
     * programRequest.
     */
    public void getProjectAdapter(HttpResultListener httpResultListener) {
        HttpGetUtils.get(model.bindProgramList(programRequest.toString()), this, httpResultListener);
    }
}
