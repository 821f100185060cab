/*
 * Pages through a list fetched by getSaferWhiteList and supplies app config entries, keyed by
 * paramKey, as rules. The list request lives in saferWhiteRequest1, created at page 1 with
 * Common.PAGE_SIZE and bizType 11, and getData changes the page state only on page 1. getRule
 * posts the config map cached on AppApplication when it is non-empty. Otherwise it fetches the
 * entries, builds the map, stores it back on AppApplication and posts it. Later calls reuse the
 * cache as long as it holds entries.
 */
package com.cylavo.worker.module.me.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.AppConfigResponse;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.me.SaferWhiteRequest;
import com.cylavo.worker.bean.respone.me.SaferWhiteListResponse;
import com.cylavo.worker.repository.HttpRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaferWhiteMenberViewModel extends BaseViewModel<HttpRepository> {

    public SingleLiveEvent<SaferWhiteListResponse> saferWhiteListResponseSingleLiveEvent1 = new SingleLiveEvent<>();

    public SingleLiveEvent<Map<String, AppConfigResponse>> rewardRuleResponseSingleLiveEvent = new SingleLiveEvent<>();

    public final SaferWhiteRequest saferWhiteRequest1;

    public SaferWhiteMenberViewModel(@NonNull Application application, @NonNull HttpRepository model) {
        super(application, model);
        // This request object is reused across pages, so its page number must be raised on it
        // before loading the next page.
        saferWhiteRequest1 = new SaferWhiteRequest();
        saferWhiteRequest1.setPageNum(1);
        saferWhiteRequest1.setBizType(11);
        saferWhiteRequest1.setPageSize(Common.PAGE_SIZE);
    }

    /**
     * 获取列表
     */
    public void getData(SaferWhiteRequest request){
        // Page 1 raises the loading state; later pages leave the page state alone.
        if (request.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.getSaferWhiteList(request.toString()), this, new HttpResultListener<SaferWhiteListResponse>() {
            @Override
            public void get(BaseResponse<SaferWhiteListResponse> response) {
                // Both branches do the same thing: page 1 switches to content, and the data is
                // posted even when its list is null or empty. An empty first page therefore shows
                // content rather than the empty state, so observers must handle an empty list.
                if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                    if (request.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    saferWhiteListResponseSingleLiveEvent1.setValue(response.getData());
                }else {
                    if (request.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    saferWhiteListResponseSingleLiveEvent1.setValue(response.getData());
                }
            }

            @Override
            public void other(@NonNull BaseResponse<SaferWhiteListResponse> response) {
                super.other(response);
                // Only failures show the empty state, and only on page 1; on later pages the base
                // listener's handling is all that runs.
                if (request.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void error(@NonNull ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                if (request.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }
        });
    }

    /**
     * 获取规则
     */
    public void getRule(){
        // A non-null, non-empty cached map is posted directly with no request or dialog; an empty
        // map counts as missing and triggers a fetch.
        if (AppApplication.getInstance().getConfigTip() != null && AppApplication.getInstance().getConfigTip().size() > 0) {
            rewardRuleResponseSingleLiveEvent.setValue(AppApplication.getInstance().getConfigTip());
        }else {
            getUC().getShowDialogEvent().call();
            // The argument is a fixed key passed as is to getAppConfigTip; the dialog opened just
            // above is closed on every outcome.
            HttpGetUtils.get(model.getAppConfigTip("1032339249854205952"), this, new HttpResultListener<List<AppConfigResponse>>() {
                @Override
                public void get(BaseResponse<List<AppConfigResponse>> response) {
                    getUC().getDismissDialogEvent().call();
                    // Entries are keyed by paramKey, and a later entry with the same key replaces
                    // the earlier one. For example, entries with keys a, b, a give a map of two,
                    // keeping the last a.
                    Map<String, AppConfigResponse> map = new HashMap<>();
                    for (AppConfigResponse appConfigResponse : response.getData()){
                        map.put(appConfigResponse.getParamKey(), appConfigResponse);
                    }
                    // The map is cached before it is posted, so an observer that calls getRule
                    // again gets the cached copy without a second request.
                    AppApplication.getInstance().setConfigTip(map);
                    rewardRuleResponseSingleLiveEvent.setValue(map);
                }

                @Override
                public void other(@NonNull BaseResponse<List<AppConfigResponse>> response) {
                    super.other(response);
                    // On failure nothing is cached or posted, so the next getRule call tries the
                    // request again.
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void error(@NonNull ResponseThrowable responseThrowable) {
                    super.error(responseThrowable);
                    getUC().getDismissDialogEvent().call();
                }
            });
        }
    }
}
