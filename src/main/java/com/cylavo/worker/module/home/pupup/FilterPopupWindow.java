/*
 * Shows a drop-down filter panel whose sections depend on the current user type and on
 * currentType, and turns the user's choices into one of two search query objects. The constructor
 * calls init methods that find views, make sections visible and fill SearchRvAdapter or
 * AreaAdapter lists with supplied or built-in default options. Area and hometown pickers write
 * province, city and origin values into the queries as items are clicked, while the submit button
 * copies each adapter's selection into bSearch and cSearch, notifies whichever listener is set and
 * dismisses. The cancel button clears selections and sends fresh page-one queries. One of the two
 * listener setters must run before the user interacts, because the click handlers write to both
 * query objects without null checks.
 */
package com.cylavo.worker.module.home.pupup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.brimetec.chat.kit.third.gaode.AndroidMapLocation;
import cn.brimetec.chat.kit.third.gaode.GMapLocationListener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.CompanyDetailResponse;
import com.cylavo.tobase.bean.YwpAddressBean.AddressItemBean;
import com.cylavo.tobase.dialog.adapter.AreaAdapter;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.http.OkHttpUtils;
import com.cylavo.tobase.http.listener.HttpResultListenerU;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.AddressManager;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.bean.SelectBean;
import com.cylavo.worker.bean.request.EnterpriseRequest;
import com.cylavo.worker.bean.request.RecruitJobSearch;
import com.cylavo.worker.bean.request.RecruitQuery;
import com.cylavo.worker.module.home.adapter.SearchRvAdapter;
import com.cylavo.worker.module.home.listener.BFillterListener;
import com.cylavo.worker.module.home.listener.CFillterListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds both query types at once; the one not handed in by a listener setter is a fresh empty
 * placeholder, so every handler can write to either object.
 */
public class FilterPopupWindow extends PopupWindow {
    private CFillterListener cFillterListener;
    private BFillterListener bFillterListener;
    private RecruitJobSearch cSearch;
    private RecruitQuery bSearch;
    /**
     * Last company page merged into the company list; getCompanys asks for currentPage + 1 and
     * only moves this field forward when a response carries data.
     */
    private int currentPage = 1;
    /**
     * Chooses the visible sections together with the user type; the constructor branches only on
     * 100, 200 and 300, so any other value builds no section.
     */
    private int currentType;
    /**
     * Filled lazily by getPersonSumFilterData, which initSum calls from the constructor, so a list
     * assigned after construction does not change the team-scale grid already shown.
     */
    public List<SelectBean> personSumFilterData;
    /**
     * When this is null, initScore falls back to a one-item list built in place.
     */
    private List<SelectBean> scoreFilterData;
    /**
     * 工种筛选数据
     */
    private List<SelectBean> workTypeFilterData;

    /**
     * 公司筛选
     */
    private List<SelectBean> companyFilterData;
    /**
     * 职位筛选
     */
    private List<SelectBean> positonFilterData;

    /**
     * Found before any section is built; their two click handlers are the only places that call a
     * listener's onSure.
     */
    private final Button btnCancel;
    private final Button btnSubmit;


    //工种类型
    private LinearLayout llWorkType;
    private RecyclerView rvWorkType;
    private ImageView ivWorkTypeMore;

    //工种职位
    private RecyclerView rvPosition;
    private LinearLayout llPosition;
    private LinearLayout llScore;
    private RecyclerView rvScore;
    private RecyclerView rvSum;
    private LinearLayout llSum;
    private LinearLayout llCompany;
    private ImageView ivPositonMore;
    private RecyclerView rvCompany;
    private ImageView ivCompanyMore;
    private LinearLayout llHometown;

    /**
     * Province (first) and city (second) column adapters for the work-area picker; the hometown
     * pair does the same for the origin filter. They stay null when their section is not built,
     * which resetArea and resetHometown check.
     */
    AreaAdapter areaAdapter1;
    AreaAdapter areaAdapter2;
    AreaAdapter hometownAdapter1;
    AreaAdapter hometownAdapter2;
    private RecyclerView rvArea1;
    private RecyclerView rvArea2;
    private RecyclerView rvArea3;
    private RecyclerView rvHometown1;
    private RecyclerView rvHometown2;
    private RecyclerView rvHometown3;
    private ImageView ivAreaRefresh;
    private LinearLayout llArea;
    private LinearLayout llAreaRefresh;
    private TextView tvAreaPosition;
    /**
     * isRunArea is kept equal to "animatorArea is running" by the animator's listener and gates
     * refresh taps.
     */
    private ObjectAnimator animatorArea;
    private boolean isRunArea;
    /**
     * Location client for the area section; the constructor's dismiss listener destroys it when it
     * exists.
     */
    private AndroidMapLocation gaodeMapLocation;
    private LinearLayout llWorkDay;
    private RecyclerView rvWorkDay;
    private SearchRvAdapter workDayRvAdapter;
    /**
     * Lazily filled by getWorkTimeFilterData; a null or empty list is replaced by the four default
     * month buckets.
     */
    public List<SelectBean> workTimeFilterData;
    private SearchRvAdapter sumRvAdapter;
    private SearchRvAdapter companyRvAdapter;

    private ImageView ivHometownRefresh;
    private LinearLayout llHometownRefresh;
    private TextView tvHometownPosition;
    private ObjectAnimator animatorHometown;
    /**
     * Same role as isRunArea, for the hometown refresh icon.
     */
    private boolean isRunArea2;
    private AndroidMapLocation gaodeMapLocation2;

