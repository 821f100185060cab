/*
 * Holds the state behind the recruitment search screen and runs its searches, choosing one of two
 * back-end queries by user type and current group. The constructor sets up both page-1 queries,
 * builds the head-count and duration filter lists locally, and starts requests for work types,
 * posts and companies that fill the other filter lists when they return. getSearchData picks
 * getRecruitment (results on recruitBResultEvent) or getLookWork (results on recruitCResultEvent).
 * Both read currentType, which setCurrentGroup derives from a group label. On page 1 both also
 * drive the load, content and empty events from getUC(). resetData rebuilds both queries and
 * clears every filter selection.
 */
package com.cylavo.worker.module.home.vm;

import android.app.Application;

import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.base.CompanyDetailResponse;
import com.cylavo.tobase.bean.WorkAllTypeResponse;
import com.cylavo.tobase.bus.event.SingleLiveEvent;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.ResponseThrowable;
import com.cylavo.tobase.http.base.imp.listener.HttpResultListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.PositionRequest;
import com.cylavo.worker.bean.SelectBean;
import com.cylavo.worker.bean.request.EnterpriseRequest;
import com.cylavo.worker.bean.request.RecruitJobSearch;
import com.cylavo.worker.bean.request.RecruitQuery;
import com.cylavo.worker.bean.respone.Position;
import com.cylavo.worker.bean.respone.RecruitJobSearchRespone;
import com.cylavo.worker.bean.respone.RecruitQueryRespone;
import com.cylavo.worker.http.HttpGetUtils;
import com.cylavo.worker.repository.HttpRepository;
import com.cylavo.worker.utils.SelectFilterList;

import java.util.ArrayList;
import java.util.List;

public class SearchManagerViewModel extends BaseViewModel<HttpRepository> {
    public SingleLiveEvent<RecruitQueryRespone> recruitBResultEvent = new SingleLiveEvent<>(); //B类查招工招工中的信息结果

    public SingleLiveEvent<RecruitJobSearchRespone> recruitCResultEvent=new SingleLiveEvent<>();       //C类查招工
    /**
     * Starts at the first group label with the matching type 100, so both fields agree before
     * setCurrentGroup is ever called.
     */
    private String current = "班组";
    private int currentType = 100;
    /**
     * Read once in the constructor; getSearchData compares it with "11" and "10" and does nothing
     * for any other value.
     */
    private String currentUserType;
    public ArrayList<SelectBean> personSumFilterData;  //人数筛选的状态
    public ArrayList<SelectBean> workTimeFilterData;   //工期筛选的状态
    public RecruitQuery bSearchQuery;     //B类的搜索请求
    public RecruitJobSearch cSearchQuery; //C类的搜索请求
    public ArrayList<SelectBean> workTypeFilterData;  //工种的筛选状态
    public ArrayList<SelectBean> workerWayFilterData;   //招工形式的筛选状态
    public ArrayList<SelectBean> positionFilterData;    //管理人员岗位的筛选状态
    public ArrayList<SelectBean> companyFilterData;    //公司的筛选状态

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    public String getCurrentGroup() {
        return current;
    }

    /**
     * Maps the three known labels to 100, 200 or 300, e.g. "零工" gives currentType 200. An unknown
     * label still replaces current but falls to the empty default, so currentType keeps its
     * previous value and the two fields can then disagree.
     */
    public void setCurrentGroup(String currentGroup) {
        this.current = currentGroup;
        switch (currentGroup) {
            case "班组":
                currentType = 100;
                break;
            case "零工":
                currentType = 200;
                break;
            case "工程管理人员":
                currentType = 300;
                break;
            default:
        }
    }

    /**
     * Both queries start at page 1 with Common.PAGE_SIZE. companyFilterData must exist before
     * initFilterData runs, because the company callback appends to it instead of creating a new
     * list.
     */
    public SearchManagerViewModel(Application application, HttpRepository model) {
        super(application, model);
        currentUserType = AppApplication.getInstance().getCurrentUserType();
        bSearchQuery = new RecruitQuery();
        bSearchQuery.setPageSize(Common.PAGE_SIZE);
        bSearchQuery.setPageNum(1);
        cSearchQuery=new RecruitJobSearch();
        cSearchQuery.setPageSize(Common.PAGE_SIZE);
        cSearchQuery.setPageNum(1);
        companyFilterData=new ArrayList<>();
        initFilterData();
    }

