/*
 * Manages a whitelist screen with two panels swapped by fade animations: a paged, searchable list
 * and an add form. Every list load goes through viewModel.getData after setting the page number on
 * queryWhiteListPRequest. The whiteQueryResponseSingleLiveEvent observer then replaces the adapter
 * data for page 1 and appends it for any other page. The add form checks a typed phone or ID
 * number, or takes a code from a QR scan, and calls viewModel.getDetail with a kind value. The
 * detail or error events that come back open WhiteListQueryFragment or OperateFragment through
 * startContainerActivity, and tapping a list row opens the detail read-only.
 */
package com.cylavo.worker.module.me.view;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.brimetec.chat.kit.im.module.im.view.ScanQRCodeActivity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.AnimationUtils;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.RegexUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.WhiteDetailResponse;
import com.cylavo.worker.bean.respone.WhiteListResponse;
import com.cylavo.worker.databinding.FragmentMeSettingWhiteListPBinding;
import com.cylavo.worker.module.me.adapter.WhiteListPAdapter;
import com.cylavo.worker.module.me.vm.WhiteListPViewModel;
import com.cylavo.worker.module.start.view.OperateFragment;

public class WhiteListPFragment extends BaseImmersionFragment<FragmentMeSettingWhiteListPBinding, WhiteListPViewModel> {

    private WhiteListPAdapter whiteListPAdapter;
    /**
     * Used as both request code and result code: onActivityResult resets the add form only when
     * both equal this value.
     */
    public static final int ADD_WHITE_CODE = 111;

    @Override
    public WhiteListPViewModel initViewModel() {
        //使用特定的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(WhiteListPViewModel.class);
    }

    @Override
    public void initData() {
        binding.etSearch.setHint("请输入关键字");
        // Only swaps the panels; no request is sent.
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimationUtils.fadeIn(binding.llAddWhite);
                AnimationUtils.fadeOut(binding.llWhite);
            }
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() { //重写刷新方法
            @Override
            public void onRefresh() {
                // The spinner is hidden at once rather than when the response arrives, and the
                // reload starts again from page 1 so the observer replaces the list instead of
                // appending.
                binding.swipeRefreshLayout.setRefreshing(false);
                viewModel.queryWhiteListPRequest.setPageNum(1);
                viewModel.getData(null);
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });



        // Leaving the add form resets to page 1 and reloads, so entries added in the meantime show
        // up.
        binding.ivBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimationUtils.fadeIn(binding.llWhite);
                AnimationUtils.fadeOut(binding.llAddWhite);