    /**
     * Each getNo() here must parse as an int, because the submit handler passes it to
     * Integer.parseInt.
     */
    public List<SelectBean> workerWayFilterData;
    private Activity activity;
    private LinearLayout llContractMode;
    private RecyclerView rvContractMode;
    private SearchRvAdapter contractModeRvAdapter;
    /**
     * Each section adapter stays null unless its init method ran; resetAdapter and the submit
     * handler null-check every one of them.
     */
    private SearchRvAdapter searchWorkTypeRvAdapter;
    private SearchRvAdapter postionRvAdapter;
    private SearchRvAdapter scoreRvAdapter;

    /**
     * Registers the listener that receives bSearch and replaces cSearch with a new empty query, so
     * the handlers that also write cSearch have a target. The passed bSearch is edited in place by
     * area, hometown and submit clicks.
     */
    public void setBFillterListener(BFillterListener bFillterListener, RecruitQuery bSearch) {
        this.bFillterListener = bFillterListener;
        this.bSearch = bSearch;
        this.cSearch = new RecruitJobSearch();
    }

    /**
     * Counterpart of setBFillterListener: the caller's cSearch is edited in place and bSearch
     * becomes a new empty placeholder.
     */
    public void setCFillterListener(CFillterListener cFillterListener, RecruitJobSearch cSearch) {
        this.cFillterListener = cFillterListener;
        this.cSearch = cSearch;
        this.bSearch = new RecruitQuery();
    }


    /**
     * 默认参数
     * @param activity
     * @param currentType
     * @param workTypeFilterData
     * @param companyFilterData
     * @param positonFilterData
     */
    public FilterPopupWindow(Activity activity, int currentType, List<SelectBean> workTypeFilterData, List<SelectBean> companyFilterData, List<SelectBean> positonFilterData) {
        // The popup spans the full width, wraps its content height, closes on an outside touch and
        // takes focus.
        super(activity);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_fillter, null, false);
        // activity and the three lists are stored before the init calls below because initSum,
        // initWorkType, initPosition and initCompany read them.
        this.activity = activity;
        setContentView(view);
        this.currentType = currentType;
        this.workTypeFilterData = workTypeFilterData;
        this.companyFilterData = companyFilterData;
        this.positonFilterData = positonFilterData;
        btnCancel = view.findViewById(R.id.btnFilterCancle1);
        btnSubmit = view.findViewById(R.id.btnFilterSure1);

