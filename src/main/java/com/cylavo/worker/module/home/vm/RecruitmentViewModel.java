/*
 * Backs a job-recruitment posting screen. It loads lookup data (grouped work types, the full work
 * type list, welfare items, engineering-quantity units and duration units), builds the monthly
 * salary pick lists, checks the form held in saveRecruitJobRequest and then creates or edits the
 * job on the server. Each lookup first reuses this instance's field, then the copy kept on the
 * AppApplication singleton, and only then starts a request. That request's callback fills the
 * field and the singleton, and for the dictionaries it also posts to a SingleLiveEvent the screen
 * observes. The query helpers call a getter when its field is still null, but that call can only
 * hand back what is already cached. Save results reach the screen through publishEvent or
 * editEvent.
 */
package com.cylavo.worker.module.home.vm;

import android.app.Application;
import android.text.TextUtils;

import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.bean.BUserInfo;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bean.DictionaryRequest;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bean.ProgramRequest;
import com.cylavo.tobase.bean.WorkAllTypeResponse;
import com.cylavo.tobase.bean.WorkTypeRespone;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.request.PostRecruitJob;
import com.cylavo.worker.bean.request.SaveRecruitJobRequest;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecruitmentViewModel extends BaseViewModel<HttpRepository> {

    /**
     * Carries the String data of a successful create response; only the non-edit path of save()
     * sets it.
     */
    public SingleLiveEvent<String> publishEvent = new SingleLiveEvent<>();
    /**
     * Carries the request's job code after an edit and the follow-up post request have both
     * succeeded.
     */
    public SingleLiveEvent<String> editEvent = new SingleLiveEvent<>();
    /**
     * Form kind set by the screen. savePublish treats only 100 and 300 specially and copies them
     * into the request category; any other value leaves the request's own category to pick the
     * branch.
     */
    private int type = 0;

    /**
     * Fired only when the full work type list arrives from the network, not when it comes from the
     * app cache, so observers must also read workAllTypeResponseList directly.
     */
    public SingleLiveEvent<Void> update = new SingleLiveEvent<>();
    /**
     * Work types grouped under string keys; queryWorkType and queryPostName read only the lists
     * under "11" and "12". Stays null until the app cache or the request callback supplies it.
     */
    public Map<String, List<WorkTypeRespone>> wholeMapDTO;
    /**
     * Welfare dictionary for this instance; getSelWelfare maps comma-separated codes to names
     * through its list.
     */
    private DictionaryResponse dictionaryWelfareResponse;
    public SingleLiveEvent<DictionaryResponse> dictionaryWelfareResponseEvent = new SingleLiveEvent<>();
    /**
     * Carries the first program from page 1 of the user's programs, set by getMyProject.
     */
    public SingleLiveEvent<ProgramRespone.ListDTO> defaultProgramEvent = new SingleLiveEvent<>();

    /**
     * Lower salary bounds, built lazily by getMonthlySalaryMin; getMonthlySalaryMax derives the
     * upper choices from it index by index.
     */
    private List<Integer> monthlySalaryMin;
    /**
     * One list of upper bounds per lower bound, at the same index as monthlySalaryMin.
     */
    private List<List<Integer>> monthlySalaryMax;
    private ArrayList<String> monthlySalaryRanges;
    private ArrayList<String> monthlySalaryRangesShow;
    /**
     * Engineering-quantity unit dictionary. After a network load it can end with a local entry
     * whose dictionaryCode is "add", and the unit lookups scan that entry too.
     */
    private DictionaryResponse dictionaryUnitEngineeringAmoutResponse;
    public SingleLiveEvent<DictionaryResponse> dictionaryUnitEngineeringAmoutResponseEvent = new SingleLiveEvent<>();

    private DictionaryResponse dictionaryUnitDurationResponse;
    public SingleLiveEvent<DictionaryResponse> dictionaryUnitDurationResponseEvent = new SingleLiveEvent<>();

    /**
     * The form being filled in: screen code and savePublish both write into it, and save() sends
     * its toString as the request body.
     */
    public SaveRecruitJobRequest saveRecruitJobRequest = new SaveRecruitJobRequest();
    /**
     * Full work type list, filled from the app cache or by the callback in getAllWorkType.
     */
    public List<WorkAllTypeResponse> workAllTypeResponseList;
    private boolean isEditMode;//是否编辑模式

    /**
     * The three dictionary requests are built first because each getter sends their toString as
     * the query body, and the type code set on each decides which dictionary comes back. userName
     * becomes the nickname for a CUserInfo and the company for a BUserInfo. For any other user
     * info it stays null, and save() sends that null as the principal name.
     */
    public RecruitmentViewModel(Application application, HttpRepository httpRepository) {
        super(application, httpRepository);

        welfareRequest = new DictionaryRequest();
        welfareRequest.setDictionaryTypeCode("802123565884243969");

        dictionaryUnitEngineeringAmoutRequest =  new DictionaryRequest();
        dictionaryUnitEngineeringAmoutRequest.setDictionaryTypeCode("802123565884243968");

        dictionaryUnitDurationRequest =  new DictionaryRequest();
        dictionaryUnitDurationRequest.setDictionaryTypeCode("802116690136666112");

        if (AppApplication.getInstance().getUserInfo() instanceof CUserInfo) {
            userName = ((CUserInfo) AppApplication.getInstance().getUserInfo()).getNickname();
        } else if (AppApplication.getInstance().getUserInfo() instanceof BUserInfo) {
            userName = ((BUserInfo) AppApplication.getInstance().getUserInfo()).getCompany();
        }
    }

    public void initData() {

        // The dialog is shown before the loads start. Only getAllWorkType dismisses it, on every
        // path, so the dialog tracks that request alone; on its cached path the dismiss happens at
        // once.
        getUC().getShowDialogEvent().call();
        getWorkType();
        getWelfare();
        getUnitEngineeringAmout();
        getUnitDuration();
        // The return value is dropped; this call only builds the lower bound list so
        // getMonthlySalaryMax has something to derive from.
        getMonthlySalaryMin();

        getAllWorkType();
    }

    private void getAllWorkType() {
        // Takes the list from the app cache when present. Otherwise it requests it with an empty
        // JSON object body, and on success stores the data app-wide, reads it back from the
        // singleton and fires update.
        if (AppApplication.getInstance().getAllWorkType() != null) {
            getUC().getDismissDialogEvent().call();
            workAllTypeResponseList = AppApplication.getInstance().getAllWorkType();
        } else {
            HttpGetUtils.get(model.getAllWorkType("{}"), this, new HttpResultListener<List<WorkAllTypeResponse>>() {

                @Override
                public void other(BaseResponse<List<WorkAllTypeResponse>> response) {
                    // Each non-success path keeps the base listener behaviour through super and
                    // then dismisses the dialog opened in initData.
                    super.other(response);
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void error(ResponseThrowable throwable) {
                    super.error(throwable);
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void get(BaseResponse<List<WorkAllTypeResponse>> response) {
                    getUC().getDismissDialogEvent().call();
                    // A null response leaves the list and the cache untouched and fires no update.
                    if (response != null) {
                        AppApplication.getInstance().setAllWorkType(response.getData());
                        workAllTypeResponseList = AppApplication.getInstance().getAllWorkType();
                        update.call();
                    }
                }
            });

        }

    }

    /**
     * Set by the screen before savePublish runs; see the type field.
     */
    public void setCurrentType(int type) {
        this.type = type;
    }

    public int getCurrentType() {
        return this.type;
    }

    //获取单位工期
    public DictionaryResponse getUnitDuration() {
        // Uses this field or the app cache. Otherwise it starts a request and returns the field as
        // it stands at exit, which stays null unless the callback has already run. The caller
        // should watch dictionaryUnitDurationResponseEvent for the late data.
        if (dictionaryUnitDurationResponse == null) {
            if (AppApplication.getInstance().getDictionaryUnitDurationResponse() != null) {
                dictionaryUnitDurationResponse = AppApplication.getInstance().getDictionaryUnitDurationResponse();
            } else {
                HttpGetUtils.get(model.dictionaryQuery(dictionaryUnitDurationRequest.toString()), this, new HttpResultListener<DictionaryResponse>() {
                    @Override
                    public void get(BaseResponse<DictionaryResponse> response) {
                        if (response != null) {
                            dictionaryUnitDurationResponse = response.getData();
                            // The event is posted only on this network path. Data found in the
                            // cache reaches the screen only through the return value.
                            dictionaryUnitDurationResponseEvent.setValue(response.getData());
                            AppApplication.getInstance().setDictionaryUnitDurationResponse(response.getData());
                        }
                    }
                });
            }
        }


        return dictionaryUnitDurationResponse;
    }

    //获取单位工程量
    public DictionaryResponse getUnitEngineeringAmout() {
        // Same two-level lookup as getUnitDuration, except that the engineering unit list gets an
        // extra trailing choice appended.
        if (dictionaryUnitEngineeringAmoutResponse == null) {
            if (AppApplication.getInstance().getDictionaryUnitEngineeringAmoutResponse() != null) {
                dictionaryUnitEngineeringAmoutResponse = AppApplication.getInstance().getDictionaryUnitEngineeringAmoutResponse();
            }else {
                HttpGetUtils.get(model.dictionaryQuery(dictionaryUnitEngineeringAmoutRequest.toString()), this, new HttpResultListener<DictionaryResponse>() {
                    @Override
                    public void get(BaseResponse<DictionaryResponse> response) {
                        if (response != null) {
                            dictionaryUnitEngineeringAmoutResponse = response.getData();
                            // Appends a local entry named 添加 with code "add" only when the list is
                            // non-empty and its last code is not already "add". The data posted
                            // and cached below therefore carries the extra choice, while a null or
                            // empty list is passed on unchanged.
                            if (dictionaryUnitEngineeringAmoutResponse != null && dictionaryUnitEngineeringAmoutResponse.getList()!=null&&!dictionaryUnitEngineeringAmoutResponse.getList().isEmpty()&&!"add".equals(dictionaryUnitEngineeringAmoutResponse.getList().get(dictionaryUnitEngineeringAmoutResponse.getList().size()-1).getDictionaryCode())) {
                                DictionaryResponse.ListDTO listDTO = new DictionaryResponse.ListDTO();
                                listDTO.setName("添加");
                                listDTO.setDictionaryCode("add");
                                dictionaryUnitEngineeringAmoutResponse.getList().add(listDTO);
                            }
                            dictionaryUnitEngineeringAmoutResponseEvent.setValue(response.getData());
                            AppApplication.getInstance().setDictionaryUnitEngineeringAmoutResponse(response.getData());
                        }
                    }
                });
            }

            // append an "add" entry at the end of the unit list if it is not there yet
            if (dictionaryUnitEngineeringAmoutResponse != null && dictionaryUnitEngineeringAmoutResponse.getList()!=null&&!"add".equals(dictionaryUnitEngineeringAmoutResponse.getList().get(dictionaryUnitEngineeringAmoutResponse.getList().size()-1).getDictionaryCode())) {
                DictionaryResponse.ListDTO listDTO = new DictionaryResponse.ListDTO();
                listDTO.setName("添加");
                listDTO.setDictionaryCode("add");
                dictionaryUnitEngineeringAmoutResponse.getList().add(listDTO);
            }

        }
        return dictionaryUnitEngineeringAmoutResponse;

    }

    //月薪
    public List<Integer> getMonthlySalaryMin() {
        // Seventeen lower bounds, from 3000 to 19000 in steps of 1000. They are built on the first
        // call and reused afterwards.
        if (monthlySalaryMin == null) {
            monthlySalaryMin = new ArrayList<>();
            monthlySalaryMin.add(3000);
            monthlySalaryMin.add(4000);
            monthlySalaryMin.add(5000);
            monthlySalaryMin.add(6000);
            monthlySalaryMin.add(7000);
            monthlySalaryMin.add(8000);
            monthlySalaryMin.add(9000);
            monthlySalaryMin.add(10000);
            monthlySalaryMin.add(11000);
            monthlySalaryMin.add(12000);
            monthlySalaryMin.add(13000);
            monthlySalaryMin.add(14000);
            monthlySalaryMin.add(15000);
            monthlySalaryMin.add(16000);
            monthlySalaryMin.add(17000);
            monthlySalaryMin.add(18000);
            monthlySalaryMin.add(19000);
        }
        return monthlySalaryMin;
    }

    //月薪
    public List<List<Integer>> getMonthlySalaryMax() {
        // For the lower bound at index i, builds the upper choices min[j] + 1000 for every j from
        // i on. With the 17 values above, index 0 gives 4000 through 20000 (17 entries) and index
        // 16 gives only 20000, so every upper choice exceeds its lower bound. Returns null while
        // monthlySalaryMin has not been built, and builds on a later call once it has.
        if (monthlySalaryMax == null) {
            if (monthlySalaryMin != null) {
                monthlySalaryMax = new ArrayList<>();
                for (int i = 0; i < monthlySalaryMin.size(); i++) {
                    List<Integer> itemList = new ArrayList<>();
                    for (int j = i; j < monthlySalaryMin.size(); j++) {
                        itemList.add(monthlySalaryMin.get(j) + 1000);
                    }
                    monthlySalaryMax.add(itemList);
                }
            }

        }
        return monthlySalaryMax;

    }


    //获取工种
    public void getWorkType() {
        // Cache first, then a request with an empty JSON body; the log line only prints what the
        // cache holds.
        if (wholeMapDTO == null) {
            KLog.d("RecruitmentFragmen", "datatataafafa::" + AppApplication.getInstance().getWorkTypeRespone());
            if (AppApplication.getInstance().getWorkTypeRespone() != null) {
                wholeMapDTO = AppApplication.getInstance().getWorkTypeRespone();
            } else {
                HttpGetUtils.get(model.getWorkType("{}"), this, new HttpResultListener<Map<String, List<WorkTypeRespone>>>() {
                    @Override
                    public void get(BaseResponse<Map<String, List<WorkTypeRespone>>> response) {
                        if (response != null) {
                            // The map is stored app-wide and then read back from the singleton. A
                            // null response leaves it null, so the work type lookups keep
                            // returning null until a later call succeeds.
                            AppApplication.getInstance().setWorkTypeRespone(response.getData());
                            wholeMapDTO = AppApplication.getInstance().getWorkTypeRespone();
                        }
                    }
                });
            }
        }
    }

    /**
     * Built in the constructor; each matching getter sends its toString as the dictionaryQuery
     * body.
     */
    private DictionaryRequest welfareRequest;
    private DictionaryRequest dictionaryUnitEngineeringAmoutRequest;
    private DictionaryRequest dictionaryUnitDurationRequest;

    //获取福利待遇
    public DictionaryResponse getWelfare() {
        // Same two-level lookup as getUnitDuration for the welfare dictionary. It posts to
        // dictionaryWelfareResponseEvent only when the request succeeds.
        if (dictionaryWelfareResponse == null) {
            if (AppApplication.getInstance().getWelfareResponse() != null) {
                dictionaryWelfareResponse = AppApplication.getInstance().getWelfareResponse();
            } else {
                HttpGetUtils.get(model.dictionaryQuery(welfareRequest.toString()), this, new HttpResultListener<DictionaryResponse>() {
                    @Override
                    public void get(BaseResponse<DictionaryResponse> response) {
                        if (response != null) {
                            dictionaryWelfareResponse = response.getData();
                            dictionaryWelfareResponseEvent.setValue(response.getData());
                            AppApplication.getInstance().setWelfareResponse(response.getData());
                        }
                    }
                });
            }
        }
        return dictionaryWelfareResponse;
    }


    //保存发布
    public void savePublish() {

        // Only types 100 and 300 overwrite the request category. For any other type, the category
        // already in the request decides between the 201 branch and the final branch.
        if (getCurrentType() == 100) {
            saveRecruitJobRequest.setCategory(100);
        } else if (getCurrentType() == 300) {
            saveRecruitJobRequest.setCategory(300);
        }

        // A program code is required first. Without it none of the per-category checks run and
        // only the project-name toast appears.
        if (!TextUtils.isEmpty(saveRecruitJobRequest.getProgramCode())) {
            if (getCurrentType() == 100) {
                // For type 100 both units get defaults before any check, by looking up the
                // dictionary entries named 天 and 吨. If the dictionary is not loaded or has no such
                // name, the default set is an empty string.
                if (TextUtils.isEmpty(saveRecruitJobRequest.getClassJobReqDTO().getDurationUnit())) {
                    saveRecruitJobRequest.getClassJobReqDTO().setDurationUnit(queryDefaultDurationUnitCode("天"));
                }
                if (TextUtils.isEmpty(saveRecruitJobRequest.getClassJobReqDTO().getProjectUnit())) {
                    saveRecruitJobRequest.getClassJobReqDTO().setProjectUnit(querytEngineeringDefaultAmoutUnitCode("吨"));
                }
                // Checks run in a fixed order and stop at the first gap, so each tap shows only
                // one toast. For example, a missing work type together with a missing price shows
                // only the work type message. The location check passes when either the city or
                // the province is set.
                if (!TextUtils.isEmpty(saveRecruitJobRequest.getWorkerTypeCode())) {
                    if (saveRecruitJobRequest.getClassJobReqDTO().getProjectQuantity() != null) {
                        if (saveRecruitJobRequest.getClassJobReqDTO().getUnitPrice() != null) {
                            if (saveRecruitJobRequest.getClassJobReqDTO().getDuration() != null) {
                                if (!TextUtils.isEmpty(saveRecruitJobRequest.getCityId()) || !TextUtils.isEmpty(saveRecruitJobRequest.getProvinceId())) {
                                    save();
                                } else {
                                    ToastUtils.showShort("请选择上班地点");
                                }
                            } else {
                                ToastUtils.showShort("请输入工期时长");
                            }
                        } else {
                            ToastUtils.showShort("请输入单价");
                        }
                    } else {
                        ToastUtils.showShort("请输入工程量");
                    }
                } else {
                    ToastUtils.showShort("请选择工种");
                }
            } else if (getCurrentType() == 300) {//其他管理岗位


                // Type 300 needs a post code, a minimum salary and a location, and fills in no
                // unit defaults.
                if (!TextUtils.isEmpty(saveRecruitJobRequest.getPostCode())) {
                    if (saveRecruitJobRequest.getManagerJobReqDTO().getMinSalary() != null) {
                        if (!TextUtils.isEmpty(saveRecruitJobRequest.getCityId()) || !TextUtils.isEmpty(saveRecruitJobRequest.getProvinceId())) {
                            save();
                        } else {
                            ToastUtils.showShort("请选择上班地点");
                        }
                    } else {
                        ToastUtils.showShort("请选择月薪");
                    }
                } else {
                    ToastUtils.showShort("请选择职位");
                }


            } else if (saveRecruitJobRequest.getCategory()==201){
                if (!TextUtils.isEmpty(saveRecruitJobRequest.getWorkerTypeCode())) {
                    if (saveRecruitJobRequest.getPartTimeContractedJobReqDTO().getProjectQuantity() != null) {
                        if (saveRecruitJobRequest.getPartTimeContractedJobReqDTO().getUnitPrice() != null) {
                            if (saveRecruitJobRequest.getPartTimeContractedJobReqDTO().getDuration() != null) {
                                if (!TextUtils.isEmpty(saveRecruitJobRequest.getCityId()) || !TextUtils.isEmpty(saveRecruitJobRequest.getProvinceId())) {
                                    if (TextUtils.isEmpty(saveRecruitJobRequest.getPartTimeContractedJobReqDTO().getProjectUnit())) {
                                        saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setProjectUnit(querytEngineeringDefaultAmoutUnitCode("吨"));
                                    }
                                    if (TextUtils.isEmpty(saveRecruitJobRequest.getPartTimeContractedJobReqDTO().getDurationUnit())) {
                                        saveRecruitJobRequest.getPartTimeContractedJobReqDTO().setDurationUnit(queryDefaultDurationUnitCode("天"));
                                    }
                                    save();
                                } else {
                                    ToastUtils.showShort("请选择上班地点");
                                }
                            } else {
                                ToastUtils.showShort("请输入工期时长");
                            }
                        } else {
                            ToastUtils.showShort("请输入单价");
                        }
                    } else {
                        ToastUtils.showShort("请输入工程量");
                    }
                } else {
                    ToastUtils.showShort("请选择工种");
                }
            }else {
                // Any other category goes through the part-time daily checks. Daily salary, head
                // count, duration and location are required, and only the duration unit gets a
                // default.
                if (!TextUtils.isEmpty(saveRecruitJobRequest.getWorkerTypeCode())) {
                    if (saveRecruitJobRequest.getPartTimeDailyJobReqDTO().getDailySalary() != null) {
                        if (saveRecruitJobRequest.getPartTimeDailyJobReqDTO().getPeopleNum() != null) {
                            if (saveRecruitJobRequest.getPartTimeDailyJobReqDTO().getDuration() != null) {
                                if (!TextUtils.isEmpty(saveRecruitJobRequest.getCityId()) || !TextUtils.isEmpty(saveRecruitJobRequest.getProvinceId())) {
                                    if (TextUtils.isEmpty(saveRecruitJobRequest.getPartTimeDailyJobReqDTO().getDurationUnit())) {
                                        saveRecruitJobRequest.getPartTimeDailyJobReqDTO().setDurationUnit(queryDefaultDurationUnitCode("天"));
                                    }
                                    save();
                                } else {
                                    ToastUtils.showShort("请选择上班地点");
                                }
                            } else {
                                ToastUtils.showShort("请输入工期时长");
                            }
                        } else {
                            ToastUtils.showShort("请输入人数");
                        }
                    } else {
                        ToastUtils.showShort("请输入日薪");
                    }
                } else {
                    ToastUtils.showShort("请选择工种");
                }

            }


        } else {
            ToastUtils.showShort("请填写项目名");
        }

    }

    /**
     * Stamps the current user's code and the constructor's userName on the request, then sends it
     * to the edit or the create endpoint depending on isEditMode. The dialog shown here stays up
     * until the last request of the chosen path ends.
     */
    public void save() {
        getUC().getShowDialogEvent().call();
        saveRecruitJobRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());
        saveRecruitJobRequest.setPrincipalName(userName);
        if (isEditMode) {
            HttpGetUtils.get(model.editRecruitJob(saveRecruitJobRequest.toString()), this, new HttpResultListener<Object>() {
                @Override
                public void get(BaseResponse<Object> response) {


                    // After the edit succeeds, a second request posts the job by its code. No
                    // dismiss runs in this outer success callback, so the dialog stays visible
                    // between the two requests.
                    PostRecruitJob postRecruitJob = new PostRecruitJob();
                    postRecruitJob.setJobCode(saveRecruitJobRequest.getJobCode());
                    HttpGetUtils.get(model.postRecruitJob(postRecruitJob.toString()), RecruitmentViewModel.this, new HttpResultListener<Boolean>() {

                        @Override
                        public void other(BaseResponse<Boolean> response) {
                            super.other(response);
                            getUC().getDismissDialogEvent().call();
                        }

                        @Override
                        public void error(ResponseThrowable throwable) {
                            super.error(throwable);
                            getUC().getDismissDialogEvent().call();
                        }

                        @Override
                        public void get(BaseResponse<Boolean> response) {
                            getUC().getDismissDialogEvent().call();
                            // Reports the job code held in the request, not anything from the
                            // response.
                            editEvent.setValue(saveRecruitJobRequest.getJobCode());
                        }
                    });

                }

                @Override
                public void other(BaseResponse<Object> response) {
                    super.other(response);
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void error(ResponseThrowable throwable) {
                    super.error(throwable);
                    getUC().getDismissDialogEvent().call();
                }
            });
        } else {
            // Create path: a single request whose success hands the returned String to
            // publishEvent.
            HttpGetUtils.get(model.saveRecruitJob(saveRecruitJobRequest.toString()), this, new HttpResultListener<String>() {

                @Override
                public void other(BaseResponse<String> response) {
                    super.other(response);
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void error(ResponseThrowable throwable) {
                    super.error(throwable);
                    getUC().getDismissDialogEvent().call();
                }

                @Override
                public void get(BaseResponse<String> response) {

                    getUC().getDismissDialogEvent().call();
                    publishEvent.setValue(response.getData());
                }
            });
        }
    }

    //获取我的项目
    public void getMyProject() {
        // Asks for page 1 of programs whose principal is the current user, then posts the first
        // one, if any, as the default program.
        ProgramRequest programRequest = new ProgramRequest();
        programRequest.setPrincipalCode(AppApplication.getInstance().getUserCode());
        programRequest.setPageNum(1);
        programRequest.setPageNum(1);
        HttpGetUtils.get(model.queryProgram(programRequest.toString()), this, new HttpResultListener<ProgramRespone>() {

            @Override
            public void get(BaseResponse<ProgramRespone> response) {
                if (response.getData() != null) {
                    // An empty list sends no event.
                    if (response.getData().getList().size() > 0) {
                        defaultProgramEvent.setValue(response.getData().getList().get(0));
                    }
                }
            }

            // Both failure overrides are empty and skip super, so the base listener's failure
            // handling does not run here and no event is sent.
            @Override
            public void error(ResponseThrowable throwable) {
            }

            @Override
            public void other(BaseResponse<ProgramRespone> response) {
            }
        });
    }

    public String getSelWelfare(String welfareCodes) {
        // Starts a welfare load if needed but uses only what is already cached; until the
        // dictionary is present it returns an empty string.
        if (dictionaryWelfareResponse == null) {
            getWelfare();
        }
        String result = "";
        if (welfareCodes != null && dictionaryWelfareResponse != null) {
            // Output follows the order of the input codes. Unknown codes are skipped, and a code
            // repeated in the input repeats its name. For example, codes "a,b,x", where a and b
            // map to Meals and Housing, give "Meals,Housing".
            String[] codes = welfareCodes.split(",");
            StringBuilder welfare = new StringBuilder();
            for (String item : codes) {
                for (DictionaryResponse.ListDTO dictionary : dictionaryWelfareResponse.getList()) {
                    if (item.equals(dictionary.getDictionaryCode())) {
                        welfare.append(dictionary.getName() + ",");
                    }
                }
            }
            result = welfare.toString();

            // Drops the trailing comma left by the loop; an empty result stays empty.
            if (result.length() > 0) {
                result = result.substring(0, result.length() - 1);
            }

        }
        return result;
    }

    /**
     * Looks up a work type name by code inside the nested worker type lists of the group under key
     * "11" or "12". Any other category, or an unloaded map, gives null. When several entries share
     * a code, the last one wins.
     */
    public String queryWorkType(int category, String code) {
        String result = null;
        if (wholeMapDTO == null) {
            return null;
        }

        if (category == 11) {
            List<WorkTypeRespone> list = wholeMapDTO.get("11");
            for (WorkTypeRespone item : list) {
                if (item.getWorkerTypeList() != null) {
                    for (WorkTypeRespone.WorkerTypeListDTO dic : item.getWorkerTypeList()) {
                        if (code.equals(dic.getWorkTypeCode())) {
                            result = dic.getWorkTypeName();
                        }
                    }
                }

            }
        } else if (category == 12) {
            List<WorkTypeRespone> list = wholeMapDTO.get("12");
            for (WorkTypeRespone item : list) {
                if (item.getWorkerTypeList() != null) {
                    for (WorkTypeRespone.WorkerTypeListDTO dic : item.getWorkerTypeList()) {
                        if (code.equals(dic.getWorkTypeCode())) {
                            result = dic.getWorkTypeName();
                        }
                    }
                }

            }
        }

        return result;
    }

    /**
     * Works like queryWorkType but matches the post code on the top-level entries of the group and
     * returns their post name. Gives null for other categories, an unloaded map or no match.
     */
    public String queryPostName(int category, String code) {
        String result = null;
        KLog.d("RecruitmentFragmen", "wholeMapDTO:" + wholeMapDTO);
        if (wholeMapDTO != null) {
            if (category == 11) {
                List<WorkTypeRespone> list = wholeMapDTO.get("11");
                for (WorkTypeRespone item : list) {
                    if (code.equals(item.getPostCode())) {
                        result = item.getPostName();
                    }
                }
            } else if (category == 12) {
                List<WorkTypeRespone> list = wholeMapDTO.get("12");
                for (WorkTypeRespone item : list) {
                    if (code.equals(item.getPostCode())) {
                        result = item.getPostName();
                    }
                }
            }
        }

        return result;
    }

    /**
     * Maps a duration unit code to its name. Unlike the other lookups it falls back to the code
     * itself, so an unknown code or an unloaded dictionary returns the input unchanged.
     */
    public String queryDurationUnit(String code) {

        if (dictionaryUnitDurationResponse == null) {
            getUnitDuration();
        }

        String result = code;
        if (code != null && dictionaryUnitDurationResponse != null) {
            for (DictionaryResponse.ListDTO dictionary : dictionaryUnitDurationResponse.getList()) {
                if (code.equals(dictionary.getDictionaryCode())) {
                    result = dictionary.getName();
                }
            }
        }

        return result;


    }

    /**
     * Finds the whole duration unit entry by name rather than by code. Returns null when nothing
     * matches, and the last match wins.
     */
    public DictionaryResponse.ListDTO queryDefaultDurationUnitDir(String code) {

        if (dictionaryUnitDurationResponse == null) {
            getUnitDuration();
        }

        DictionaryResponse.ListDTO result = null;
        if (code != null) {
            for (DictionaryResponse.ListDTO dictionary : dictionaryUnitDurationResponse.getList()) {
                if (code.equals(dictionary.getName())) {
                    result = dictionary;
                }
            }
        }

        return result;


    }

    /**
     * Name-to-code lookup used for the 天 default in savePublish. It returns an empty string when
     * the name is missing or the dictionary is not loaded, then logs the result.
     */
    public String queryDefaultDurationUnitCode(String code) {

        if (dictionaryUnitDurationResponse == null) {
            getUnitDuration();
        }

        String result = "";
        if (code != null && dictionaryUnitDurationResponse != null) {
            for (DictionaryResponse.ListDTO dictionary : dictionaryUnitDurationResponse.getList()) {
                if (code.equals(dictionary.getName())) {
                    result = dictionary.getDictionaryCode();
                }
            }
        }
        KLog.d("RecruitmentViewModel", "queryDefaultDurationUnitCode:" + result);


        return result;


    }

    /**
     * Finds the whole engineering unit entry by name; the local entry named 添加 can also match
     * here.
     */
    public DictionaryResponse.ListDTO querytEngineeringDefaultAmoutUnitDir(String code) {

        if (dictionaryUnitEngineeringAmoutResponse == null) {
            getUnitEngineeringAmout();
        }

        DictionaryResponse.ListDTO result = null;
        if (code != null) {
            for (DictionaryResponse.ListDTO dictionary : dictionaryUnitEngineeringAmoutResponse.getList()) {
                if (code.equals(dictionary.getName())) {
                    result = dictionary;
                }
            }
        }

        return result;


    }

    /**
     * Name-to-code lookup used for the 吨 default in savePublish. Returns an empty string when the
     * name is not found or the dictionary is not loaded.
     */
    public String querytEngineeringDefaultAmoutUnitCode(String code) {

        if (dictionaryUnitEngineeringAmoutResponse == null) {
            getUnitEngineeringAmout();
        }

        String result = "";
        if (code != null && dictionaryUnitEngineeringAmoutResponse != null) {
            for (DictionaryResponse.ListDTO dictionary : dictionaryUnitEngineeringAmoutResponse.getList()) {
                if (code.equals(dictionary.getName())) {
                    result = dictionary.getDictionaryCode();
                }
            }
        }
        KLog.d("RecruitmentViewModel", "querytEngineeringDefaultAmoutUnitCode::" + result);


        return result;


    }


    /**
     * Code-to-name lookup for engineering units. Unlike queryDurationUnit, an unknown code gives
     * an empty string. The code "add" resolves to 添加 once that entry has been appended.
     */
    public String querytEngineeringAmoutUnit(String code) {
        if (dictionaryUnitEngineeringAmoutResponse == null) {
            getUnitEngineeringAmout();
        }
        String result = "";
        if (code != null && dictionaryUnitEngineeringAmoutResponse != null) {
            for (DictionaryResponse.ListDTO dictionary : dictionaryUnitEngineeringAmoutResponse.getList()) {
                if (code.equals(dictionary.getDictionaryCode())) {
                    result = dictionary.getName();
                }
            }
        }
        return result;


    }

    /**
     * When true, save() takes the edit-then-post path instead of the create request.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    /**
     * Principal name, set once in the constructor and sent by save().
     */
    private String userName;
}
