/*
 * Builds the list of people for alarm safety. getAlarmData loads the alarm list, collects every
 * alarm's alert users into alarmUsers keyed by principal code, then publishes the raw list.
 * getWhiteData fetches a white-list page described by saferWhiteRequest and publishes
 * parsePerson's merged list on saferPersonEvent. parsePerson puts the current alert users first,
 * so its result depends on getAlarmData having completed earlier. Before that the map is empty and
 * only white-list entries are returned.
 */
package cn.brimetec.chat.kit.im.module.im.vm;

import android.app.Application;

import cn.brimetec.chat.kit.im.module.bean.response.im.AlarmSafeListResponse;
import cn.brimetec.chat.kit.im.module.repository.HttpGetUtils;
import cn.brimetec.chat.kit.im.module.repository.HttpRepository;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.SaferWhiteListResponse;
import com.cylavo.tobase.bean.SaferWhiteRequest;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AlarmSaferModel extends BaseViewModel<HttpRepository> {
    public SingleLiveEvent<List<AlarmSafeListResponse.AlertUsersDTO>> saferPersonEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<AlarmSafeListResponse>> alarmSafeListResponseSingleLiveEvent = new SingleLiveEvent<>();


    public AlarmSaferModel(Application application, HttpRepository model) {
        super(application, model);
        // Paging starts at page 1. getWhiteData shows and dismisses the loading dialog only while
        // the page number is 1.
        saferWhiteRequest.setPageNum(1);
        saferWhiteRequest.setBizType(11);
        saferWhiteRequest.setPageSize(Common.PAGE_SIZE);
    }

    public void getAlarmData() {
        HttpGetUtils.get(model.alarmList("{}"), this, new HttpResultListener<List<AlarmSafeListResponse>>() {
            @Override
            public void get(BaseResponse<List<AlarmSafeListResponse>> entity) {
                alarmUsers.clear();
                for (AlarmSafeListResponse alArmResponse : entity.getData()) {
                    if (alArmResponse.getAlertUsers() != null) {
                        for (AlarmSafeListResponse.AlertUsersDTO alArmResponseAlertUsersDTO : alArmResponse.getAlertUsers()) {
                            // Keyed by principal code, so a user listed under several alarms is
                            // kept once. A later entry replaces the value but keeps its first
                            // position. The map is cleared before each load, so only current
                            // alert users are kept.
                            alarmUsers.put(alArmResponseAlertUsersDTO.getPrincipalCode(), alArmResponseAlertUsersDTO);
                        }
                    }
                }
                // alarmUsers is filled before setValue, so observers reacting to this event can
                // already call parsePerson with the merged users.
                alarmSafeListResponseSingleLiveEvent.setValue(entity.getData());
            }

            @Override
            public void other(BaseResponse<List<AlarmSafeListResponse>> entity) {
                super.other(entity);
            }

            @Override
            public void error(ResponseThrowable error) {
                super.error(error);
            }
        });
    }

    /**
     * Raw-typed map from principal code to alert user. Its insertion order sets the order of the
     * alert users that parsePerson places at the head of the list.
     */
    public LinkedHashMap alarmUsers = new LinkedHashMap<String, AlarmSafeListResponse.AlertUsersDTO>();

    /**
     * Converts each white-list entry into an alert-user record with principal type 10. It does not
     * merge in alarm users or set the new flag.
     */
    public List<AlarmSafeListResponse.AlertUsersDTO> fork(SaferWhiteListResponse baseRespon) {
        List<AlarmSafeListResponse.AlertUsersDTO> list = new ArrayList<>();
        for (SaferWhiteListResponse.ListDTO listDTO : baseRespon.getList()) {
            AlarmSafeListResponse.AlertUsersDTO listDTO1 = new AlarmSafeListResponse.AlertUsersDTO();
            listDTO1.setAvatar(listDTO.getAvatar());
            listDTO1.setNickname(listDTO.getName());
            listDTO1.setPrincipalCode(listDTO.getPrincipalCode());
            listDTO1.setPrincipalType(10);
            list.add(listDTO1);
        }
        return list;
    }

    public List<AlarmSafeListResponse.AlertUsersDTO> parsePerson(SaferWhiteListResponse baseRespon) {

        List<AlarmSafeListResponse.AlertUsersDTO> list = new ArrayList<>();
        KLog.d("AlarmSaferModel", "alarm:::" + alarmUsers.size());
        // A null list is treated as empty, so the result is then just the current alert users.
        for (SaferWhiteListResponse.ListDTO listDTO : baseRespon.getList() != null ? baseRespon.getList() : new ArrayList<SaferWhiteListResponse.ListDTO>()) {
            AlarmSafeListResponse.AlertUsersDTO listDTO1 = new AlarmSafeListResponse.AlertUsersDTO();
            listDTO1.setAvatar(listDTO.getAvatar());
            listDTO1.setNickname(listDTO.getName());
            listDTO1.setPrincipalCode(listDTO.getPrincipalCode());
            listDTO1.setPrincipalType(10);
            // White-list entries are marked not new, while alarm users keep whatever flag their
            // record already has.
            listDTO1.setNew(false);
            list.add(listDTO1);
        }
        if (alarmUsers.size() > 0) {
            // removeAll uses the record's equals to drop entries matching an alarm user, then all
            // alarm users are inserted at index 0 in map order. Example: white list A, B, C with
            // alarm users C, D gives C, D, A, B if equals matches on principal code.
            list.removeAll(alarmUsers.values());
            list.addAll(0, alarmUsers.values());
        }
        return list;

    }

    public final SaferWhiteRequest saferWhiteRequest = new SaferWhiteRequest();

    public void getWhiteData() {
        // Later pages load without the dialog, and every callback repeats this page check before
        // dismissing it.
        if (saferWhiteRequest.getPageNum() == 1) {
            getUC().getShowDialogEvent().call();
        }
        HttpGetUtils.get(model.getSaferWhiteList(saferWhiteRequest.toString()), this, new HttpResultListener<SaferWhiteListResponse>() {
            @Override
            public void get(BaseResponse<SaferWhiteListResponse> entity) {
                if (saferWhiteRequest.getPageNum() == 1) {
                    getUC().getDismissDialogEvent().call();
                }
                if (entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                    // Both branches publish parsePerson's result, so an empty page still emits a
                    // list made of the alarm users alone.
                    saferPersonEvent.setValue(parsePerson(entity.getData()));
                } else {
                    saferPersonEvent.setValue(parsePerson(entity.getData()));
                }
            }

            @Override
            public void other(BaseResponse<SaferWhiteListResponse> entity) {
                super.other(entity);
                if (saferWhiteRequest.getPageNum() == 1) {
                    getUC().getDismissDialogEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable error) {
                super.error(error);
                if (saferWhiteRequest.getPageNum() == 1) {
                    getUC().getDismissDialogEvent().call();
                }
            }
        });
    }
}
