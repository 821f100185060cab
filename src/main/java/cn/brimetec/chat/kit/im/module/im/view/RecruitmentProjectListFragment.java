/*
 * A project list screen that pages projects from a view model and returns or forwards the one the
 * user picks. Launch arguments choose one of three modes: edit (own projects), search (bind a
 * project, with a search box) or plain selection. onResume resets the request to page 1 and
 * queries again, and the observer in initViewObservable fills or extends the adapter from each
 * response. Load-more raises the page number on the shared request object before each new query.
 * Taps either post a Bundle on RxBus, finish the activity with a ProgramSaveRequest result, or
 * show a QR code popup for the project.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentRecruitmentProjectListBinding;
import cn.brimetec.chat.kit.im.module.bean.request.im.ProgramSaveRequest;
import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;
import cn.brimetec.chat.kit.im.module.im.adapter.ProjectAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.RecruitmentProjectListViewModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.util.CodeUtils;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.CUserInfo;
import com.cylavo.tobase.bus.RxBus;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.tobase.widget.TitleView;

import java.util.List;

/**
 * Built on BaseImmersionFragment, which supplies the binding, the viewModel and the
 * initParam/initData/initViewObservable hooks used below.
 */
public class RecruitmentProjectListFragment extends BaseImmersionFragment<FragmentRecruitmentProjectListBinding, RecruitmentProjectListViewModel> {
    private ProjectAdapter projectAdapter;
    /**
     * Edit mode; when both flags are set, initData and the item click handler check this one
     * first.
     */
    private boolean isEdit;
    /**
     * Search mode: shows the search box and returns the picked project, openFace included, as the
     * activity result.
     */
    private boolean isSearch;
    /**
     * When true, onResume and pull-to-refresh copy it into the request; a false value is never
     * written to the request.
     */
    private boolean filterBoundProgram;
    /**
     * Passed to ProjectAdapter as its second flag, which these handlers pair with the QR tap
     * listener.
     */
    private boolean isOpenQr;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_recruitment_project_list;
    }

    @Override
    public RecruitmentProjectListViewModel initViewModel() {
        // The factory is built from the activity's Application, but the provider is scoped to this
        // fragment, so each fragment instance gets its own view model.
        return ViewModelProviders.of(RecruitmentProjectListFragment.this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(RecruitmentProjectListViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam(Bundle bundle) {
        // Bundle.getBoolean returns false for a missing key, so a bare launch falls through to
        // plain selection mode.
        isEdit = bundle.getBoolean("isEdit");
        isSearch = bundle.getBoolean("isSearch");
        isOpenQr = bundle.getBoolean("isOpenQr");
        filterBoundProgram = bundle.getBoolean("filterBoundProgram");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from the add or edit screen
        // reloads the list from page 1 instead of keeping stale pages.
        if (filterBoundProgram) viewModel.programRequest.setFilterBoundProgram(filterBoundProgram);
        viewModel.programRequest.setPageNum(1);
        viewModel.getProjectQuery();
    }

    @Override
    public void initData() {
        // Sets title and visible widgets per mode; only search mode hides the add button and shows
        // the search card here.
        if (isEdit) {
            binding.tvTip.setVisibility(View.GONE);
            binding.titleView.setTitle("我的项目");
        } else if (isSearch) {
            binding.tvTip.setVisibility(View.GONE);
            binding.btnAdd.setVisibility(View.GONE);
            binding.titleView.setTitle("绑定项目");
            binding.cvSearch.setVisibility(View.VISIBLE);
        } else {
            binding.titleView.setTitle("选择项目");
        }
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // Both status-view callbacks re-run the same query with whatever page and name the request
        // already holds.
        configStatuView(R.id.rv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getProjectQuery();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getProjectQuery();
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search restarts at page 1 so the observer replaces the list instead of
                    // appending to old results. Returning false leaves the IME action to its
                    // default handling.
                    viewModel.programRequest.setPageNum(1);
                    viewModel.programRequest.setName(v.getText().toString());
                    viewModel.getProjectQuery();
                }
                return false;
            }
        });
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The "activity" value carries a screen's class name, which whoever receives this
                // Bundle on the default RxBus uses as the target.
                bundle.putString("activity", "com.cylavo.worker.module.home.view.RecruitmentProjectFragment");
                RxBus.getDefault().post(bundle);
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter flags depend on the logged-in user: a CUserInfo with post type 12 who is not
        // a project manager (per UserUtils) loses the add button and gets flags false and true
        // whatever the launch mode. Every other user gets the mode flags isEdit and isOpenQr.
        if (BApplication.getInstance().getUserInfo() instanceof CUserInfo) {
            CUserInfo userInfo = (CUserInfo) BApplication.getInstance().getUserInfo();
            if (userInfo.getPostType() == 12) {
                if (!UserUtils.isProjectManager(userInfo)) {
                    binding.btnAdd.setVisibility(View.GONE);
                    projectAdapter = new ProjectAdapter(false, true);
                } else {
                    projectAdapter = new ProjectAdapter(isEdit, isOpenQr);
                }
            } else {
                projectAdapter = new ProjectAdapter(isEdit, isOpenQr);
            }
        } else {
            projectAdapter = new ProjectAdapter(isEdit, isOpenQr);
        }
        projectAdapter.setAnimationEnable(true);
        binding.rv.setAdapter(projectAdapter);
        projectAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ProgramRespone programRespone = viewModel.programEvent.getValue();
                if (programRespone != null) {
                    viewModel.programEvent.getValue().setPageNum(programRespone.getPageNum() + 1);
                    viewModel.getProjectQuery();
                }
            }
        });
        projectAdapter.getLoadMoreModule().setAutoLoadMore(true);
        projectAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        projectAdapter.setOnEditClickListener(new ProjectAdapter.OnEditClickListener() {
            @Override
            public void onItem(int pos) {
                Bundle bundle = new Bundle();
                // The edit path sends the same Bundle as the add button plus the chosen item under
                // "project", so the receiver can tell edit from add by that key.
                bundle.putParcelable("project", projectAdapter.getItem(pos));
                bundle.putString("activity", "com.cylavo.worker.module.home.view.RecruitmentProjectFragment");
                RxBus.getDefault().post(bundle);
            }
        });
        projectAdapter.setQrListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Builds the popup content in code: a vertical rounded card with skin-aware
                // background, holding the project name above the QR image.
                ProgramRespone.ListDTO listDTO = projectAdapter.getData().get(pos);
                Bitmap qr = createQr(listDTO);
                QMUILinearLayout linearLayout;
                TextView nameTv;
                ImageView img;
                // The skin builder is taken from a pool, cleared between the card and the text
                // view, and released once both have their values.
                QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
                linearLayout = new QMUILinearLayout(getContext());
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setBackground(QMUIResHelper.getAttrDrawable(getContext(), R.attr.qmui_skin_support_popup_bg));
                builder.background(R.attr.qmui_skin_support_popup_bg);
                QMUISkinHelper.setSkinValue(linearLayout, builder);
                linearLayout.setRadius(QMUIDisplayHelper.dp2px(getContext(), 12));
                int padding = QMUIDisplayHelper.dp2px(getContext(), 20);
                linearLayout.setPadding(padding, padding, padding, padding);
                nameTv = new TextView(getContext());
                // Every "项目" in the name is stripped and one is appended, so the title always ends
                // with it exactly once; a name like "A项目B" shows as "AB项目".
                nameTv.setText(projectAdapter.getData().get(pos).getName().replace("项目", "") + "项目");
                nameTv.setTextColor(getResources().getColor(R.color.black));
                nameTv.setSingleLine(true);
                nameTv.setEllipsize(TextUtils.TruncateAt.END);
                img = new ImageView(getContext());
                img.setImageBitmap(qr);
                builder.clear();
                builder.textColor(R.attr.app_skin_common_title_text_color);
                QMUISkinHelper.setSkinValue(nameTv, builder);
                builder.release();

                // The name row is 200 by 30 dp and the QR image 200 by 200 dp, both inside the
                // card's 20 dp padding.
                int lpH = QMUIDisplayHelper.dp2px(getContext(), 30);
                int lpW = QMUIDisplayHelper.dp2px(getContext(), 200);
                int edge = QMUIDisplayHelper.dp2px(getContext(), 200);
                LinearLayout.LayoutParams lp_code = new LinearLayout.LayoutParams(edge, edge);
                linearLayout.addView(nameTv, new LinearLayout.LayoutParams(lpW, lpH));
                linearLayout.addView(img, lp_code);
                // Shown as a full-screen popup anchored on the tapped view, with a close button
                // and an empty blank-click handler.
                QMUIPopups.fullScreenPopup(getContext())
                        .addView(linearLayout)
                        .closeBtn(true)
                        .skinManager(QMUISkinManager.defaultInstance(getContext()))
                        .onBlankClick(new QMUIFullScreenPopup.OnBlankClickListener() {
                            @Override
                            public void onBlankClick(QMUIFullScreenPopup popup) {
                            }
                        })
                        .show(view);
            }
        });
        projectAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Edit mode forwards the item over RxBus like the edit button; the other two modes
                // copy item fields into a ProgramSaveRequest, set result code 1 and close the
                // activity. Only the search branch copies openFace.
                if (isEdit) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("project", projectAdapter.getItem(pos));
                    bundle.putString("activity", "com.cylavo.worker.module.home.view.RecruitmentProjectFragment");
                    RxBus.getDefault().post(bundle);
                } else if (isSearch) {
                    ProgramRespone.ListDTO listDTO = projectAdapter.getData().get(pos);
                    ProgramSaveRequest programSaveRequest = new ProgramSaveRequest();
                    programSaveRequest.setName(listDTO.getName());
                    programSaveRequest.setOpenFace(listDTO.getOpenFace());
                    programSaveRequest.setOwnerUnit(listDTO.getOwnerUnit());
                    programSaveRequest.setConstructCompName(listDTO.getConstructCompName());
                    programSaveRequest.setProgramCode(listDTO.getProgramCode());
                    programSaveRequest.setServicesComp(listDTO.getServicesComp());
                    programSaveRequest.setOpenFace(listDTO.getOpenFace());
                    Intent intent = new Intent();
                    intent.putExtra("programSaveRequest", programSaveRequest);
                    getActivity().setResult(1, intent);
                    getActivity().finish();
                } else {
                    ProgramRespone.ListDTO listDTO = projectAdapter.getData().get(pos);
                    ProgramSaveRequest programSaveRequest = new ProgramSaveRequest();
                    programSaveRequest.setName(listDTO.getName());
                    programSaveRequest.setOwnerUnit(listDTO.getOwnerUnit());
                    programSaveRequest.setConstructCompName(listDTO.getConstructCompName());
                    programSaveRequest.setProgramCode(listDTO.getProgramCode());
                    programSaveRequest.setServicesComp(listDTO.getServicesComp());
                    Intent intent = new Intent();
                    intent.putExtra("programSaveRequest", programSaveRequest);
                    getActivity().setResult(1, intent);
                    getActivity().finish();
                }
            }
        });
        // Registers the load-more listener that the code actually relies on, replacing the one set
        // earlier on the same load-more module.
        initCLoadMore();

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once rather than after the reply; the query restarts
                // from page 1 so the observer replaces the list.
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.programRequest.setPageNum(1);
                if (filterBoundProgram)
                    viewModel.programRequest.setFilterBoundProgram(filterBoundProgram);
                viewModel.getProjectQuery();
            }
        });
    }

    /**
     * Joins a fixed numeric prefix, the program code, the project name and the current user code
     * with hyphens, then encodes that text as a 500-pixel QR bitmap with no logo. For code "P01",
     * name "Site" and user "U9", the text ends in "-P01-Site-U9".
     */
    private Bitmap createQr(ProgramRespone.ListDTO listDTO) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(87868452545654685l);
        stringBuffer.append("-");
        stringBuffer.append(listDTO.getProgramCode());
        stringBuffer.append("-");
        stringBuffer.append(listDTO.getName());
        stringBuffer.append("-");
        stringBuffer.append(BApplication.getInstance().getUserCode());
        return CodeUtils.createQRCode(stringBuffer.toString(), 500, null);
    }

    @Override
    public void initViewObservable() {
        // A non-null reply with page 1 replaces the adapter data and any other page appends. A
        // page shorter than Common.PAGE_SIZE ends load-more with the footer gone, and a full page
        // lets the next scroll load again. For example, with a page size of 10, a reply of 7 items
        // stops paging.
        viewModel.programEvent.observes(this, new Observer<ProgramRespone>() {
            @Override
            public void onChanged(ProgramRespone programRespone) {
                if (programRespone != null) {
                    List<ProgramRespone.ListDTO> listDTOList = programRespone.getList();
                    if (programRespone.getPageNum() != null && programRespone.getPageNum() == 1) {
                        projectAdapter.setNewData(listDTOList);
                    } else {
                        projectAdapter.addData(listDTOList);
                    }
                    if (programRespone.getList().size() < Common.PAGE_SIZE) {
                        projectAdapter.getLoadMoreModule().loadMoreEnd(true);
                    } else {
                        projectAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    // A null reply offers to add a new project, but only to users who are not
                    // CUserInfo, or to CUserInfo users with post type 12 whom UserUtils counts as
                    // project managers. The confirm button closes the dialog and posts the same
                    // add Bundle as the add button.
                    if (BApplication.getInstance().getUserInfo() instanceof CUserInfo) {
                        CUserInfo userInfo = (CUserInfo) BApplication.getInstance().getUserInfo();
                        if (userInfo.getPostType() == 12 && UserUtils.isProjectManager(userInfo)) {
                            TipDialog tipDialog = new TipDialog(getActivity());
                            tipDialog.comfirmDialog("提示", "暂无绑定项目，是否添加新项目？", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tipDialog.cancle();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("activity", "com.cylavo.worker.module.home.view.RecruitmentProjectFragment");
                                    RxBus.getDefault().post(bundle);
                                }
                            });
                            tipDialog.show();
                        }
                    } else {
                        TipDialog tipDialog = new TipDialog(getActivity());
                        tipDialog.comfirmDialog("提示", "暂无绑定项目，是否添加新项目？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tipDialog.cancle();
                                Bundle bundle = new Bundle();
                                bundle.putString("activity", "com.cylavo.worker.module.home.view.RecruitmentProjectFragment");
                                RxBus.getDefault().post(bundle);
                            }
                        });
                        tipDialog.show();
                    }
                }
            }
        });
    }

    private void initCLoadMore() {
        // The next page is taken from the last reply's page number plus one and written into the
        // shared request, so a reply for page 2 makes this ask for page 3. Without a reply or its
        // page number, nothing is requested.
        projectAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                ProgramRespone programRespone = viewModel.programEvent.getValue();
                if (programRespone != null && programRespone.getPageNum() != null) {
                    viewModel.programRequest.setPageNum(programRespone.getPageNum() + 1);
                    viewModel.getProjectQuery();
                }
            }
        });
        // Paging starts only when the list overflows the screen, so a short first page never
        // triggers a second request by itself.
        projectAdapter.getLoadMoreModule().setAutoLoadMore(true);
        projectAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar text on a white navigation bar, with the bar's keyboard handling turned
        // off.
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(com.cylavo.tobase.R.color.white).init();
    }
}