        // Destroys the area location client when the popup closes; the null check covers types
        // whose area section was not built.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (gaodeMapLocation != null) {
                    gaodeMapLocation.destroyLocation();
                }
            }
        });

        // User type "11": type 100 shows work type, area, score, team scale and company; 300 shows
        // position, area, score and hometown; 200 shows work type, area, score, hometown and
        // company. Every branch that builds companies calls initWorkType first, which initCompany
        // relies on.
        if (Objects.equals("11", AppApplication.getInstance().getCurrentUserType())) {
            if (this.currentType == 100) {
                initWorkType(view);
                initArea(view);
                //评分优先
                initScore(view);
                //规模选项
                initSum(view);
                //指定单位招聘
                initCompany(view);
            } else if (this.currentType == 300) {
                //岗位
                initPosition(view);
                //地区选项
                initArea(view);

                //评分优先
                initScore(view);
                //家乡
                initHometown(view);

            } else if (this.currentType == 200) {

                initWorkType(view);
                //地区
                initArea(view);
                //评分优先
                initScore(view);

                //家乡
                initHometown(view);

                //指定单位招聘
                initCompany(view);
            }
        } else if (Objects.equals("10", AppApplication.getInstance().getCurrentUserType())) {
            // User type "10": type 100 shows work type, area, score and work duration; 300 shows
            // position, area and score; 200 shows work type, area, score and work way. Any other
            // user type leaves all sections as the inflated layout has them.
            if (this.currentType == 100) {
                initWorkType(view);
                initArea(view);
                //评分
                initScore(view);

                //工期天数
                initWorkDay(view);
            } else if (this.currentType == 300) {
                //岗位
                initPosition(view);
                //地区选项
                initArea(view);
                //评分
                initScore(view);
            } else if (this.currentType == 200) {

                initWorkType(view);
                //地区
                initArea(view);

                //评分优先
                initScore(view);

                //工作方式
                initWorkWay(view);

            }
        }

        // These lookups run for every type, so the fields point at views even for hidden sections;
        // the adapters of those sections stay null.
        llScore = view.findViewById(R.id.llScore);
        llSum = view.findViewById(R.id.llSum);
        llCompany = view.findViewById(R.id.llCompany);
        ivCompanyMore = view.findViewById(R.id.ivCompanyMore);
        rvCompany = view.findViewById(R.id.rvCompany);
        llHometown = view.findViewById(R.id.llHometown);
        llWorkDay = view.findViewById(R.id.llWorkDay);
        llContractMode = view.findViewById(R.id.llContractMode);
        rvContractMode = view.findViewById(R.id.rvContractMode);

        // Clears every list's selection and both address pickers, then, for each listener that is
        // set, sends a new query carrying only page size and page 1 and swaps the other query for
        // a new empty one. The popup stays open.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetAdapter(searchWorkTypeRvAdapter);
                resetAdapter(workDayRvAdapter);
                resetAdapter(sumRvAdapter);
                resetAdapter(companyRvAdapter);
                resetAdapter(contractModeRvAdapter);
                resetAdapter(scoreRvAdapter);
                resetAdapter(postionRvAdapter);
                //重置地区列表
                resetArea();
                //重置家乡列表
                resetHometown();
                // Replacing the object, rather than clearing fields, is what drops province, city,
                // origin and other earlier values, because resetArea and resetHometown only touch
                // adapters.
                if (bFillterListener != null) {
                    bSearch = new RecruitQuery();
                    bSearch.setPageSize(Common.PAGE_SIZE);
                    bSearch.setPageNum(1);
                    bFillterListener.onSure(bSearch);
                    cSearch = new RecruitJobSearch();
                }

                if (cFillterListener != null) {
                    cSearch = new RecruitJobSearch();
                    cSearch.setPageSize(Common.PAGE_SIZE);
                    cSearch.setPageNum(1);
                    cFillterListener.onSure(cSearch);
                    bSearch = new RecruitQuery();
                }
            }
        });

        // Copies selections into the queries. A section with no selection leaves its fields
        // untouched, so a value from an earlier submit stays in the reused query object until
        // cancel replaces it.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Single-select sections use the first selected item. A work type whose getNo() is
                // "0" clears code and name on bSearch and the code on cSearch instead of
                // filtering.
                if (searchWorkTypeRvAdapter != null && searchWorkTypeRvAdapter.getSel() != null && searchWorkTypeRvAdapter.getSel().size() > 0) {
                    if ("0".equals(searchWorkTypeRvAdapter.getSel().get(0).getNo())) {
                        bSearch.setWorkerTypeCode(null);
                        bSearch.setWorkerTypeName(null);
                        cSearch.setWorkerTypeCode(null);
                    } else {
                        bSearch.setWorkerTypeCode(searchWorkTypeRvAdapter.getSel().get(0).getNo());
                        bSearch.setWorkerTypeName(searchWorkTypeRvAdapter.getSel().get(0).getText());
                        cSearch.setWorkerTypeCode(searchWorkTypeRvAdapter.getSel().get(0).getNo());
                    }
                }
                // bSearch gets both code and text of the position, cSearch only the code, through
                // setCurrentPostCode.
                if (postionRvAdapter != null && postionRvAdapter.getSel() != null && postionRvAdapter.getSel().size() > 0) {
                    SelectBean selectBean = postionRvAdapter.getSel().get(0);
                    bSearch.setPostCode(selectBean.getNo());
                    bSearch.setPostName(selectBean.getText());
                    cSearch.setCurrentPostCode(selectBean.getNo());
                }

                // Month bounds go only to cSearch's duration range; e.g. the default "3-6个月"
                // bucket sends start 3 and end 6, while the outer buckets send the bound their
                // bean never had set.
                if (workDayRvAdapter != null && workDayRvAdapter.getSel() != null && workDayRvAdapter.getSel().size() > 0) {
                    SelectBean selectBean = workDayRvAdapter.getSel().get(0);
                    cSearch.setCjDurationStart(selectBean.getGroupsNumMin());
                    cSearch.setCjDurationEnd(selectBean.getGroupsNumMax());
                }

                // Team-scale bounds go only to bSearch; e.g. "10-30人" sets min 10 and max 30,
                // while "小于10人" sends a null min and max 10.
                if (sumRvAdapter != null && sumRvAdapter.getSel() != null && sumRvAdapter.getSel().size() > 0) {
                    sumRvAdapter.getSel();
                    SelectBean selectBean = sumRvAdapter.getSel().get(0);
                    bSearch.setMinGroupsNum(selectBean.getGroupsNumMin());
                    bSearch.setMaxGroupsNum(selectBean.getGroupsNumMax());
                }
                // The company list is multi-select, so every selected item's getNo() goes into the
                // enterprise code list rather than just the first.
                if (companyRvAdapter != null && companyRvAdapter.getSel() != null && companyRvAdapter.getSel().size() > 0) {
                    ArrayList<String> list = new ArrayList<>();
                    for (SelectBean bean : companyRvAdapter.getSel()) {
                        list.add(bean.getNo());
                    }
                    bSearch.setEnterpriseCodes(list);
                }

                // Integer.parseInt throws NumberFormatException on a non-numeric getNo(), so
                // custom work-way options must keep numeric codes like the defaults "201" and
                // "202"; setCategorys is then cleared.
                if (contractModeRvAdapter != null && contractModeRvAdapter.getSel() != null && contractModeRvAdapter.getSel().size() > 0) {
                    SelectBean selectBean = contractModeRvAdapter.getSel().get(0);
                    cSearch.setCategory(Integer.parseInt(selectBean.getNo()));
                    cSearch.setCategorys(null);
                }

                // Any selected score item turns score ordering on for both queries. Nothing here
                // turns it off; only the new query built by cancel does.
                if (scoreRvAdapter != null && scoreRvAdapter.getSel() != null && scoreRvAdapter.getSel().size() > 0) {
                    bSearch.setScoreRule(true);
                    cSearch.setIsScore(true);
                }
                // If both listeners were set, both are called, each with its own query object.
                if (bFillterListener != null) {
                    bFillterListener.onSure(bSearch);
                }

                if (cFillterListener != null) {
                    cFillterListener.onSure(cSearch);
                }
                dismiss();
            }
        });
    }

    /**
     * Unselects every item in the adapter's data and redraws before calling the adapter's own
     * clear(); a null adapter means its section was never built and is skipped.
     */
    private void resetAdapter(SearchRvAdapter adapter) {
        if (adapter != null) {
            for (SelectBean bean :
                    adapter.getData()) {
                bean.setSelect(false);
            }
            adapter.notifyDataSetChanged();
            adapter.clear();
        }
    }


    /**
     * 初始化规模人数
     *
     * @param view
     */
    private void initSum(View view) {
        // Two-column single-select grid of team-scale buckets. getPersonSumFilterData never
        // returns an empty list, so the log calls that read item 0 always find one.
        llSum = view.findViewById(R.id.llSum);
        rvSum = view.findViewById(R.id.rvSum);
        llSum.setVisibility(View.VISIBLE);
        rvSum.setLayoutManager(new GridLayoutManager(activity, 2));
        sumRvAdapter = new SearchRvAdapter(false);
        rvSum.setAdapter(sumRvAdapter);
        sumRvAdapter.setIsMoreSelect(false);
        sumRvAdapter.setNewData(getPersonSumFilterData());
        KLog.d("TTTTTTTT","sumRvAdapter.getSel().get(0)size:888:::"+sumRvAdapter.getData().get(0).getGroupsNumMin());
        KLog.d("TTTTTTTT","sumRvAdapter.getSel().get(0)size:888:::"+sumRvAdapter.getData().get(0).getGroupsNumMax());

    }
    /**
     * Same single-select two-column pattern, filled from getWorkTimeFilterData; only user type
     * "10" with type 100 builds it.
     */
    private void initWorkDay(View view) {
        llWorkDay = view.findViewById(R.id.llWorkDay);
        rvWorkDay = view.findViewById(R.id.rvWorkDay);
        llWorkDay.setVisibility(View.VISIBLE);
        rvWorkDay.setLayoutManager(new GridLayoutManager(activity, 2));
        workDayRvAdapter = new SearchRvAdapter(false);
        rvWorkDay.setAdapter(workDayRvAdapter);
        workDayRvAdapter.setIsMoreSelect(false);
        workDayRvAdapter.setNewData(getWorkTimeFilterData());
    }

    /**
     * 劳务工作模式
     *
     * @param view
     */
    private void initWorkWay(View view) {
        // Contract-mode section fed by getWorkerWay; its single selection is parsed to an int by
        // the submit handler.
        llContractMode = view.findViewById(R.id.llContractMode);
        rvContractMode = view.findViewById(R.id.rvContractMode);
        llContractMode.setVisibility(View.VISIBLE);
        rvContractMode.setLayoutManager(new GridLayoutManager(activity, 2));
        contractModeRvAdapter = new SearchRvAdapter(false);
        rvContractMode.setAdapter(contractModeRvAdapter);
        contractModeRvAdapter.setIsMoreSelect(false);
        contractModeRvAdapter.setNewData(getWorkerWay());
    }

    /**
     * 工种类型
     */
    private void initWorkType(View view) {
        // Must run before initCompany, which sets a listener on ivWorkTypeMore assigned here. The
        // list is shown single-select in a three-column grid.
        llWorkType = view.findViewById(R.id.llWorkType);
        rvWorkType = view.findViewById(R.id.rvWorkType);
        ivWorkTypeMore = view.findViewById(R.id.ivWorkTypeMore);
        llWorkType.setVisibility(View.VISIBLE);
        setWorkTypeData(workTypeFilterData, false, new GridLayoutManager(activity, 3));
    }

    /**
     * 设置工种类型
     *
     * @param data
     * @param ismore
     * @param layoutManager
     */
    private void setWorkTypeData(List<SelectBean> data, boolean ismore, RecyclerView.LayoutManager layoutManager) {
        // Only a StaggeredGridLayoutManager gets SearchRvAdapter(true); GridLayoutManager extends
        // LinearLayoutManager, not the staggered class, so the grid from initWorkType takes the
        // no-argument constructor.
        rvWorkType.setLayoutManager(layoutManager);
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            searchWorkTypeRvAdapter = new SearchRvAdapter(true);
        } else {
            searchWorkTypeRvAdapter = new SearchRvAdapter();
        }
        rvWorkType.setAdapter(searchWorkTypeRvAdapter);
        // Up to 8 items are shown as given. From 9 on, the first 8 plus a "更多" item without a code
        // are shown; e.g. 12 items give 9 cells, and the more click swaps in all 12. data must be
        // non-null.
        if (data.size() < 9) {
            searchWorkTypeRvAdapter.setIsMoreSelect(ismore);
            searchWorkTypeRvAdapter.setNewData(data);
        } else {
            List<SelectBean> selectBeanMore = new ArrayList<>();
            selectBeanMore.addAll(data);

            // subList returns a view of this copy, so adding "更多" inserts it at index 8 of the
            // copy and leaves the caller's list unchanged.
            List<SelectBean> selectBeans = new ArrayList<>();
            selectBeans.addAll(data);
            selectBeans = selectBeans.subList(0, 8);

            SelectBean selectBean = new SelectBean();
            selectBean.setText("更多");
            selectBeans.add(selectBean);
            KLog.d("SelectItemPopupWindow", "selectBeanMore.size" + selectBeanMore.subList(8, data.size()).size());
            searchWorkTypeRvAdapter.setIsMoreSelect(ismore);
            searchWorkTypeRvAdapter.setNewData(selectBeans);
        }
        // Restores the full list captured by this call, so the truncated view can be expanded in
        // place.
        searchWorkTypeRvAdapter.setMoreClickLisenter(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                searchWorkTypeRvAdapter.setNewData(data);
            }
        });
        ivWorkTypeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * 初始化岗位
     *
     * @param view
     */
    private void initPosition(View view) {
        // Position section, built for type 300 in both user-type branches from positonFilterData
        // in a three-column grid.
        llPosition = view.findViewById(R.id.llPosition);
        rvPosition = view.findViewById(R.id.rvPosition);
        ivPositonMore = view.findViewById(R.id.ivPositonMore);
        llPosition.setVisibility(View.VISIBLE);
        setPosition(positonFilterData, false, new GridLayoutManager(activity, 3));

    }

    /**
     * 设置岗位
     *
     * @param data
     * @param ismore
     * @param layoutManager
     */
    private void setPosition(List<SelectBean> data, boolean ismore, RecyclerView.LayoutManager layoutManager) {
        // Works like setWorkTypeData: same adapter choice by layout manager, same 8-plus-more
        // truncation and same restore on the more click, applied to postionRvAdapter.
        rvPosition.setLayoutManager(layoutManager);
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            postionRvAdapter = new SearchRvAdapter(true);
        } else {
            postionRvAdapter = new SearchRvAdapter();
        }
        rvPosition.setAdapter(postionRvAdapter);
        if (data.size() < 9) {
            postionRvAdapter.setIsMoreSelect(ismore);
            postionRvAdapter.setNewData(data);
        } else {
            List<SelectBean> selectBeanMore = new ArrayList<>();
            selectBeanMore.addAll(data);

            List<SelectBean> selectBeans = new ArrayList<>();
            selectBeans.addAll(data);
            selectBeans = selectBeans.subList(0, 8);

            SelectBean selectBean = new SelectBean();
            selectBean.setText("更多");
            selectBeans.add(selectBean);
            postionRvAdapter.setIsMoreSelect(ismore);
            postionRvAdapter.setNewData(selectBeans);
        }
        postionRvAdapter.setMoreClickLisenter(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                postionRvAdapter.setNewData(data);
            }
        });
        ivPositonMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    /**
     * 初始化评分筛选数据
     *
     * @param view
     */
    private void initScore(View view) {
        // Uses scoreFilterData when set, otherwise a single "评分优先" option with code "score".
        llScore = view.findViewById(R.id.llScore);
        rvScore = view.findViewById(R.id.rvScore);
        llScore.setVisibility(View.VISIBLE);
        if (scoreFilterData != null) {
            setScoreData(scoreFilterData);
        } else {
            List<SelectBean> scoreList = new ArrayList<>();
            SelectBean selectBean = new SelectBean();
            selectBean.setText("评分优先");
            selectBean.setNo("score");
            scoreList.add(selectBean);
            setScoreData(scoreList);
        }
    }

    /**
     * 评分数据
     *
     * @param scoreFilterData
     */
    private void setScoreData(List<SelectBean> scoreFilterData) {
        // Vertical multi-select list; the submit handler only checks whether anything is selected,
        // not which item.
        rvScore.setLayoutManager(new LinearLayoutManager(activity));
        scoreRvAdapter = new SearchRvAdapter(true);
        scoreRvAdapter.setIsMoreSelect(true);
        rvScore.setAdapter(scoreRvAdapter);
        scoreRvAdapter.setNewData(scoreFilterData);
    }

    /**
     * 初始化公司
     *
     * @param view
     */

    private void initCompany(View view) {
        // Company section for user type "11" with types 100 and 200; starts from companyFilterData
        // and pages further entries in from the server.
        llCompany = view.findViewById(R.id.llCompany);
        rvCompany = view.findViewById(R.id.rvCompany);
        ivCompanyMore = view.findViewById(R.id.ivCompanyMore);
        llCompany.setVisibility(View.VISIBLE);
        setCompany(companyFilterData, true, new GridLayoutManager(activity, 3));
    }

    /**
     * 设置公司
     *
     * @param data
     * @param ismore
     * @param layoutManager
     */
    private void setCompany(List<SelectBean> data, boolean ismore, RecyclerView.LayoutManager layoutManager) {
        // Auto load-more calls getCompanys as the user nears the end of the list, but not while
        // the first page does not fill the view.
        rvCompany.setLayoutManager(layoutManager);
        companyRvAdapter = new SearchRvAdapter(true);
        rvCompany.setAdapter(companyRvAdapter);
        companyRvAdapter.setAnimationEnable(true);

        companyRvAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getCompanys();
            }
        });

        companyRvAdapter.getLoadMoreModule().setAutoLoadMore(true);
        companyRvAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        // ismore arrives as true from initCompany, making companies multi-select.
        companyRvAdapter.setIsMoreSelect(ismore);
        //供应商列表 初始加载
        if (data != null) {
            // A supplied first page resets paging, so the first load-more asks for page 2.
            currentPage = 1;
        }
        companyRvAdapter.setNewData(data);

        // After the more click restores the initial list, paging restarts from page 1, so the next
        // load asks for page 2 again.
        companyRvAdapter.setMoreClickLisenter(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                companyRvAdapter.setNewData(data);
                currentPage = 1;
            }
        });
        // ivWorkTypeMore is only assigned in initWorkType; both constructor paths that build
        // companies call initWorkType earlier, so it is set by this point.
        ivWorkTypeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Builds the province and city picker for the work area plus a refresh row that re-runs
     * location. The third column is hidden, so selection stops at city level.
     */
    private void initArea(View view) {
        llArea = view.findViewById(R.id.llArea);
        llArea.setVisibility(View.VISIBLE);
        rvArea1 = llArea.findViewById(R.id.rv1);
        rvArea2 = llArea.findViewById(R.id.rv2);
        rvArea3 = llArea.findViewById(R.id.rv3);
        rvArea3.setVisibility(View.GONE);
        ivAreaRefresh = llArea.findViewById(R.id.ivRefresh);
        tvAreaPosition = llArea.findViewById(R.id.tvPosition);
        llAreaRefresh = llArea.findViewById(R.id.llRefresh);

        // 定位动画
        animatorArea = ObjectAnimator.ofFloat(ivAreaRefresh, "rotation",
                new float[]{0.0F, 360.0F});
        // 动画重复执行的次数，有三种取值：
        // 正整数n：动画重复（播放）n+1次
        // 0：动画不重复
        // 负整数n：动画一直重复下去（无限循环）
        animatorArea.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        // Keeps isRunArea in step with the animator; the cancel issued when a location arrives
        // fires onAnimationCancel, which re-enables the refresh row.
        animatorArea.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                isRunArea = true;
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                isRunArea = false;
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                isRunArea = false;
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        });
        // A tap starts the spinning icon and a new location request only while no spin is running,
        // so repeated taps do not stack requests.
        RxUtils.clicks(llAreaRefresh, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRunArea) {
                    animatorArea.start();
                    gaodeMapLocation.startLocation();
                }
            }
        });
        // The client is created and its listener set before the first startLocation below; the
        // refresh handler only reads gaodeMapLocation on a tap, after this assignment.
        gaodeMapLocation = new AndroidMapLocation(activity);
        gaodeMapLocation.setListenerLocation(new GMapLocationListener() {
            @Override
            public void position(AddressItemBean address, AddressItemBean address2) {
                // Posting to the UI thread lets the callback touch views and the animator whatever
                // thread it arrives on.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (animatorArea != null) {
                            animatorArea.cancel();
                        }

                        // Nothing is written when address2 is null; otherwise the label shows
                        // address2's getN(), followed by address's getN() when address is present.
                        if (address2 != null) {
                            if (address != null) {
                                tvAreaPosition.setText(address2.getN() + address.getN());
                            } else {
                                tvAreaPosition.setText(address2.getN());
                            }
                        }
                    }
                });
            }
        });
        // Location starts as soon as the section is built, without a tap; the icon only spins
        // after a refresh tap.
        gaodeMapLocation.startLocation();

        // The first column lists AddressManager's provinces; a province click shows the getCity()
        // items whose getP() equals that province's getI().
        AddressManager addressManager = new AddressManager(AppApplication.getInstance());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        areaAdapter1 = new AreaAdapter();
        rvArea1.setLayoutManager(layoutManager);
        rvArea1.setAdapter(areaAdapter1);
        areaAdapter1.setData(addressManager.getData().getProvince());
        rvArea1.setVisibility(View.VISIBLE);

        areaAdapter2 = new AreaAdapter();
        rvArea2.setLayoutManager(new LinearLayoutManager(activity));
        rvArea2.setAdapter(areaAdapter2);
        rvArea2.setVisibility(View.VISIBLE);
        // A province click writes its getI() and getN() as province id and name into both queries
        // and clears their city fields, so a city from an earlier province never survives a
        // province change.
        areaAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                rvArea2.setVisibility(View.VISIBLE);
                List<AddressItemBean> item2 = new ArrayList<>();
                for (AddressItemBean item : addressManager.getData().getCity()) {
                    if (item.getP().equals(areaAdapter1.getData().get(position).getI())) {
                        item2.add(item);
                    }
                }
                cSearch.setProvinceId(areaAdapter1.getData().get(position).getI());
                cSearch.setProvinceName(areaAdapter1.getData().get(position).getN());
                bSearch.setProvinceId(areaAdapter1.getData().get(position).getI());
                bSearch.setProvinceName(areaAdapter1.getData().get(position).getN());
                cSearch.setCityId(null);
                cSearch.setCityName(null);
                bSearch.setCityId(null);
                bSearch.setCityName(null);
                areaAdapter2.setData(item2);
                // The city listener is reattached on each province click and reads areaAdapter2's
                // current data, so position1 indexes the filtered city list.
                areaAdapter2.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view1, int position1) {

                        List<AddressItemBean> item3 = new ArrayList<>();
                        for (AddressItemBean item : addressManager.getData().getDistrict()) {
                            AddressItemBean item1 = areaAdapter2.getData().get(position1);
                            if (item.getP().equals(item1.getI())) {
                                item3.add(item);
                            }
                        }
                        cSearch.setCityId(areaAdapter2.getData().get(position1).getI());
                        cSearch.setCityName(areaAdapter2.getData().get(position1).getN());
                        bSearch.setCityId(areaAdapter2.getData().get(position1).getI());
                        bSearch.setCityName(areaAdapter2.getData().get(position1).getN());

                    }
                });
            }
        });
    }

    /**
     * 重置地区列表
     */
    private void resetArea() {
        // Calls each adapter's setPosition() when it holds data and hides the city column; query
        // fields are left to the cancel handler's new objects.
        if (areaAdapter2 != null) {
            if (areaAdapter2.getData().size() > 0) {
                areaAdapter2.setPosition();
            }
        }

        if (areaAdapter1 != null) {
            if (areaAdapter1.getData().size() > 0) {
                areaAdapter1.setPosition();
            }
        }
        if (rvArea2 != null) {
            rvArea2.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化家乡
     *
     * @param view
     */
    private void initHometown(View view) {
        // Same province and city picker as initArea, with its own location client, animator and
        // running flag, but it only fills bSearch's origin.
        llHometown = view.findViewById(R.id.llHometown);
        llHometown.setVisibility(View.VISIBLE);
        rvHometown1 = llHometown.findViewById(R.id.rv1);
        rvHometown2 = llHometown.findViewById(R.id.rv2);
        rvHometown3 = llHometown.findViewById(R.id.rv3);
        rvHometown3.setVisibility(View.GONE);
        ivHometownRefresh = llHometown.findViewById(R.id.ivRefresh);
        tvHometownPosition = llHometown.findViewById(R.id.tvPosition);
        llHometownRefresh = llHometown.findViewById(R.id.llRefresh);

        // 定位动画
        animatorHometown = ObjectAnimator.ofFloat(ivHometownRefresh, "rotation",
                new float[]{0.0F, 360.0F});
        // 动画重复执行的次数，有三种取值：
        // 正整数n：动画重复（播放）n+1次
        // 0：动画不重复
        // 负整数n：动画一直重复下去（无限循环）
        animatorHometown.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        // Keeps isRunArea2 in step with animatorHometown, so a finished or cancelled spin
        // re-enables the hometown refresh row.
        animatorHometown.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                isRunArea2 = true;
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                isRunArea2 = false;
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                isRunArea2 = false;
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        });
        // Starts the hometown spin and location only while no spin is running.
        RxUtils.clicks(llHometownRefresh, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRunArea2) {
                    animatorHometown.start();
                    gaodeMapLocation2.startLocation();
                }
            }
        });
        // Created before the first startLocation; animatorHometown is assigned above, so the
        // callback can cancel it directly.
        gaodeMapLocation2 = new AndroidMapLocation(activity);
        gaodeMapLocation2.setListenerLocation(new GMapLocationListener() {
            @Override
            public void position(AddressItemBean address, AddressItemBean address2) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        animatorHometown.cancel();
                        // Same label rule as the area section: nothing on a null address2,
                        // otherwise address2's getN() plus address's getN() when present.
                        if (address2 != null) {
                            if (address != null) {
                                tvHometownPosition.setText(address2.getN() + address.getN());
                            } else {
                                tvHometownPosition.setText(address2.getN());
                            }
                        }
                    }
                });
            }
        });
        // Hometown location starts when the section is built, independent of the area client.
        gaodeMapLocation2.startLocation();

        AddressManager addressManager = new AddressManager(AppApplication.getInstance());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        hometownAdapter1 = new AreaAdapter();
        rvHometown1.setLayoutManager(layoutManager);
        rvHometown1.setAdapter(hometownAdapter1);
        hometownAdapter1.setData(addressManager.getData().getProvince());
        rvHometown1.setVisibility(View.VISIBLE);

        hometownAdapter2 = new AreaAdapter();
        rvHometown2.setLayoutManager(new LinearLayoutManager(activity));
        rvHometown2.setAdapter(hometownAdapter2);
        rvHometown2.setVisibility(View.VISIBLE);
        // A province click sets origin to that province's getN(); a later city click replaces it
        // with the province getN() and city getN() joined with no separator, e.g. "A" and "B" give
        // "AB". cSearch is never touched.
        hometownAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                List<AddressItemBean> item2 = new ArrayList<>();
                for (AddressItemBean item : addressManager.getData().getCity()) {
                    if (item.getP().equals(hometownAdapter1.getData().get(position).getI())) {
                        item2.add(item);
                    }
                }
                bSearch.setOrigin(hometownAdapter1.getData().get(position).getN());

                rvHometown2.setVisibility(View.VISIBLE);
                hometownAdapter2.setData(item2);
                // position is captured from the enclosing province click, so the origin always
                // pairs a city with the province that listed it.
                hometownAdapter2.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view1, int position1) {

                        List<AddressItemBean> item3 = new ArrayList<>();
                        for (AddressItemBean item : addressManager.getData().getDistrict()) {
                            AddressItemBean item1 = hometownAdapter2.getData().get(position1);
                            if (item.getP().equals(item1.getI())) {
                                item3.add(item);
                            }
                        }
                        bSearch.setOrigin(hometownAdapter1.getData().get(position).getN() + hometownAdapter2.getData().get(position1).getN());

                    }
                });
            }
        });
    }

    /**
     * 重置家乡列表
     */
    private void resetHometown() {
        // Mirrors resetArea for the hometown columns.
        if (hometownAdapter2 != null) {
            if (hometownAdapter2.getData().size() > 0) {
                hometownAdapter2.setPosition();
            }
        }

        if (hometownAdapter1 != null) {
            if (hometownAdapter1.getData().size() > 0) {
                hometownAdapter1.setPosition();
            }
        }
        if (rvHometown2 != null) {
            rvHometown2.setVisibility(View.GONE);
        }
    }

    /**
     * 默认人数搜索
     *
     * @return
     */
    public List<SelectBean> getPersonSumFilterData() {
        // Returns the held list when non-empty; a null or empty list is replaced by four buckets
        // with shared edges: 10 ends the first and starts the second, and the outer buckets use
        // null for their open bound.
        if (personSumFilterData != null && personSumFilterData.size() > 0) {
            return personSumFilterData;
        } else {
            personSumFilterData = new ArrayList<>();
            SelectBean selectBean = new SelectBean();
            selectBean.setText("小于10人");
            selectBean.setGroupsNumMax(10);
            selectBean.setGroupsNumMin(null);
            SelectBean selectBean2 = new SelectBean();
            selectBean2.setText("10-30人");
            selectBean2.setGroupsNumMin(10);
            selectBean2.setGroupsNumMax(30);
            SelectBean selectBean3 = new SelectBean();
            selectBean3.setText("30-50人");
            selectBean3.setGroupsNumMin(30);
            selectBean3.setGroupsNumMax(50);
            SelectBean selectBean4 = new SelectBean();
            selectBean4.setText("50人以上");
            selectBean4.setGroupsNumMin(50);
            selectBean4.setGroupsNumMax(null);
            personSumFilterData.add(selectBean);
            personSumFilterData.add(selectBean2);
            personSumFilterData.add(selectBean3);
            personSumFilterData.add(selectBean4);
        }
        return personSumFilterData;
    }


    /**
     * Fetches the page after currentPage and turns each non-null entry into a SelectBean with the
     * company name as text and name and the enterprise code as getNo().
     */
    public void getCompanys() {
        EnterpriseRequest enterpriseRequest = new EnterpriseRequest();
        // Fixed before the request so currentPage moves only once data arrives; e.g. with
        // currentPage 1 the request asks for page 2, and success sets currentPage to 2.
        final int requestedPage = currentPage + 1;
        enterpriseRequest.setPageNum(requestedPage);
        enterpriseRequest.setPageSize(Common.PAGE_SIZE);
        OkHttpUtils.doPostFormat(OkHttpUtils.getHeader(), "https://gateway.example:8102/user-client/user-client/enterprise/query", enterpriseRequest.toString(), new HttpResultListenerU<CompanyDetailResponse>() {
            @Override
            public void get(BaseResponse<CompanyDetailResponse> response) {
                if (response.getData() != null) {
                    currentPage = requestedPage;
                    ArrayList<SelectBean> list = new ArrayList<>();

                    for (CompanyDetailResponse.ListDTO item : response.getData().getList()) {
                        if (item != null) {
                            SelectBean bean = new SelectBean();
                            bean.setText(item.getName());
                            bean.setName(item.getName());
                            bean.setNo(item.getEnterpriseCode());
                            list.add(bean);
                        }

                    }
                    // A response reporting page 1 replaces the list; any other page, or a null
                    // page number, appends.
                    if (response.getData().getPageNum() != null && response.getData().getPageNum() == 1) {
                        companyRvAdapter.setNewData(list);
                    } else {
                        companyRvAdapter.addData(list);
                    }

                    // A page shorter than PAGE_SIZE marks the end so auto-load stops; a full page
                    // lets the next load run.
                    if (response.getData().getList().size() < Common.PAGE_SIZE) {
                        companyRvAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        companyRvAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                }
            }

            @Override
            public void other(BaseResponse<CompanyDetailResponse> response) {
                // Non-success responses show the server message as a short toast.
                ToastUtils.showShort(response.getMsg());
            }

            @Override
            public void error(Exception e) {
                // Network errors mark the load as failed; currentPage is unchanged, so a retry
                // requests the same page.
                companyRvAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    /**
     * 劳务用工工作模式
     *
     * @return
     */
    public List<SelectBean> getWorkerWay() {

        // Returns the held list when non-empty, otherwise builds two contract-mode options with
        // numeric codes "201" and "202".
        if (this.workerWayFilterData != null && this.workerWayFilterData.size() > 0) {
            return this.workerWayFilterData;
        } else {
            this.workerWayFilterData = new ArrayList<>();
            SelectBean  selectBean = new SelectBean();
            selectBean.setNo("201");
            selectBean.setText("包工制");
            this.workerWayFilterData.add(selectBean);

            SelectBean selectBean2 = new SelectBean();
            selectBean2.setNo("202");
            selectBean2.setText("日薪制");
            this.workerWayFilterData.add(selectBean2);
        }
        return this.workerWayFilterData;
    }

    /**
     * Builds four month buckets like the team-scale defaults, except that the outer buckets never
     * call the setter for their open bound, which keeps SelectBean's default.
     */
    public List<SelectBean> getWorkTimeFilterData() {
        if (workTimeFilterData != null && workTimeFilterData.size() > 0) {
            return workTimeFilterData;
        } else {
            workTimeFilterData = new ArrayList<>();
            SelectBean selectBean = new SelectBean();
            selectBean.setText("3个月以下");
            selectBean.setGroupsNumMax(3);
            SelectBean selectBean2 = new SelectBean();
            selectBean2.setText("3-6个月");
            selectBean2.setGroupsNumMin(3);
            selectBean2.setGroupsNumMax(6);
            SelectBean selectBean3 = new SelectBean();
            selectBean3.setText("6-12个月");
            selectBean3.setGroupsNumMin(6);
            selectBean3.setGroupsNumMax(12);
            SelectBean selectBean4 = new SelectBean();
            selectBean4.setText("12个月以上");
            selectBean4.setGroupsNumMin(12);
            workTimeFilterData.add(selectBean);
            workTimeFilterData.add(selectBean2);
            workTimeFilterData.add(selectBean3);
            workTimeFilterData.add(selectBean4);
        }
        return workTimeFilterData;
    }

    /**
     * Shows the popup below layout2 and dims the given window to half opacity until the popup is
     * dismissed.
     */
    public void show(View layout2, Window window) {
        setAnimationStyle(R.style.BottomDialogAnimation);
        showAsDropDown(layout2, 0, 0, Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);
        // Restores the window to full opacity when the popup closes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });
    }


}