    /**
     * Only the head-count and duration lists are ready when this returns. The work-type, post and
     * company lists fill in later from network callbacks and may still be null or empty when the
     * screen first reads them. The work-method list is not built here at all.
     */
    private void initFilterData() {
        getPersonSumFilterData();
        getWorkTimeFilterData();
        getWorkType();
        getPost();
        getCompanys();
    }

    /**
     * Built on first call only, so the selection flags set on its two beans survive until
     * resetData clears them.
     */
    public ArrayList<SelectBean> getWorkerWay() {
        if(workerWayFilterData == null) {
            workerWayFilterData = new ArrayList<>();
            SelectBean b1 = new SelectBean();
            b1.setNo("201");
            b1.setText("包工制");
            workerWayFilterData.add(b1);

            SelectBean b2 = new SelectBean();
            b2.setNo("202");
            b2.setText("日薪制");
            workerWayFilterData.add(b2);
        }
        return workerWayFilterData;
    }

    /**
     * Swaps in fresh query objects instead of clearing the old ones, so any code still holding the
     * previous bSearchQuery or cSearchQuery reference won't see the reset. The filter lists keep
     * their entries and only lose their selected flags.
     */
    public void resetData() {
        bSearchQuery = new RecruitQuery();
        bSearchQuery.setPageSize(Common.PAGE_SIZE);
        bSearchQuery.setPageNum(1);

        cSearchQuery = new RecruitJobSearch();
        cSearchQuery.setPageSize(Common.PAGE_SIZE);
        cSearchQuery.setPageNum(1);

        if(workTypeFilterData != null) {
            for (SelectBean select : workTypeFilterData) {
                select.setSelect(false);
            }
        }
        if(workerWayFilterData != null) {
            for (SelectBean select : workerWayFilterData) {
                select.setSelect(false);
            }
        }
        if (personSumFilterData != null) {
            for (SelectBean select : personSumFilterData) {
                select.setSelect(false);
            }
        }
        if (workTimeFilterData != null) {
            for (SelectBean select : workTimeFilterData) {
                select.setSelect(false);
            }
        }
        if(positionFilterData != null) {
            for(SelectBean select : positionFilterData) {
                select.setSelect(false);
            }
        }
        if(companyFilterData != null) {
            for(SelectBean select : companyFilterData) {
                select.setSelect(false);
            }
        }
    }