                viewModel.queryWhiteListPRequest.setPageNum(1);
                viewModel.getData(null);
            }
        });

        // Both callbacks given to the status view over the refresh layout do the same page-1
        // reload.
        configStatuView(R.id.swipeRefreshLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.queryWhiteListPRequest.setPageNum(1);
                viewModel.getData(null);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.queryWhiteListPRequest.setPageNum(1);
                viewModel.getData(null);
            }
        });
        whiteListPAdapter = new WhiteListPAdapter();
        binding.rvWhite.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvWhite.setAdapter(whiteListPAdapter);
        whiteListPAdapter.setAnimationEnable(true);

        // A row tap sends that row's principal code to getOnDetail; the reply arrives on
        // whiteItemDetailEvent and opens the detail screen read-only.
        whiteListPAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                viewModel.getOnDetail(whiteListPAdapter.getData().get(position).getPrincipalCode());
            }
        });
        initMore();

        // The first load passes no keyword; refreshes and load-more do the same, and only the
        // search action passes the typed text.
        viewModel.getData(null);

        // Action id 3 is EditorInfo.IME_ACTION_SEARCH; returning false does not consume the event,
        // so the keyboard's default handling still runs.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                //键盘搜索键：按关键字从第一页重新查询
                if (i == 3) {
                    viewModel.queryWhiteListPRequest.setPageNum(1);
                    viewModel.getData(textView.getText().toString());
                }
                return false;
            }
        });
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is classified in order: an exact mobile number goes to getDetail with kind
                // 10; otherwise anything longer than 14 characters must pass the 18- or 15-digit
                // ID check and goes with kind 11; shorter non-mobile input gets the phone-format
                // toast. For example a 10-character string is reported as a bad phone number,
                // while a 15-character one is tested as an ID card.
                String phone = binding.etPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    if (RegexUtils.isMobileExact(phone)) {
                        viewModel.getDetail(phone, 10);
                    } else {
                        if (phone.length()>14){
                            if ((RegexUtils.isIDCard18(phone)) || (RegexUtils.isIDCard15(phone))){
                                viewModel.getDetail(phone, 11);
                            } else {
                                ToastUtils.showShort("身份证号格式错误！");
                            }

                        } else {
                            ToastUtils.showShort("手机号格式错误！");
                        }
                    }
                } else {
                    ToastUtils.showShort("请输入手机号或身份证！");
                }
            }
        });
        binding.tvAddScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On API 23 and up without camera permission, this tap only requests it (code 100)
                // and does not open the scanner; otherwise the scanner starts with request code
                // 110, whose result onActivityResult handles.
                String[] perms = {Manifest.permission.CAMERA};
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                        && !checkPermission(perms)) {
                    requestPermissions(perms, 100);
                } else {
                    startActivityForResult(new Intent(getActivity(), ScanQRCodeActivity.class), 110);
                }

            }
        });

    }

    /**
     * Puts the add form back in its input state: fades the editable fields in, hides and clears
     * the confirmation texts, empties the inputs and restores the button label.
     */
    public void nextDataUi(){
        AnimationUtils.fadeIn(binding.etName);
        AnimationUtils.fadeIn(binding.etPhone);

        AnimationUtils.fadeOut(binding.tvSureName);
        AnimationUtils.fadeOut(binding.tvSurePhone);

        binding.tvSureName.setText("");
        binding.tvSurePhone.setText("");

        binding.etName.setText("");
        binding.etPhone.setText("");
        binding.btn.setText("下一步");
    }

    private void initMore() {
        whiteListPAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page number comes from the last delivered response, not from the
                // request object, so nothing happens if no response has arrived yet. For example,
                // a last response with pageNum 2 makes the request ask for page 3.
                WhiteListResponse whiteQueryResponse = viewModel.whiteQueryResponseSingleLiveEvent.getValue();
                if (null != whiteQueryResponse) {
                    viewModel.queryWhiteListPRequest.setPageNum(whiteQueryResponse.getPageNum() + 1);

                    viewModel.getData(null);
                }
            }
        });
        whiteListPAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多
        whiteListPAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public void initViewObservable() {
        viewModel.whiteQueryResponseSingleLiveEvent.observes(this, new Observer<WhiteListResponse>() {
            @Override
            public void onChanged(WhiteListResponse whiteQueryResponse) {
                KLog.d(TAG, "whiteListResponse:" + whiteQueryResponse.getList().size());
                // A null pageNum is treated like a later page, so its items are appended to the
                // current list.
                if ((whiteQueryResponse.getPageNum()) != null && whiteQueryResponse.getPageNum() == 1) {
                    KLog.d(TAG, "whiteListResponse2222:" + whiteQueryResponse.getList().size());
                    whiteListPAdapter.setNewData(whiteQueryResponse.getList());
                } else {
                    whiteListPAdapter.addData(whiteQueryResponse.getList());
                }
                // A page shorter than Common.PAGE_SIZE counts as the last one and stops load-more.
                // A full page keeps load-more on, so a final page that is exactly full leads to
                // one more request that returns fewer items.
                if ((whiteQueryResponse.getList().size() < Common.PAGE_SIZE)) {
                    whiteListPAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    whiteListPAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });

        // A detail found from the add form opens WhiteListQueryFragment without the "look" flag,
        // so that screen shows its confirm button.
        viewModel.whiteQueryDetailEvent.observes(this, new Observer<WhiteDetailResponse>() {
            @Override
            public void onChanged(WhiteDetailResponse whiteDetailResponse) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("WhiteDetailResponse", whiteDetailResponse);
                startContainerActivity(WhiteListQueryFragment.class.getCanonicalName(), bundle);
            }
        });
        // A detail from a list row sets "look" to true, which hides the confirm button and changes
        // the screen's title.
        viewModel.whiteItemDetailEvent.observes(this, new Observer<WhiteDetailResponse>() {
            @Override
            public void onChanged(WhiteDetailResponse whiteDetailResponse) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("WhiteDetailResponse", whiteDetailResponse);
                bundle.putBoolean("look", true);
                startContainerActivity(WhiteListQueryFragment.class.getCanonicalName(), bundle);
            }
        });
        viewModel.addErrorEvent.observes(this, new Observer<BaseResponse<WhiteDetailResponse>>() {
            @Override
            public void onChanged(BaseResponse<WhiteDetailResponse> whiteDetailResponseBaseResponse) {
                Bundle bundle = new Bundle();
                // Each listed server code maps to a type value for OperateFragment; any other code
                // leaves "type" unset, while the message is passed in every case.
                switch (whiteDetailResponseBaseResponse.getCode()) {
                    case "U10062":
                        bundle.putInt("type", 21);
                        break;
                    case "U10063":
                        bundle.putInt("type", 22);
                        break;
                    case "U10064":
                        bundle.putInt("type", 19);
                        break;
                    case "U10066":
                        bundle.putInt("type", 20);
                        break;
                    case "U10067":
                        bundle.putInt("type", 23);
                        break;
                }
                bundle.putString("message", whiteDetailResponseBaseResponse.getMsg());
                startContainerActivity(OperateFragment.class.getCanonicalName(), bundle);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //接收二维码扫描结果

        if (requestCode == ADD_WHITE_CODE && resultCode == ADD_WHITE_CODE) {
            nextDataUi();
        } else if (requestCode == 110) {
            // Any exception in this block, including a missing intent or extra or a result with
            // nothing after its "=", ends in the format toast.
            try {
                String scanResult = data.getStringExtra("SCAN_RESULT");
                // Only scan results that carry the expected registration link prefix are used;
                // other scans are ignored silently.
                if (scanResult.contains("https://h5share.worker-app.example:8346/#/pages/friendRegister/register?in=")) {
                    String[] split = scanResult.split("=");
                    // split[1] is the text between the first and second "="; for "...?in=ABC" it
                    // is "ABC", which is sent with kind 12.
                    String s = split[1];
                    viewModel.getDetail(s, 12);

                }
            } catch (Exception e) {
                ToastUtils.showShort("二维码格式不正确！");
            }

        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_me_setting_white_list_p;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onKeyDown() {
        // The back key first leaves the add form and reloads page 1; it closes the activity only
        // from the list panel.
        if (binding.llAddWhite.isShown()) {
            AnimationUtils.fadeIn(binding.llWhite);
            AnimationUtils.fadeOut(binding.llAddWhite);
            viewModel.queryWhiteListPRequest.setPageNum(1);
            viewModel.getData(null);
        } else {
            getActivity().finish();
        }

    }
}
