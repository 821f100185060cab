/*
 * Shows a one-screen result after an operation, chosen by the integer type passed in the
 * arguments. initParam must run before initData, because initData branches on type to set the
 * status text, icon and button labels and to wire the back, main and repeat buttons. Most success
 * types finish the activity on back and open MainActivity2 from the main button. Type 14 counts
 * failed real-person verifications in authfail and allows a retry only below three failures, and
 * the view model observers raise that count or open the ID certification screen. Types outside the
 * handled set keep the layout's defaults and get no click listeners.
 */
package com.cylavo.worker.module.start.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.ViewOperateBgBinding;
import com.cylavo.worker.module.MainActivity2;
import com.cylavo.worker.module.start.view.staff.RoleStaffIdCertification2Fragment;
import com.cylavo.worker.module.start.vm.OpeateViewModel;
import com.cylavo.worker.utils.FPVerify;

/**
 * 1.修改手机号码成功
 * 2.修改密码成功
 * 3.状态切换为“工作中”
 * 4.状态切换为“可接单”
 * 9.录用
 */
public class OperateFragment extends BaseImmersionFragment<ViewOperateBgBinding, OpeateViewModel> {

    /**
     * Bundle.getInt returns 0 when "type" is absent, and 0 matches no branch, so the screen shows
     * its layout defaults.
     */
    private int type;
    /**
     * Only shown by the 19–23 failure branch, which puts it in tvStatus as given.
     */
    private String message;

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        type = bundle.getInt("type");
        message = bundle.getString("message");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.view_operate_bg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OpeateViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(OpeateViewModel.class);
    }

    @Override
    public void initData() {

        // Types 1, 2, 3, 4, 11, 7, 9, 13 and 15 differ only in their status text. Back closes the
        // hosting activity, and the main button starts MainActivity2 with a plain intent without
        // finishing this screen.
        if (type == 1) {
            binding.tvStatus.setText("您的账号手机号码已修改成功");

            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            binding.btnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MainActivity2.class);
                    startActivity(intent);
                }
            });
        } else if (type == 2) {
            binding.tvStatus.setText("您的密码已修改成功");
            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            binding.btnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MainActivity2.class);
                    startActivity(intent);
                }
            });
        } else if (type == 3) {
            binding.tvStatus.setText("已切换为“工作中”状态");
            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            binding.btnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MainActivity2.class);
                    startActivity(intent);
                }
            });
        } else if (type == 4) {
            binding.tvStatus.setText("已切换为“可接单”状态");
            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            binding.btnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MainActivity2.class);
                    startActivity(intent);
                }
            });
        } else if (type == 11) {
            binding.tvStatus.setText("招聘删除成功");
            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            binding.btnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MainActivity2.class);
                    startActivity(intent);
                }
            });
        } else if (type == 7) {
            binding.tvStatus.setText("提交成功\n请等待招聘方确认");
            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            binding.btnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MainActivity2.class);
                    startActivity(intent);
                }
            });
        } else if (type == 9) {
            binding.tvStatus.setText("录用成功");
            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            binding.btnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MainActivity2.class);
                    startActivity(intent);
                }
            });
        } else if (type == 13) {
            binding.tvStatus.setText("修改求职意向成功");
            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            binding.btnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MainActivity2.class);
                    startActivity(intent);
                }
            });
        } else if (type == 14) {
            // Counts this showing as one failure, so the count is 1 before any retry.
            authfail++;
            binding.tvStatus.setText("实人认证失败");
            binding.title.setText("认证失败");
            // The usual back and operate controls are hidden, which leaves the repeat button as
            // the only way onward from this screen.
            binding.ivBack.setVisibility(View.GONE);
            binding.tvOperate.setVisibility(View.GONE);
            binding.ivStatus.setImageResource(R.mipmap.ic_status_no_user);
            binding.btnRepeat.setVisibility(View.VISIBLE);
            binding.btnRepeat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: the first showing gives 1, and two authStatusEventFail events
                    // during retries bring it to 3. The next tap then shows the limit dialog
                    // instead of calling FPVerify.
                    if(authfail<3){
                        FPVerify.start(OperateFragment.this);
                    }else{
                        TipDialog tipDialog=new TipDialog(getActivity());
                        tipDialog.comfirmDialog("提示", "当日已失败3次，请明天再试",new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Confirming the dialog leaves the verification flow through
                                // backMain instead of only closing this activity.
                                AppApplication.getInstance().backMain();
                            }
                        });
                        tipDialog.show();
                    }
                }
            });
        } else if (type == 15) {
            binding.tvStatus.setText("实人认证成功");
            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            binding.btnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), MainActivity2.class);
                    startActivity(intent);
                }
            });
        }else if(type==18){
            // Here the buttons swap roles compared with the success types: btnRepeat goes to the
            // main screen, and btnMain finishes this activity so the user can add another.
            binding.ivStatus.setImageResource(R.mipmap.icon_operate_success);
            binding.btnRepeat.setVisibility(View.VISIBLE);
            binding.btnRepeat.setText("返回首页");
            binding.tvStatus.setText("添加成功");
            binding.btnMain.setText("添加下一个");
            binding.btnRepeat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppApplication.getInstance().backMain();
                }
            });
            binding.btnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }else if(type>=19 && type<=23){
            binding.ivStatus.setImageResource(R.mipmap.icon_operate_fail);
            binding.tvStatus.setText(message);
            binding.btnRepeat.setVisibility(View.VISIBLE);
            binding.btnRepeat.setText("返回首页");
            binding.btnRepeat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppApplication.getInstance().backMain();
                }
            });
            binding.btnMain.setText("添加下一个");
            binding.btnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }else if(type==24){
            // Withdrawal success adds a visible tip line. btnMain is relabelled but only finishes
            // this activity, returning to whatever screen opened it.
            binding.tvStatus.setText("提现申请成功");
            binding.btnRepeat.setVisibility(View.VISIBLE);
            binding.btnRepeat.setText("返回首页");
            binding.tvStatusTip.setText("资金将于1个工作日后到账");
            binding.tvStatusTip.setVisibility(View.VISIBLE);
            binding.btnRepeat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppApplication.getInstance().backMain();
                }
            });
            binding.btnMain.setText("我的钱包");
            binding.btnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public void onKeyDown() {
        super.onKeyDown();
    }

    /**
     * Failure count for real-person verification; it starts at 0 for each fragment instance and is
     * only ever incremented.
     */
    private int authfail;

    @Override
    public void initViewObservable() {
        // 实名认证失败累计次数
        viewModel.authStatusEventFail.observes(this, aBoolean -> {
            authfail++;
        });

        // Passes the received auth info as a Serializable to RoleStaffIdCertification2Fragment
        // under the key "authInfo".
        viewModel.authInfoSingleLiveEvent.observes(this, authInfo -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("authInfo", authInfo);
            startContainerActivity(RoleStaffIdCertification2Fragment.class.getCanonicalName(), bundle);
        });


    }


}