    /**
     * Fills cSearchQuery's category fields from currentType and forces status 11 before sending
     * it. The caller sets the page number and any other filters beforehand.
     */
    private void getLookWork() {
        // Only the first page shows the full-screen loading state; later pages load under the
        // existing list.
        if(cSearchQuery.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        if(currentType == 100) {
            cSearchQuery.setCategory(100);
            ArrayList<String> list = new ArrayList<>();
            list.add("100");
            cSearchQuery.setCategorys(list);
        } else if(currentType == 300) {
            cSearchQuery.setCategory(300);
            ArrayList<String> list = new ArrayList<>();
            list.add("300");
            cSearchQuery.setCategorys(list);
        } else if(currentType == 200) {
            // For type 200 the single category the user picked narrows the list. With no category
            // set, both 201 and 202 are sent, e.g. category null gives ["201","202"] and category
            // 202 gives ["202"]. Any other category value leaves the list empty.
            ArrayList<String> list = new ArrayList<>();
            if(cSearchQuery.getCategory() == null) {
                list.add("201");
                list.add("202");
            } else {
                if(cSearchQuery.getCategory().intValue() == 201) {
                    list.add("201");
                } else if(cSearchQuery.getCategory().intValue() == 202) {
                    list.add("202");
                }
            }
            cSearchQuery.setCategorys(list);
        }
        cSearchQuery.setStatus(11);
        HttpGetUtils.get(model.searchRecruitJob(cSearchQuery.toString()), this, new HttpResultListener<RecruitJobSearchRespone>() {
            @Override
            public void get(BaseResponse<RecruitJobSearchRespone> data) {
                // A non-empty page is posted. On page 1 an empty result switches to the empty
                // state instead, while on a later page the empty result is still posted so the
                // observer can see the list has ended.
                if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                    if(cSearchQuery.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    recruitCResultEvent.setValue(data.getData());
                } else {
                    if(cSearchQuery.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    } else {
                        recruitCResultEvent.setValue(data.getData());
                    }
                }
            }

            // A non-success response or a failure only changes the screen on page 1; on later
            // pages the shown list is left as it is.
            @Override
            public void other(BaseResponse<RecruitJobSearchRespone> data) {
                super.other(data);
                if(cSearchQuery.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }

            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                if(cSearchQuery.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }
        });
    }

    /**
     * Sets principal type 12 and an object/post type pair from currentType (100 gives object 12;
     * 300 gives object 11, post 12; 200 gives object 11, post 11). Any other type keeps the values
     * from the previous call. Paging and result handling follow the same rules as getLookWork.
     */
    public void getRecruitment() {
        bSearchQuery.setPrincipalType(12);
        if (currentType == 100) {
            bSearchQuery.setObjectType(12);
        } else if (currentType == 300) {
            bSearchQuery.setObjectType(11);
            bSearchQuery.setPostType(12);
        } else if (currentType == 200) {
            bSearchQuery.setObjectType(11);
            bSearchQuery.setPostType(11);
        }
        if(bSearchQuery.getPageNum() == 1) {
            getUC().getLoadEvent().call();
        }
        HttpGetUtils.get(model.queryRecruit(bSearchQuery.toString()), this, new HttpResultListener<RecruitQueryRespone>() {
            @Override
            public void get(BaseResponse<RecruitQueryRespone> data) {
                // Same page-1 rule as getLookWork: empty page 1 shows the empty state, and an
                // empty later page is still posted to recruitBResultEvent.
                if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                    if(bSearchQuery.getPageNum() == 1) {
                        getUC().getContentEvent().call();
                    }
                    recruitBResultEvent.setValue(data.getData());
                } else {
                    if(bSearchQuery.getPageNum() == 1) {
                        getUC().getEmptyEvent().call();
                    } else {
                        recruitBResultEvent.setValue(data.getData());
                    }
                }
            }

            @Override
            public void other(BaseResponse<RecruitQueryRespone> data) {
                super.other(data);
                if(bSearchQuery.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
                if(bSearchQuery.getPageNum() == 1) {
                    getUC().getEmptyEvent().call();
                }
            }
        });
    }

    /**
     * "11" always uses the recruitment query. For "10", a project manager with manager mode 300
     * uses the job search, another manager mode uses the recruitment query, and a non-manager uses
     * the job search.
     */
    public void getSearchData() {
        if ("11".equals(currentUserType)) {
            getRecruitment();
        } else if ("10".equals(currentUserType)) {
            if (UserUtils.isProjectManager()) { //是项目经理
                if (UserUtils.getManagerMode() == 300) { //管理模式
                    getLookWork();
                } else {
                    getRecruitment();
                }
            } else {
                getLookWork();
            }
        }
    }

    /**
     * Rebuilt only while the list is null or empty, so repeated calls return the same beans and
     * keep their selection flags.
     */
    public ArrayList<SelectBean> getPersonSumFilterData() {
        if (personSumFilterData != null && personSumFilterData.size() > 0) {
            return personSumFilterData;
        }
        personSumFilterData = new ArrayList<>();
        SelectBean b1 = new SelectBean();
        b1.setText("小于10人");
        // Neighbouring ranges share their bounds (10, 30, 50). The first range sets only a maximum
        // and the last only a minimum, so those open ends stay at whatever SelectBean defaults to.
        b1.setGroupsNumMax(10);

        SelectBean b2 = new SelectBean();
        b2.setText("10-30人");
        b2.setGroupsNumMin(10);
        b2.setGroupsNumMax(30);


        SelectBean b3 = new SelectBean();
        b3.setText("30-50人");
        b3.setGroupsNumMin(30);
        b3.setGroupsNumMax(50);

        SelectBean b4 = new SelectBean();
        b4.setText("50人以上");
        b4.setGroupsNumMin(50);

        personSumFilterData.add(b1);
        personSumFilterData.add(b2);
        personSumFilterData.add(b3);
        personSumFilterData.add(b4);
        return personSumFilterData;
    }

    /**
     * Same build-once rule and bound layout as the head-count list, with bounds 3, 6 and 12 and
     * the numbers stored in the same min/max fields.
     */
    public ArrayList<SelectBean> getWorkTimeFilterData() {
        if (workTimeFilterData != null && workTimeFilterData.size() > 0) {
            return workTimeFilterData;
        }
        workTimeFilterData = new ArrayList<>();
        SelectBean b1 = new SelectBean();
        b1.setText("3个月以下");
        b1.setGroupsNumMax(3);

        SelectBean b2 = new SelectBean();
        b2.setText("3-6个月");
        b2.setGroupsNumMin(3);
        b2.setGroupsNumMax(6);


        SelectBean b3 = new SelectBean();
        b3.setText("6-12个月");
        b3.setGroupsNumMin(6);
        b3.setGroupsNumMax(12);

        SelectBean b4 = new SelectBean();
        b4.setText("12个月以上");
        b4.setGroupsNumMin(12);

        workTimeFilterData.add(b1);
        workTimeFilterData.add(b2);
        workTimeFilterData.add(b3);
        workTimeFilterData.add(b4);

        return workTimeFilterData;
    }

    /**
     * Work types are cached application-wide in AppApplication, so a list fetched by another
     * screen can be reused here. On success the cache is overwritten and the filter list rebuilt.
     */
    private void getWorkType() {
        HttpGetUtils.get(model.getAllWorkType("{}"), this, new HttpResultListener<List<WorkAllTypeResponse>>() {
                    @Override
                    public void get(BaseResponse<List<WorkAllTypeResponse>> data) {
                        if (data != null) {
                            KLog.d("SecrchManagerViewModel", "data:::::" + data.getData().size());
                            AppApplication.getInstance().setAllWorkType(data.getData());
                            KLog.d("SecrchManagerViewModel", "data333333:::::" + data.getData().size());
                            filterWorkType(AppApplication.getInstance().getAllWorkType());
                        }
                    }

                    // Only when no filter list exists yet: it rebuilds from the cached list if
                    // there is one, otherwise it sends one more request. That second request has
                    // no non-success or error handler of its own, so it won't retry again.
                    @Override
                    public void other(BaseResponse<List<WorkAllTypeResponse>> data) {
                        if (workTypeFilterData == null) {
                            if (AppApplication.getInstance().getAllWorkType() != null) {
                                filterWorkType(AppApplication.getInstance().getAllWorkType());
                            } else {
                                HttpGetUtils.get(model.getAllWorkType("{}"), SearchManagerViewModel.this, new HttpResultListener<List<WorkAllTypeResponse>>() {
                                    @Override
                                    public void get(BaseResponse<List<WorkAllTypeResponse>> data) {
                                        if (data != null) {
                                            AppApplication.getInstance().setAllWorkType(data.getData());
                                            filterWorkType(AppApplication.getInstance().getAllWorkType());
                                        }
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void error(ResponseThrowable responseThrowable) {
                        if (workTypeFilterData == null) {
                            if (AppApplication.getInstance().getAllWorkType() != null) {
                                filterWorkType(AppApplication.getInstance().getAllWorkType());
                            } else {
                                HttpGetUtils.get(model.getAllWorkType("{}"), SearchManagerViewModel.this, new HttpResultListener<List<WorkAllTypeResponse>>() {
                                    @Override
                                    public void get(BaseResponse<List<WorkAllTypeResponse>> data) {
                                        if (data != null) {
                                            AppApplication.getInstance().setAllWorkType(data.getData());
                                            filterWorkType(AppApplication.getInstance().getAllWorkType());
                                        }
                                    }
                                });
                            }
                        }
                    }
                }

        );
    }

    /**
     * Skipped once the post list exists. The request asks for type 12 and a page size of 100
     * without setting a page number.
     */
    private void getPost() {
        if (positionFilterData == null) {
            PositionRequest positionRequest = new PositionRequest();
            positionRequest.setType(12);
            positionRequest.setPageSize(100);
            HttpGetUtils.get(model.getPosition(positionRequest.toString()), this, new HttpResultListener<Position>() {
                @Override
                public void get(BaseResponse<Position> data) {
                    if (data != null) {
                        AppApplication.getInstance().setPositions(data.getData());
                        filterPostType(AppApplication.getInstance().getPositions());
                    }
                }

                // Same fallback as the work-type request: reuse the application-wide positions, or
                // send a single extra request that handles success only.
                @Override
                public void other(BaseResponse<Position> data) {
                    if (positionFilterData == null) {
                        if (AppApplication.getInstance().getPositions() != null) {
                            filterPostType(AppApplication.getInstance().getPositions());
                        } else {
                            PositionRequest positionRequest = new PositionRequest();
                            positionRequest.setType(12);
                            positionRequest.setPageSize(100);
                            HttpGetUtils.get(model.getPosition(positionRequest.toString()), SearchManagerViewModel.this, new HttpResultListener<Position>() {
                                @Override
                                public void get(BaseResponse<Position> data) {
                                    if (data != null) {
                                        AppApplication.getInstance().setPositions(data.getData());
                                        filterPostType(AppApplication.getInstance().getPositions());
                                    }
                                }
                            });
                        }
                    }
                }

                @Override
                public void error(ResponseThrowable responseThrowable) {
                    if (positionFilterData == null) {
                        if (AppApplication.getInstance().getPositions() != null) {
                            filterPostType(AppApplication.getInstance().getPositions());
                        } else {
                            PositionRequest positionRequest = new PositionRequest();
                            positionRequest.setType(12);
                            positionRequest.setPageSize(100);
                            HttpGetUtils.get(model.getPosition(positionRequest.toString()), SearchManagerViewModel.this, new HttpResultListener<Position>() {
                                @Override
                                public void get(BaseResponse<Position> data) {
                                    if (data != null) {
                                        AppApplication.getInstance().setPositions(data.getData());
                                        filterPostType(AppApplication.getInstance().getPositions());
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * A null or empty response leaves workTypeFilterData as it was, which can be null. Otherwise
     * the list is rebuilt from scratch, so earlier selection flags are lost.
     */
    private void filterWorkType(List<WorkAllTypeResponse> responsesList) {
        KLog.d("SecrchManagerViewModel", "filterWorkType:::" + (responsesList == null ? 0 : responsesList.size()));
        if (responsesList != null && responsesList.size() > 0) {
            workTypeFilterData = new ArrayList<>();
            for (int i = 0; i < responsesList.size(); i++) {
                WorkAllTypeResponse response = responsesList.get(i);
                SelectBean select = new SelectBean();
                select.setText(response.getName());
                select.setNo(response.getWorkTypeCode());
                workTypeFilterData.add(select);
            }
            SelectBean b = new SelectBean();
            b.setText("全部");
            b.setNo("0");
            // Inserted at index 0 after the loop, so three work types give four entries with the
            // "全部" entry (No "0") first.
            workTypeFilterData.add(0,b);
        }
    }

    /**
     * Keeps the server order and adds no "all" entry, unlike filterWorkType. An empty or null
     * position list leaves positionFilterData unchanged.
     */
    private void filterPostType(Position positions) {
        if (positions != null && positions.getList() != null && positions.getList().size() > 0) {
            positionFilterData = new ArrayList<>();
            for (int i = 0; i < positions.getList().size(); i++) {
                Position.ListDTO dto = positions.getList().get(i);
                SelectBean select = new SelectBean();
                select.setText(dto.getName());
                select.setNo(dto.getPostCode());
                positionFilterData.add(select);
            }
        }
    }
    /**
     * Requests page 1 only, at Common.PAGE_SIZE. Each non-null company is appended as a bean whose
     * text and name are the company name and whose No is its enterprise code. The list is not
     * cleared first, so another call appends the same companies again.
     */
    public void getCompanys()
    {
        EnterpriseRequest request=new EnterpriseRequest();
        request.setPageNum(1);
        request.setPageSize(Common.PAGE_SIZE);
        HttpGetUtils.get(model.getEnterprise(request.toString()), this, new HttpResultListener<CompanyDetailResponse>() {
            @Override
            public void get(BaseResponse<CompanyDetailResponse> data) {
                if(data.getData() != null )
                {
                    for (CompanyDetailResponse.ListDTO dto:data.getData().getList())
                    {
                        if(dto !=null)
                        {
                            SelectBean bean=new SelectBean();
                            bean.setText(dto.getName());
                            bean.setName(dto.getName());
                            bean.setNo(dto.getEnterpriseCode());
                            companyFilterData.add(bean);
                        }
                    }
                }
            }

            @Override
            public void other(BaseResponse<CompanyDetailResponse> data) {
                super.other(data);
            }

            @Override
            public void error(ResponseThrowable responseThrowable) {
                super.error(responseThrowable);
            }
        });

    }
    //查招工，班组和零工， 进行查招工中的信息进行去重统计
    public SelectFilterList getCompany(List<RecruitQueryRespone.ListDTO> list)
    {
        // Entries with a null enterprise list and null enterprises are skipped. Each bean is built
        // like the ones in getCompanys, but takes its code from the enterprise's getCode.
        SelectFilterList sl=new SelectFilterList();
        for (RecruitQueryRespone.ListDTO dto:list)
        {
            if(dto!=null)
            {
                if(dto.getEnterpriseList()!=null)
                {
                    for (RecruitQueryRespone.ListDTO.EnterpriseListDTO d:dto.getEnterpriseList())
                    {
                        if(d !=null)
                        {
                            SelectBean bean=new SelectBean();
                            bean.setText(d.getName());
                            bean.setName(d.getName());
                            bean.setNo(d.getCode());
                            sl.addx(bean);
                        }
                    }
                }
            }
        }
        return sl;
    }
}
